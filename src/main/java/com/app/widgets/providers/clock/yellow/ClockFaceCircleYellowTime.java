package com.app.widgets.providers.clock.yellow;

import com.app.widgets.R;
import com.app.widgets.providers.clock.ClockFaceProvider;

/**
 * Yellow clock face on a round dial, with the digital time.
 */
public class ClockFaceCircleYellowTime extends ClockFaceProvider {

    public ClockFaceCircleYellowTime() {
        super(R.layout.clock_face_circle_yellow_time_layout);
    }
}
