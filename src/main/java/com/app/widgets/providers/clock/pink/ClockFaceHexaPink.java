package com.app.widgets.providers.clock.pink;

import com.app.widgets.R;
import com.app.widgets.providers.clock.ClockFaceProvider;

/**
 * Pink clock face on a hexagon dial.
 */
public class ClockFaceHexaPink extends ClockFaceProvider {

    public ClockFaceHexaPink() {
        super(R.layout.clock_face_hexa_pink_layout);
    }
}
