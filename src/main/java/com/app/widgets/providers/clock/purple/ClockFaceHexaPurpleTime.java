package com.app.widgets.providers.clock.purple;

import com.app.widgets.R;
import com.app.widgets.providers.clock.ClockFaceProvider;

/**
 * Purple clock face on a hexagon dial, with the digital time.
 */
public class ClockFaceHexaPurpleTime extends ClockFaceProvider {

    public ClockFaceHexaPurpleTime() {
        super(R.layout.clock_face_hexa_purple_time_layout);
    }
}
