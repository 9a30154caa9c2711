package com.app.widgets.providers.clock.blue;

import com.app.widgets.R;
import com.app.widgets.providers.clock.ClockFaceProvider;

/**
 * Blue clock face on a hexagon dial, with the digital time.
 */
public class ClockFaceHexaBlueTime extends ClockFaceProvider {

    public ClockFaceHexaBlueTime() {
        super(R.layout.clock_face_hexa_blue_time_layout);
    }
}
