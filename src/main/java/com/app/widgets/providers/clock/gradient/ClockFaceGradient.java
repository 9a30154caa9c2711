package com.app.widgets.providers.clock.gradient;

import com.app.widgets.R;
import com.app.widgets.providers.clock.ClockFaceProvider;

/**
 * Gradient clock face on a square dial.
 */
public class ClockFaceGradient extends ClockFaceProvider {

    public ClockFaceGradient() {
        super(R.layout.clock_face_gradient_layout);
    }
}
