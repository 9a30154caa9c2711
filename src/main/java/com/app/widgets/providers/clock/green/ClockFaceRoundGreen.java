package com.app.widgets.providers.clock.green;

import com.app.widgets.R;
import com.app.widgets.providers.clock.ClockFaceProvider;

/**
 * Green clock face on a rounded-square dial.
 */
public class ClockFaceRoundGreen extends ClockFaceProvider {

    public ClockFaceRoundGreen() {
        super(R.layout.clock_face_round_green_layout);
    }
}
