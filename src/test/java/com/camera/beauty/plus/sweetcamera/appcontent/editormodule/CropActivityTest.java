/*
 * Exercises the crop screen from the launcher: how the photo is scaled in, how each ratio button
 * shapes the crop window and marks itself chosen, and what done hands back. A second test calls
 * scaleBitmapToScreen directly on photos of three shapes and checks that each fits the side it
 * should.
 */
package com.camera.beauty.plus.sweetcamera.appcontent.editormodule;

import static com.camera.beauty.plus.sweetcamera.appcontent.editormodule.EditorFlow.LEFT;
import static com.camera.beauty.plus.sweetcamera.appcontent.editormodule.EditorFlow.RIGHT;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;

import com.camera.beauty.plus.sweetcamera.R;
import com.camera.beauty.plus.sweetcamera.appcontent.crop.CropImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class CropActivityTest {
    /**
     * Colours read from the top-left pixel of a ratio button's background: one for the chosen
     * button and one for every other.
     */
    static final int CHOSEN = 0xFFD81B60;
    static final int NOT_CHOSEN = 0xFF424242;

    @Test
    public void cropsTheChosenRatioOfThePhotoIntoTheEditor() throws Exception {
        ActivityController<PhotoEditor> editor = EditorFlow.startWith(EditorFlow.twoColourPhoto(400, 200));
        CropActivity crop = EditorFlow.open(editor, R.id.crop, CropActivity.class);
        View footer = crop.findViewById(R.id.footer);
        assertEquals(View.VISIBLE, footer.getVisibility());
        assertTrue(crop.slideUpAnimation.hasStarted());
        // A 2:1 photo fitted to the screen width comes out width by width / 2, which the two
        // checks below expect.
        int screenWidth = metrics(crop).widthPixels;
        assertEquals(screenWidth, crop.croppedBitmap.getWidth());
        assertEquals(screenWidth / 2, crop.croppedBitmap.getHeight());

        CropImageView cropView = (CropImageView) crop.findViewById(R.id.cropimage);
        crop.findViewById(R.id.ratio15).performClick();
        RectF window = cropView.getActualCropRect();
        // Only the ratio is checked, with 0.05 of slack, so the window's size and position do not
        // matter.
        assertEquals(16f / 9f, window.width() / window.height(), 0.05f);
        assertChosen(crop, R.id.ratio15);

        crop.findViewById(R.id.cutom).performClick();
        // Free mode is seen through the cropper's private flag, which reflection reads by name;
        // renaming that field breaks this line.
        assertFalse((Boolean) ReflectionHelpers.getField(cropView, "mFixAspectRatio"));
        assertChosen(crop, R.id.cutom);

        crop.findViewById(R.id.square).performClick();
        assertChosen(crop, R.id.square);
        crop.findViewById(R.id.done).performClick();
        assertTrue(crop.isFinishing());

        // On a 2:1 image a square takes the full height, so its side is screenWidth / 2, and the
        // pixel checks expect the window centred. On a screen 480 wide, that means a 480 by 240
        // image and a square from x 120 to 360. The split at 240 then leaves red a quarter of the
        // way across and blue at three quarters.
        Bitmap cropped = EditorFlow.backTo(editor);
        int side = screenWidth / 2;
        assertEquals(side, cropped.getWidth(), 1);
        assertEquals(side, cropped.getHeight(), 1);
        assertEquals(LEFT, cropped.getPixel(side / 4, side / 2));
        assertEquals(RIGHT, cropped.getPixel(side * 3 / 4, side / 2));
    }

    /**
     * Each call passes 50 as the amount taken off the screen height. A photo taller than wide
     * fills the height left, and one wider than tall fills the width, with the other side kept in
     * proportion to within a pixel.
     */
    @Test
    public void scaleBitmapToScreenFitsATallPhotoToTheHeightLessForcalAndAWideOneToTheWidth() throws Exception {
        // The small photo only serves to open the screen; the bitmaps under test are made below.
        ActivityController<PhotoEditor> editor = EditorFlow.startWith(EditorFlow.twoColourPhoto(40, 20));
        CropActivity crop = EditorFlow.open(editor, R.id.crop, CropActivity.class);
        DisplayMetrics screen = metrics(crop);

        Bitmap tall = crop.scaleBitmapToScreen(Bitmap.createBitmap(100, 1000, Bitmap.Config.ARGB_8888), 50);
        assertEquals(screen.heightPixels - 50, tall.getHeight());
        assertEquals((screen.heightPixels - 50) / 10, tall.getWidth(), 1);
        // A 9:16 photo wider than the screen would be too tall fitted to the width.
        Bitmap tallAndWide = crop.scaleBitmapToScreen(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888), 50);
        assertEquals(screen.heightPixels - 50, tallAndWide.getHeight());
        assertEquals((screen.heightPixels - 50) * 9 / 16, tallAndWide.getWidth(), 1);

        Bitmap wide = crop.scaleBitmapToScreen(Bitmap.createBitmap(1000, 100, Bitmap.Config.ARGB_8888), 50);
        assertEquals(screen.widthPixels, wide.getWidth());
        assertEquals(screen.widthPixels / 10, wide.getHeight(), 1);
    }

    /**
     * Screen size in pixels from the activity's default display.
     */
    static DisplayMetrics metrics(CropActivity crop) {
        DisplayMetrics metrics = new DisplayMetrics();
        crop.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }

    /** Only the given mode button shows the chosen background. */
    static void assertChosen(CropActivity crop, int chosen) {
        int[] modes = {R.id.cutom, R.id.square, R.id.ratio1, R.id.ratio2, R.id.ratio3, R.id.ratio4,
                R.id.ratio5, R.id.ratio6, R.id.ratio7, R.id.ratio8, R.id.ratio9, R.id.ratio10,
                R.id.ratio11, R.id.ratio12, R.id.ratio13, R.id.ratio14, R.id.ratio15};
        for (int mode : modes) {
            Button button = (Button) crop.findViewById(mode);
            // The background must be a BitmapDrawable, or the cast fails and so does the test.
            int colour = ((BitmapDrawable) button.getBackground()).getBitmap().getPixel(0, 0);
            assertEquals(mode == chosen ? CHOSEN : NOT_CHOSEN, colour);
        }
    }
}
