package com.app.widgets.providers.clock.gradient;

import com.app.widgets.R;
import com.app.widgets.providers.clock.ClockFaceProvider;

/**
 * Gradient clock face on a round dial.
 */
public class ClockFaceCircleGradient extends ClockFaceProvider {

    public ClockFaceCircleGradient() {
        super(R.layout.clock_face_circle_gradient_layout);
    }
}
