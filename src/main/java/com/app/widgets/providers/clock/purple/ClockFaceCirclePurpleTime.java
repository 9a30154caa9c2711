package com.app.widgets.providers.clock.purple;

import com.app.widgets.R;
import com.app.widgets.providers.clock.ClockFaceProvider;

/**
 * Purple clock face on a round dial, with the digital time.
 */
public class ClockFaceCirclePurpleTime extends ClockFaceProvider {

    public ClockFaceCirclePurpleTime() {
        super(R.layout.clock_face_circle_purple_time_layout);
    }
}
