package com.app.widgets.providers.clock.purple;

import com.app.widgets.R;
import com.app.widgets.providers.clock.ClockFaceProvider;

/**
 * Purple clock face on a square dial, with the digital time.
 */
public class ClockFacePurpleTime extends ClockFaceProvider {

    public ClockFacePurpleTime() {
        super(R.layout.clock_face_purple_time_layout);
    }
}
