package com.app.widgets.providers.clock.green;

import com.app.widgets.R;
import com.app.widgets.providers.clock.ClockFaceProvider;

/**
 * Green clock face on a hexagon dial, with the digital time.
 */
public class ClockFaceHexaGreenTime extends ClockFaceProvider {

    public ClockFaceHexaGreenTime() {
        super(R.layout.clock_face_hexa_green_time_layout);
    }
}
