/*
 * Exercises the effects screen from the launcher: its twenty-five preview thumbnails, picking a
 * tunable and an untunable effect, the slider's hold on the filter's parameter, the compare
 * button, and what done hands back. The second test checks that picking the current effect again
 * changes neither the filter object nor the slider.
 */
package com.camera.beauty.plus.sweetcamera.appcontent.editormodule;

import static com.camera.beauty.plus.sweetcamera.appcontent.editormodule.EditorFlow.LEFT;
import static com.camera.beauty.plus.sweetcamera.appcontent.editormodule.EditorFlow.RIGHT;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import com.camera.beauty.plus.sweetcamera.R;

import jp.co.cyberagent.android.gpuimage.GPUImageView;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class EffectsActivityTest {

    @Test
    public void appliesAnEffectTunesItComparesAndHandsTheViewsImageBack() throws Exception {
        ActivityController<PhotoEditor> editor = EditorFlow.startWith(EditorFlow.twoColourPhoto(200, 100));
        Bitmap photo = PhotoEditor.editedBitmap;
        EffectsActivity effects = EditorFlow.open(editor, R.id.effects, EffectsActivity.class);
        // Buttons e1 to e25 are looked up by id name. Each thumbnail is 206 pixels square, with a
        // white edge at x 1, and the photo's red and blue halves show at x 10 and x 195 on the
        // middle row.
        for (int i = 1; i <= 25; i++) {
            Bitmap thumbnail = EditorFlow.background(effects, "e" + i);
            assertEquals(206, thumbnail.getWidth());
            assertEquals(206, thumbnail.getHeight());
            assertEquals(Color.WHITE, thumbnail.getPixel(1, 100));
            assertEquals(LEFT, thumbnail.getPixel(10, 100));
            assertEquals(RIGHT, thumbnail.getPixel(195, 100));
        }
        GPUImageView view = (GPUImageView) effects.findViewById(R.id.gpuimage);
        SeekBar seek = (SeekBar) effects.findViewById(R.id.seek);

        effects.findViewById(R.id.e1).performClick();
        GPUImageFilter sepia = view.getFilter();
        assertTrue(sepia instanceof GPUImageSepiaToneFilter);
        assertEquals(View.VISIBLE, seek.getVisibility());
        // A newly picked tunable effect starts at 50, which for sepia's 0 to 2 is intensity 1.
        // Moving the slider to 100 gives 2 at once, so the slider's listener writes straight into
        // the filter.
        assertEquals(50, seek.getProgress());
        assertEquals(1f, (float) ReflectionHelpers.getField(sepia, "intensity"), 0.001f);
        seek.setProgress(100);
        assertEquals(2f, (float) ReflectionHelpers.getField(sepia, "intensity"), 0.001f);

        effects.findViewById(R.id.e4).performClick();
        assertTrue(view.getFilter() instanceof GPUImageGrayscaleFilter);
        // Grayscale has nothing to tune, and the slider is gone, not just invisible.
        assertEquals(View.GONE, seek.getVisibility());

        View original = effects.findViewById(R.id.image1);
        View compare = effects.findViewById(R.id.compare);
        // Compare shows the untouched image only while pressed: down makes it visible and up hides
        // it again, keeping its layout space.
        compare.dispatchTouchEvent(EditorFlow.touch(MotionEvent.ACTION_DOWN));
        assertEquals(View.VISIBLE, original.getVisibility());
        compare.dispatchTouchEvent(EditorFlow.touch(MotionEvent.ACTION_UP));
        assertEquals(View.INVISIBLE, original.getVisibility());

        effects.findViewById(R.id.done).performClick();
        assertTrue(effects.isFinishing());
        Bitmap captured = EditorFlow.backTo(editor);
        // Done stores a new bitmap object, not the one the launcher had, whose pixels equal the
        // photo's.
        assertNotSame(photo, captured);
        assertTrue(photo.sameAs(captured));
    }

    @Test
    public void tappingTheSameEffectAgainKeepsTheFilterAndTheSlider() throws Exception {
        ActivityController<PhotoEditor> editor = EditorFlow.startWith(EditorFlow.twoColourPhoto(20, 10));
        EffectsActivity effects = EditorFlow.open(editor, R.id.effects, EffectsActivity.class);
        SeekBar seek = (SeekBar) effects.findViewById(R.id.seek);
        effects.findViewById(R.id.e2).performClick();
        GPUImageFilter hue = ((GPUImageView) effects.findViewById(R.id.gpuimage)).getFilter();
        seek.setProgress(30);

        // A second tap on the current effect must neither rebuild the filter nor reset the slider
        // to 50; 30 percent of hue's 0 to 360 stays at 108.
        effects.findViewById(R.id.e2).performClick();

        assertSame(hue, ((GPUImageView) effects.findViewById(R.id.gpuimage)).getFilter());
        assertEquals(30, seek.getProgress());
        assertEquals(108f, (float) ReflectionHelpers.getField(hue, "hue"), 0.001f);
    }
}
