package com.app.widgets.providers.clock.brown;

import com.app.widgets.R;
import com.app.widgets.providers.clock.ClockFaceProvider;

/**
 * Brown clock face on a rounded-square dial, with the digital time.
 */
public class ClockFaceRoundBrownTime extends ClockFaceProvider {

    public ClockFaceRoundBrownTime() {
        super(R.layout.clock_face_round_brown_time_layout);
    }
}
