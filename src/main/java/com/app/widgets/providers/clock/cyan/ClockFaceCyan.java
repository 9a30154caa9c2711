package com.app.widgets.providers.clock.cyan;

import com.app.widgets.R;
import com.app.widgets.providers.clock.ClockFaceProvider;

/**
 * Cyan clock face on a square dial.
 */
public class ClockFaceCyan extends ClockFaceProvider {

    public ClockFaceCyan() {
        super(R.layout.clock_face_cyan_layout);
    }
}
