package com.app.widgets.providers.clock.peach;

import com.app.widgets.R;
import com.app.widgets.providers.clock.ClockFaceProvider;

/**
 * Peach clock face on a round dial.
 */
public class ClockFaceCirclePeach extends ClockFaceProvider {

    public ClockFaceCirclePeach() {
        super(R.layout.clock_face_circle_peach_layout);
    }
}
