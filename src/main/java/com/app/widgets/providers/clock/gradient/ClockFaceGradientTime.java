package com.app.widgets.providers.clock.gradient;

import com.app.widgets.R;
import com.app.widgets.providers.clock.ClockFaceProvider;

/**
 * Gradient clock face on a square dial, with the digital time.
 */
public class ClockFaceGradientTime extends ClockFaceProvider {

    public ClockFaceGradientTime() {
        super(R.layout.clock_face_gradient_time_layout);
    }
}
