package com.app.widgets.providers.clock.pink;

import com.app.widgets.R;
import com.app.widgets.providers.clock.ClockFaceProvider;

/**
 * Pink clock face on a rounded-square dial, with the digital time.
 */
public class ClockFaceRoundPinkTime extends ClockFaceProvider {

    public ClockFaceRoundPinkTime() {
        super(R.layout.clock_face_round_pink_time_layout);
    }
}
