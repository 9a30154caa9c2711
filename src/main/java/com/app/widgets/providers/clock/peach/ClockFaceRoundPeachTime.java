package com.app.widgets.providers.clock.peach;

import com.app.widgets.R;
import com.app.widgets.providers.clock.ClockFaceProvider;

/**
 * Peach clock face on a rounded-square dial, with the digital time.
 */
public class ClockFaceRoundPeachTime extends ClockFaceProvider {

    public ClockFaceRoundPeachTime() {
        super(R.layout.clock_face_round_peach_time_layout);
    }
}
