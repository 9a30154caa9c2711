package com.app.widgets.providers.clock.pink;

import com.app.widgets.R;
import com.app.widgets.providers.clock.ClockFaceProvider;

/**
 * Pink clock face on a square dial, with the digital time.
 */
public class ClockFacePinkTime extends ClockFaceProvider {

    public ClockFacePinkTime() {
        super(R.layout.clock_face_pink_time_layout);
    }
}
