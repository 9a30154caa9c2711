package com.app.widgets.providers.clock.yellow;

import com.app.widgets.R;
import com.app.widgets.providers.clock.ClockFaceProvider;

/**
 * Yellow clock face on a hexagon dial, with the digital time.
 */
public class ClockFaceHexaYellowTime extends ClockFaceProvider {

    public ClockFaceHexaYellowTime() {
        super(R.layout.clock_face_hexa_yellow_time_layout);
    }
}
