package com.app.widgets.providers.clock.brown;

import com.app.widgets.R;
import com.app.widgets.providers.clock.ClockFaceProvider;

/**
 * Brown clock face on a round dial, with the digital time.
 */
public class ClockFaceCircleBrownTime extends ClockFaceProvider {

    public ClockFaceCircleBrownTime() {
        super(R.layout.clock_face_circle_brown_time_layout);
    }
}
