package com.app.widgets.providers.clock.brown;

import com.app.widgets.R;
import com.app.widgets.providers.clock.ClockFaceProvider;

/**
 * Brown clock face on a round dial.
 */
public class ClockFaceCircleBrown extends ClockFaceProvider {

    public ClockFaceCircleBrown() {
        super(R.layout.clock_face_circle_brown_layout);
    }
}
