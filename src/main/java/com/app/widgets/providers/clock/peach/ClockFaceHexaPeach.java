package com.app.widgets.providers.clock.peach;

import com.app.widgets.R;
import com.app.widgets.providers.clock.ClockFaceProvider;

/**
 * Peach clock face on a hexagon dial.
 */
public class ClockFaceHexaPeach extends ClockFaceProvider {

    public ClockFaceHexaPeach() {
        super(R.layout.clock_face_hexa_peach_layout);
    }
}
