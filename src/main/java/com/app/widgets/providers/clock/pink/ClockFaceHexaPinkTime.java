package com.app.widgets.providers.clock.pink;

import com.app.widgets.R;
import com.app.widgets.providers.clock.ClockFaceProvider;

/**
 * Pink clock face on a hexagon dial, with the digital time.
 */
public class ClockFaceHexaPinkTime extends ClockFaceProvider {

    public ClockFaceHexaPinkTime() {
        super(R.layout.clock_face_hexa_pink_time_layout);
    }
}
