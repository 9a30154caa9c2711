package com.app.widgets.providers.clock.cyan;

import com.app.widgets.R;
import com.app.widgets.providers.clock.ClockFaceProvider;

/**
 * Cyan clock face on a rounded-square dial, with the digital time.
 */
public class ClockFaceRoundCyanTime extends ClockFaceProvider {

    public ClockFaceRoundCyanTime() {
        super(R.layout.clock_face_round_cyan_time_layout);
    }
}
