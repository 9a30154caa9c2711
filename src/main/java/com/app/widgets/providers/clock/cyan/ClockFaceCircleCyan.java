package com.app.widgets.providers.clock.cyan;

import com.app.widgets.R;
import com.app.widgets.providers.clock.ClockFaceProvider;

/**
 * Cyan clock face on a round dial.
 */
public class ClockFaceCircleCyan extends ClockFaceProvider {

    public ClockFaceCircleCyan() {
        super(R.layout.clock_face_circle_cyan_layout);
    }
}
