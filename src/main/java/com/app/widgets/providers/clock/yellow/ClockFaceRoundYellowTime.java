package com.app.widgets.providers.clock.yellow;

import com.app.widgets.R;
import com.app.widgets.providers.clock.ClockFaceProvider;

/**
 * Yellow clock face on a rounded-square dial, with the digital time.
 */
public class ClockFaceRoundYellowTime extends ClockFaceProvider {

    public ClockFaceRoundYellowTime() {
        super(R.layout.clock_face_round_yellow_time_layout);
    }
}
