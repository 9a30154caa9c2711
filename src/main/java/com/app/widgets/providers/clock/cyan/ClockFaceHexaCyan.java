package com.app.widgets.providers.clock.cyan;

import com.app.widgets.R;
import com.app.widgets.providers.clock.ClockFaceProvider;

/**
 * Cyan clock face on a hexagon dial.
 */
public class ClockFaceHexaCyan extends ClockFaceProvider {

    public ClockFaceHexaCyan() {
        super(R.layout.clock_face_hexa_cyan_layout);
    }
}
