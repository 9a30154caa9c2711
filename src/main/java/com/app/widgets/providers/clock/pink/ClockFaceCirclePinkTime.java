package com.app.widgets.providers.clock.pink;

import com.app.widgets.R;
import com.app.widgets.providers.clock.ClockFaceProvider;

/**
 * Pink clock face on a round dial, with the digital time.
 */
public class ClockFaceCirclePinkTime extends ClockFaceProvider {

    public ClockFaceCirclePinkTime() {
        super(R.layout.clock_face_circle_pink_time_layout);
    }
}
