package com.app.widgets.providers.clock.yellow;

import com.app.widgets.R;
import com.app.widgets.providers.clock.ClockFaceProvider;

/**
 * Yellow clock face on a hexagon dial.
 */
public class ClockFaceHexaYellow extends ClockFaceProvider {

    public ClockFaceHexaYellow() {
        super(R.layout.clock_face_hexa_yellow_layout);
    }
}
