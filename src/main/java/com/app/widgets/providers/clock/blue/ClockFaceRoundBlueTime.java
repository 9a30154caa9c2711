package com.app.widgets.providers.clock.blue;

import com.app.widgets.R;
import com.app.widgets.providers.clock.ClockFaceProvider;

/**
 * Blue clock face on a rounded-square dial, with the digital time.
 */
public class ClockFaceRoundBlueTime extends ClockFaceProvider {

    public ClockFaceRoundBlueTime() {
        super(R.layout.clock_face_round_blue_time_layout);
    }
}
