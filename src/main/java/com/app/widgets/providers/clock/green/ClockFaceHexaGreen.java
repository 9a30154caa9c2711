package com.app.widgets.providers.clock.green;

import com.app.widgets.R;
import com.app.widgets.providers.clock.ClockFaceProvider;

/**
 * Green clock face on a hexagon dial.
 */
public class ClockFaceHexaGreen extends ClockFaceProvider {

    public ClockFaceHexaGreen() {
        super(R.layout.clock_face_hexa_green_layout);
    }
}
