package com.app.widgets.providers.clock.brown;

import com.app.widgets.R;
import com.app.widgets.providers.clock.ClockFaceProvider;

/**
 * Brown clock face on a square dial, with the digital time.
 */
public class ClockFaceBrownTime extends ClockFaceProvider {

    public ClockFaceBrownTime() {
        super(R.layout.clock_face_brown_time_layout);
    }
}
