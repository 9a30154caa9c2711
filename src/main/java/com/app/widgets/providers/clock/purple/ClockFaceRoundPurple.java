package com.app.widgets.providers.clock.purple;

import com.app.widgets.R;
import com.app.widgets.providers.clock.ClockFaceProvider;

/**
 * Purple clock face on a rounded-square dial.
 */
public class ClockFaceRoundPurple extends ClockFaceProvider {

    public ClockFaceRoundPurple() {
        super(R.layout.clock_face_round_purple_layout);
    }
}
