package com.app.widgets.providers.clock.peach;

import com.app.widgets.R;
import com.app.widgets.providers.clock.ClockFaceProvider;

/**
 * Peach clock face on a hexagon dial, with the digital time.
 */
public class ClockFaceHexaPeachTime extends ClockFaceProvider {

    public ClockFaceHexaPeachTime() {
        super(R.layout.clock_face_hexa_peach_time_layout);
    }
}
