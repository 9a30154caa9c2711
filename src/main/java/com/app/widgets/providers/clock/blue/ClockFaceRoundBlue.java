package com.app.widgets.providers.clock.blue;

import com.app.widgets.R;
import com.app.widgets.providers.clock.ClockFaceProvider;

/**
 * Blue clock face on a rounded-square dial.
 */
public class ClockFaceRoundBlue extends ClockFaceProvider {

    public ClockFaceRoundBlue() {
        super(R.layout.clock_face_round_blue_layout);
    }
}
