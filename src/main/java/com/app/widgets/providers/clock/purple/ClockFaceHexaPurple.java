package com.app.widgets.providers.clock.purple;

import com.app.widgets.R;
import com.app.widgets.providers.clock.ClockFaceProvider;

/**
 * Purple clock face on a hexagon dial.
 */
public class ClockFaceHexaPurple extends ClockFaceProvider {

    public ClockFaceHexaPurple() {
        super(R.layout.clock_face_hexa_purple_layout);
    }
}
