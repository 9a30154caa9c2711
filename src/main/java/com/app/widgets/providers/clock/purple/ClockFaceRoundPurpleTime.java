package com.app.widgets.providers.clock.purple;

import com.app.widgets.R;
import com.app.widgets.providers.clock.ClockFaceProvider;

/**
 * Purple clock face on a rounded-square dial, with the digital time.
 */
public class ClockFaceRoundPurpleTime extends ClockFaceProvider {

    public ClockFaceRoundPurpleTime() {
        super(R.layout.clock_face_round_purple_time_layout);
    }
}
