package com.app.widgets.providers.clock.purple;

import com.app.widgets.R;
import com.app.widgets.providers.clock.ClockFaceProvider;

/**
 * Purple clock face on a square dial.
 */
public class ClockFacePurple extends ClockFaceProvider {

    public ClockFacePurple() {
        super(R.layout.clock_face_purple_layout);
    }
}
