package com.app.widgets.providers.clock.brown;

import com.app.widgets.R;
import com.app.widgets.providers.clock.ClockFaceProvider;

/**
 * Brown clock face on a hexagon dial.
 */
public class ClockFaceHexaBrown extends ClockFaceProvider {

    public ClockFaceHexaBrown() {
        super(R.layout.clock_face_hexa_brown_layout);
    }
}
