package com.app.widgets.providers.clock.pink;

import com.app.widgets.R;
import com.app.widgets.providers.clock.ClockFaceProvider;

/**
 * Pink clock face on a rounded-square dial.
 */
public class ClockFaceRoundPink extends ClockFaceProvider {

    public ClockFaceRoundPink() {
        super(R.layout.clock_face_round_pink_layout);
    }
}
