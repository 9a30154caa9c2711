package com.app.widgets.providers.clock.gradient;

import com.app.widgets.R;
import com.app.widgets.providers.clock.ClockFaceProvider;

/**
 * Gradient clock face on a rounded-square dial, with the digital time.
 */
public class ClockFaceRoundGradientTime extends ClockFaceProvider {

    public ClockFaceRoundGradientTime() {
        super(R.layout.clock_face_round_gradient_time_layout);
    }
}
