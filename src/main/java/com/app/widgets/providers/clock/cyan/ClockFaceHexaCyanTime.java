package com.app.widgets.providers.clock.cyan;

import com.app.widgets.R;
import com.app.widgets.providers.clock.ClockFaceProvider;

/**
 * Cyan clock face on a hexagon dial, with the digital time.
 */
public class ClockFaceHexaCyanTime extends ClockFaceProvider {

    public ClockFaceHexaCyanTime() {
        super(R.layout.clock_face_hexa_cyan_time_layout);
    }
}
