package com.app.widgets.providers.clock.pink;

import com.app.widgets.R;
import com.app.widgets.providers.clock.ClockFaceProvider;

/**
 * Pink clock face on a square dial.
 */
public class ClockFacePink extends ClockFaceProvider {

    public ClockFacePink() {
        super(R.layout.clock_face_pink_layout);
    }
}
