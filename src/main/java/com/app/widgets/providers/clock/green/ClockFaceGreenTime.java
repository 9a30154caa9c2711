package com.app.widgets.providers.clock.green;

import com.app.widgets.R;
import com.app.widgets.providers.clock.ClockFaceProvider;

/**
 * Green clock face on a square dial, with the digital time.
 */
public class ClockFaceGreenTime extends ClockFaceProvider {

    public ClockFaceGreenTime() {
        super(R.layout.clock_face_green_time_layout);
    }
}
