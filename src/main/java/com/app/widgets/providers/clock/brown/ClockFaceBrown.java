package com.app.widgets.providers.clock.brown;

import com.app.widgets.R;
import com.app.widgets.providers.clock.ClockFaceProvider;

/**
 * Brown clock face on a square dial.
 */
public class ClockFaceBrown extends ClockFaceProvider {

    public ClockFaceBrown() {
        super(R.layout.clock_face_brown_layout);
    }
}
