package com.app.widgets.providers.clock.brown;

import com.app.widgets.R;
import com.app.widgets.providers.clock.ClockFaceProvider;

/**
 * Brown clock face on a rounded-square dial.
 */
public class ClockFaceRoundBrown extends ClockFaceProvider {

    public ClockFaceRoundBrown() {
        super(R.layout.clock_face_round_brown_layout);
    }
}
