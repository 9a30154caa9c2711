package com.app.widgets.providers.clock.peach;

import com.app.widgets.R;
import com.app.widgets.providers.clock.ClockFaceProvider;

/**
 * Peach clock face on a square dial, with the digital time.
 */
public class ClockFacePeachTime extends ClockFaceProvider {

    public ClockFacePeachTime() {
        super(R.layout.clock_face_peach_time_layout);
    }
}
