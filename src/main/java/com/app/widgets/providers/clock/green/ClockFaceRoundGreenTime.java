package com.app.widgets.providers.clock.green;

import com.app.widgets.R;
import com.app.widgets.providers.clock.ClockFaceProvider;

/**
 * Green clock face on a rounded-square dial, with the digital time.
 */
public class ClockFaceRoundGreenTime extends ClockFaceProvider {

    public ClockFaceRoundGreenTime() {
        super(R.layout.clock_face_round_green_time_layout);
    }
}
