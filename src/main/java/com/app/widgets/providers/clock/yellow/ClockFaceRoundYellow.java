package com.app.widgets.providers.clock.yellow;

import com.app.widgets.R;
import com.app.widgets.providers.clock.ClockFaceProvider;

/**
 * Yellow clock face on a rounded-square dial.
 */
public class ClockFaceRoundYellow extends ClockFaceProvider {

    public ClockFaceRoundYellow() {
        super(R.layout.clock_face_round_yellow_layout);
    }
}
