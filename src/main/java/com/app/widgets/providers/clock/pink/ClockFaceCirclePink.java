package com.app.widgets.providers.clock.pink;

import com.app.widgets.R;
import com.app.widgets.providers.clock.ClockFaceProvider;

/**
 * Pink clock face on a round dial.
 */
public class ClockFaceCirclePink extends ClockFaceProvider {

    public ClockFaceCirclePink() {
        super(R.layout.clock_face_circle_pink_layout);
    }
}
