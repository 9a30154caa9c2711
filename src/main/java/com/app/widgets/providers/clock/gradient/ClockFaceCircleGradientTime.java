package com.app.widgets.providers.clock.gradient;

import com.app.widgets.R;
import com.app.widgets.providers.clock.ClockFaceProvider;

/**
 * Gradient clock face on a round dial, with the digital time.
 */
public class ClockFaceCircleGradientTime extends ClockFaceProvider {

    public ClockFaceCircleGradientTime() {
        super(R.layout.clock_face_circle_gradient_time_layout);
    }
}
