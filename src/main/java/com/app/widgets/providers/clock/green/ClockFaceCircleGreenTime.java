package com.app.widgets.providers.clock.green;

import com.app.widgets.R;
import com.app.widgets.providers.clock.ClockFaceProvider;

/**
 * Green clock face on a round dial, with the digital time.
 */
public class ClockFaceCircleGreenTime extends ClockFaceProvider {

    public ClockFaceCircleGreenTime() {
        super(R.layout.clock_face_circle_green_time_layout);
    }
}
