package com.app.widgets.providers.clock.peach;

import com.app.widgets.R;
import com.app.widgets.providers.clock.ClockFaceProvider;

/**
 * Peach clock face on a round dial, with the digital time.
 */
public class ClockFaceCirclePeachTime extends ClockFaceProvider {

    public ClockFaceCirclePeachTime() {
        super(R.layout.clock_face_circle_peach_time_layout);
    }
}
