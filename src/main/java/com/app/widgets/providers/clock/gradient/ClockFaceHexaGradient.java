package com.app.widgets.providers.clock.gradient;

import com.app.widgets.R;
import com.app.widgets.providers.clock.ClockFaceProvider;

/**
 * Gradient clock face on a hexagon dial.
 */
public class ClockFaceHexaGradient extends ClockFaceProvider {

    public ClockFaceHexaGradient() {
        super(R.layout.clock_face_hexa_gradient_layout);
    }
}
