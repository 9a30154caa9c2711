/*
 * The decor view is laid out at an exact pixel size matching the configured screen, and the test
 * checks the list's rows. It then draws the decor with native graphics, so the saved image shows
 * the real rendering rather than a blank bitmap.
 */
package com.app.widgets.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.widgets.R;
import com.app.widgets.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The README's start: the launcher activity shows the banner and the four family cards, and
 * its window is saved as a PNG (system property start.png, default target/main_screen.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class StartTest {

    @Test
    public void startShowsBannerAndFourCards() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View decor = activity.getWindow().getDecorView();
        // The EXACTLY specs match the qualifiers: xxhdpi is 3 px per dp, so 360 dp by 640 dp gives
        // 1080 by 1920 px.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);

        RecyclerView recyclerView = activity.findViewById(R.id.recycler_view);
        // Five children means every row fits on screen at this size: the banner, then four cards,
        // so child i + 1 carries label i.
        assertEquals(5, recyclerView.getChildCount());
        assertNotNull(recyclerView.getChildAt(0).findViewById(R.id.iv_banner));
        String[] labels = {"Clock", "Weather", "Notes", "Frames"};
        for (int i = 0; i < labels.length; i++) {
            TextView label = recyclerView.getChildAt(i + 1).findViewById(R.id.tv_label);
            assertEquals(labels[i], label.getText().toString());
        }

        // The bitmap matches the layout size, so the whole window is drawn with nothing cropped.
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File file = new File(System.getProperty("start.png", "target/main_screen.png"));
        // getAbsoluteFile matters because a bare relative name such as main.png has a null parent;
        // the absolute form always has one for mkdirs.
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
