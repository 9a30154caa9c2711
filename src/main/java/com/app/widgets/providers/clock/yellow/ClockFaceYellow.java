package com.app.widgets.providers.clock.yellow;

import com.app.widgets.R;
import com.app.widgets.providers.clock.ClockFaceProvider;

/**
 * Yellow clock face on a square dial.
 */
public class ClockFaceYellow extends ClockFaceProvider {

    public ClockFaceYellow() {
        super(R.layout.clock_face_yellow_layout);
    }
}
