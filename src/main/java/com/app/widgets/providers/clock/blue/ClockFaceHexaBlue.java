package com.app.widgets.providers.clock.blue;

import com.app.widgets.R;
import com.app.widgets.providers.clock.ClockFaceProvider;

/**
 * Blue clock face on a hexagon dial.
 */
public class ClockFaceHexaBlue extends ClockFaceProvider {

    public ClockFaceHexaBlue() {
        super(R.layout.clock_face_hexa_blue_layout);
    }
}
