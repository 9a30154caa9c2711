package com.app.widgets.frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;

import com.app.widgets.R;
import com.app.widgets.activity.ImagePickerActivity;
import com.app.widgets.providers.frames.*;
import com.app.widgets.utils.Prefs;
import com.app.widgets.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Frame widgets tapped, given a picture by the picker, and drawn cut by their masks.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FramesWidgetsTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);

    private static final Class<?>[] PROVIDERS = {FramesStyleOne.class, FramesStyleTwo.class,
            FramesStyleThree.class, FramesStyleFour.class, FramesStyleFive.class, FramesStyleSix.class,
            FramesStyleSeven.class, FramesStyleEight.class, FramesStyleNine.class, FramesStyleTen.class,
            FramesStyleEleven.class, FramesStyleTwelve.class, FramesStyleThirteen.class,
            FramesStyleFourteen.class, FramesStyleFifteen.class, FramesStyleSixteen.class,
            FramesStyleSeventeen.class, FramesStyleEighteen.class};
    private static final String[] NAMES = {"one", "two", "three", "four", "five", "six", "seven", "eight",
            "nine", "ten", "eleven", "twelve", "thirteen", "fourteen", "fifteen", "sixteen", "seventeen",
            "eighteen"};

    /**
     * On every style: tap, pick a picture of the style's own colour, and the widget shows it cut
     * by the style's mask; an update then draws every widget again from its own stored picture.
     */
    @Test
    public void pickedPictureShowsCutByMaskOnItsOwnWidget() throws Exception {
        int[] ids = new int[18];
        for (int style = 0; style < 18; style++) {
            ids[style] = place(style);
            Intent picker = tap(ids[style]);
            assertEquals(ImagePickerActivity.class.getName(), picker.getComponent().getClassName());
            assertEquals(String.valueOf(ids[style]), picker.getStringExtra(AppWidgetManager.EXTRA_APPWIDGET_ID));
            assertEquals("update_style_" + NAMES[style] + "_frame", picker.getStringExtra("update"));

            Activity activity = pick(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture(colour(style)))));
            assertTrue(activity.isFinishing());
            assertTrue(new File(Prefs.getFramesImagePath(context, String.valueOf(ids[style]))).isFile());
            assertCut(ids[style], style);
        }
        for (int style = 0; style < 18; style++) {
            update(PROVIDERS[style], ids[style]);
            assertCut(ids[style], style);
        }
    }

    /**
     * A cancelled pick, or one that hands back no picture, stores nothing.
     */
    @Test
    public void pickWithoutPictureStoresNothing() throws IOException {
        int id = place(4);
        Intent picked = new Intent().setData(Uri.fromFile(picture(Color.RED)));
        assertTrue(pick(tap(id), Activity.RESULT_CANCELED, picked).isFinishing());
        assertTrue(pick(tap(id), Activity.RESULT_OK, new Intent()).isFinishing());
        assertNull(Prefs.getFramesImagePath(context, String.valueOf(id)));
    }

    /**
     * A picture that can't be read gives no masked image, and a widget that has one stored still
     * opens the picker.
     */
    @Test
    public void unreadablePictureGivesNoMaskedImage() throws Exception {
        Bitmap mask = BitmapFactory.decodeResource(context.getResources(), R.drawable.frame01_mask);
        File broken = new File(context.getFilesDir(), "broken");
        try (FileOutputStream out = new FileOutputStream(broken)) {
            out.write("not a picture".getBytes());
        }
        assertNull(Utils.getMaskedImage(context, Uri.fromFile(broken), mask));
        assertNull(Utils.getMaskedImage(context, Uri.fromFile(new File(context.getFilesDir(), "missing")), mask));

        int id = place(0);
        Prefs.setFramesImagePath(context, String.valueOf(id), broken.getAbsolutePath());
        update(FramesStyleOne.class, id);
        assertEquals(ImagePickerActivity.class.getName(), tap(id).getComponent().getClassName());
    }

    /**
     * The host's update of those widgets, delivered to their own provider.
     */
    private void update(Class<?> provider, int... ids) throws Exception {
        ((AppWidgetProvider) provider.getDeclaredConstructor().newInstance()).onUpdate(context, appWidgetManager, ids);
    }

    @SuppressWarnings("unchecked")
    private int place(int style) {
        return shadowOf(appWidgetManager).createWidget((Class<? extends AppWidgetProvider>) PROVIDERS[style],
                context.getResources().getIdentifier("frames_style_" + NAMES[style] + "_layout", "layout", context.getPackageName()));
    }

    /**
     * Taps the widget's frame and returns the activity its broadcast started.
     */
    private Intent tap(int id) {
        shadowOf(appWidgetManager).getViewFor(id).findViewById(R.id.iv_frame).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf((Application) context).getNextStartedActivity();
    }

    /**
     * Opens the picker, checks it asked for an image and hands it the result.
     */
    private Activity pick(Intent picker, int resultCode, Intent data) {
        Activity activity = Robolectric.buildActivity(ImagePickerActivity.class, picker).setup().get();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        assertEquals("image/*", request.intent.getType());
        shadowOf(activity).receiveResult(request.intent, resultCode, data);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static int colour(int style) {
        return Color.rgb(10 * style, 255 - 10 * style, 200);
    }

    /**
     * A one-colour PNG in the cache folder, as a gallery would hand it back.
     */
    private File picture(int colour) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        File file = File.createTempFile("picked", ".png", context.getCacheDir());
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * The widget's picture has the mask's size, is clear wherever the mask is clear and has the
     * style's colour wherever the mask is opaque.
     */
    private void assertCut(int id, int style) {
        Bitmap mask = BitmapFactory.decodeResource(context.getResources(),
                context.getResources().getIdentifier(String.format("frame%02d_mask", style + 1), "drawable", context.getPackageName()));
        ImageView masked = shadowOf(appWidgetManager).getViewFor(id).findViewById(R.id.iv_masked);
        Bitmap shown = ((BitmapDrawable) masked.getDrawable()).getBitmap();
        assertEquals(mask.getWidth(), shown.getWidth());
        assertEquals(mask.getHeight(), shown.getHeight());
        for (int x = 0; x < mask.getWidth(); x++) {
            for (int y = 0; y < mask.getHeight(); y++) {
                int alpha = Color.alpha(mask.getPixel(x, y));
                if (alpha == 0) {
                    assertEquals(0, Color.alpha(shown.getPixel(x, y)));
                } else if (alpha == 255) {
                    assertEquals(colour(style), shown.getPixel(x, y));
                }
            }
        }
    }
}
