package com.app.widgets.providers.clock.purple;

import com.app.widgets.R;
import com.app.widgets.providers.clock.ClockFaceProvider;

/**
 * Purple clock face on a round dial.
 */
public class ClockFaceCirclePurple extends ClockFaceProvider {

    public ClockFaceCirclePurple() {
        super(R.layout.clock_face_circle_purple_layout);
    }
}
