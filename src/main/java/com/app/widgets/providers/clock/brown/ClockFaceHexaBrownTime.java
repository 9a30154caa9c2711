package com.app.widgets.providers.clock.brown;

import com.app.widgets.R;
import com.app.widgets.providers.clock.ClockFaceProvider;

/**
 * Brown clock face on a hexagon dial, with the digital time.
 */
public class ClockFaceHexaBrownTime extends ClockFaceProvider {

    public ClockFaceHexaBrownTime() {
        super(R.layout.clock_face_hexa_brown_time_layout);
    }
}
