package com.app.widgets.providers.clock.gradient;

import com.app.widgets.R;
import com.app.widgets.providers.clock.ClockFaceProvider;

/**
 * Gradient clock face on a hexagon dial, with the digital time.
 */
public class ClockFaceHexaGradientTime extends ClockFaceProvider {

    public ClockFaceHexaGradientTime() {
        super(R.layout.clock_face_hexa_gradient_time_layout);
    }
}
