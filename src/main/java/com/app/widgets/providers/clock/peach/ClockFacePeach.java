package com.app.widgets.providers.clock.peach;

import com.app.widgets.R;
import com.app.widgets.providers.clock.ClockFaceProvider;

/**
 * Peach clock face on a square dial.
 */
public class ClockFacePeach extends ClockFaceProvider {

    public ClockFacePeach() {
        super(R.layout.clock_face_peach_layout);
    }
}
