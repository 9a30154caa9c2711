package com.app.widgets.providers.clock.green;

import com.app.widgets.R;
import com.app.widgets.providers.clock.ClockFaceProvider;

/**
 * Green clock face on a square dial.
 */
public class ClockFaceGreen extends ClockFaceProvider {

    public ClockFaceGreen() {
        super(R.layout.clock_face_green_layout);
    }
}
