package com.app.widgets.providers.clock.cyan;

import com.app.widgets.R;
import com.app.widgets.providers.clock.ClockFaceProvider;

/**
 * Cyan clock face on a square dial, with the digital time.
 */
public class ClockFaceCyanTime extends ClockFaceProvider {

    public ClockFaceCyanTime() {
        super(R.layout.clock_face_cyan_time_layout);
    }
}
