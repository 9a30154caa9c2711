package com.app.widgets.providers.clock.yellow;

import com.app.widgets.R;
import com.app.widgets.providers.clock.ClockFaceProvider;

/**
 * Yellow clock face on a round dial.
 */
public class ClockFaceCircleYellow extends ClockFaceProvider {

    public ClockFaceCircleYellow() {
        super(R.layout.clock_face_circle_yellow_layout);
    }
}
