package com.app.widgets.providers.clock.peach;

import com.app.widgets.R;
import com.app.widgets.providers.clock.ClockFaceProvider;

/**
 * Peach clock face on a rounded-square dial.
 */
public class ClockFaceRoundPeach extends ClockFaceProvider {

    public ClockFaceRoundPeach() {
        super(R.layout.clock_face_round_peach_layout);
    }
}
