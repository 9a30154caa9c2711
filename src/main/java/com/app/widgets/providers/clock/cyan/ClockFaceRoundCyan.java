package com.app.widgets.providers.clock.cyan;

import com.app.widgets.R;
import com.app.widgets.providers.clock.ClockFaceProvider;

/**
 * Cyan clock face on a rounded-square dial.
 */
public class ClockFaceRoundCyan extends ClockFaceProvider {

    public ClockFaceRoundCyan() {
        super(R.layout.clock_face_round_cyan_layout);
    }
}
