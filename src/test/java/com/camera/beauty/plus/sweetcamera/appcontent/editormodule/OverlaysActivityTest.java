/*
 * Checks the overlays screen: every thumbnail shows its overlay blended over the photo, and the
 * opacity slider appears once an overlay is picked and sets the blend's alpha. Compare shows the
 * plain photo while held, and done hands the blend back to the editor. Expected colours come from
 * each overlay drawable's centre pixel and are blended channel by channel in assertBlend.
 */
package com.camera.beauty.plus.sweetcamera.appcontent.editormodule;

import static com.camera.beauty.plus.sweetcamera.appcontent.editormodule.EditorFlow.RIGHT;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import com.camera.beauty.plus.sweetcamera.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class OverlaysActivityTest {

    @Test
    public void blendsTheChosenOverlayAtTheSlidersOpacityAndHandsTheBlendBack() throws Exception {
        ActivityController<PhotoEditor> editor = EditorFlow.startWith(EditorFlow.twoColourPhoto(200, 100));
        Bitmap photo = PhotoEditor.editedBitmap;
        OverlaysActivity overlays = EditorFlow.open(editor, R.id.overlays, OverlaysActivity.class);
        // Thumbnails are found by the names o1 to o30; each is 206 pixels wide, white at x 1, and
        // blended at the starting alpha of 80 in its middle.
        for (int i = 1; i <= 30; i++) {
            Bitmap thumbnail = EditorFlow.background(overlays, "o" + i);
            assertEquals(206, thumbnail.getWidth());
            assertEquals(Color.WHITE, thumbnail.getPixel(1, 103));
            // The overlay's disc covers the thumbnail's middle, here over the photo's right half.
            assertBlend(overlayColour(overlays, i), 80, thumbnail.getPixel(153, 103));
        }
        SeekBar seek = (SeekBar) overlays.findViewById(R.id.seek);
        assertEquals(View.INVISIBLE, seek.getVisibility());

        overlays.findViewById(R.id.o2).performClick();
        assertEquals(View.VISIBLE, seek.getVisibility());
        assertBlend(overlayColour(overlays, 2), 80, EditorFlow.shown(overlays, R.id.image).getPixel(150, 50));
        // Moving the slider to 200 re-blends the current overlay, and picking o3 afterwards keeps
        // alpha 200 rather than going back to 80.
        seek.setProgress(200);
        assertBlend(overlayColour(overlays, 2), 200, EditorFlow.shown(overlays, R.id.image).getPixel(150, 50));
        overlays.findViewById(R.id.o3).performClick();
        Bitmap blend = EditorFlow.shown(overlays, R.id.image);
        assertBlend(overlayColour(overlays, 3), 200, blend.getPixel(150, 50));

        View compare = overlays.findViewById(R.id.compare);
        compare.dispatchTouchEvent(EditorFlow.touch(MotionEvent.ACTION_DOWN));
        assertEquals(photo, EditorFlow.shown(overlays, R.id.image));
        compare.dispatchTouchEvent(EditorFlow.touch(MotionEvent.ACTION_UP));
        assertEquals(blend, EditorFlow.shown(overlays, R.id.image));

        overlays.findViewById(R.id.done).performClick();
        assertTrue(overlays.isFinishing());
        assertEquals(blend, EditorFlow.backTo(editor));
    }

    static int overlayColour(OverlaysActivity overlays, int number) throws Exception {
        // The drawable id is looked up by reflection on the field editor_o plus the number, so a
        // missing drawable throws NoSuchFieldException.
        int id = R.drawable.class.getField("editor_o" + number).getInt(null);
        Bitmap overlay = BitmapFactory.decodeResource(overlays.getResources(), id);
        return overlay.getPixel(overlay.getWidth() / 2, overlay.getHeight() / 2);
    }

    /** The overlay at alpha of 255 over the photo's blue half, each channel within rounding. */
    static void assertBlend(int overlay, int alpha, int actual) {
        // Red, green and blue sit at shifts 16, 8 and 0; alpha is not checked. Integer division
        // gives, for example, overlay 255 over photo 0 at alpha 80: 20400 / 255 = 80, with up to 2
        // either way allowed.
        int[] shifts = {16, 8, 0};
        for (int shift : shifts) {
            int expected = (((overlay >> shift) & 0xff) * alpha + ((RIGHT >> shift) & 0xff) * (255 - alpha)) / 255;
            assertEquals(expected, (actual >> shift) & 0xff, 2);
        }
    }
}
