package com.app.widgets.providers.clock.gradient;

import com.app.widgets.R;
import com.app.widgets.providers.clock.ClockFaceProvider;

/**
 * Gradient clock face on a rounded-square dial.
 */
public class ClockFaceRoundGradient extends ClockFaceProvider {

    public ClockFaceRoundGradient() {
        super(R.layout.clock_face_round_gradient_layout);
    }
}
