package com.app.widgets.providers.clock.green;

import com.app.widgets.R;
import com.app.widgets.providers.clock.ClockFaceProvider;

/**
 * Green clock face on a round dial.
 */
public class ClockFaceCircleGreen extends ClockFaceProvider {

    public ClockFaceCircleGreen() {
        super(R.layout.clock_face_circle_green_layout);
    }
}
