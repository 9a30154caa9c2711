package com.app.widgets.providers.clock.cyan;

import com.app.widgets.R;
import com.app.widgets.providers.clock.ClockFaceProvider;

/**
 * Cyan clock face on a round dial, with the digital time.
 */
public class ClockFaceCircleCyanTime extends ClockFaceProvider {

    public ClockFaceCircleCyanTime() {
        super(R.layout.clock_face_circle_cyan_time_layout);
    }
}
