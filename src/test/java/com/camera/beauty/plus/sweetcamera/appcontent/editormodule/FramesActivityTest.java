/*
 * Drives the frames screen from a two-colour photo through picking a frame, holding compare and
 * pressing done, checking pixels at each step. Each frame's colour is read from pixel (0, 0) of
 * its drawable and matched against the framed photo, so the asserts rely on that corner having the
 * band colour.
 */
package com.camera.beauty.plus.sweetcamera.appcontent.editormodule;

import static com.camera.beauty.plus.sweetcamera.appcontent.editormodule.EditorFlow.LEFT;
import static com.camera.beauty.plus.sweetcamera.appcontent.editormodule.EditorFlow.RIGHT;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.MotionEvent;
import android.view.View;

import com.camera.beauty.plus.sweetcamera.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FramesActivityTest {

    @Test
    public void laysOneFrameAtATimeOverThePhotoAndHandsTheFramedPhotoBack() throws Exception {
        ActivityController<PhotoEditor> editor = EditorFlow.startWith(EditorFlow.twoColourPhoto(200, 100));
        Bitmap photo = PhotoEditor.editedBitmap;
        FramesActivity frames = EditorFlow.open(editor, R.id.frames, FramesActivity.class);
        int frame3 = BitmapFactory.decodeResource(frames.getResources(), R.drawable.editor_f3).getPixel(0, 0);
        int frame1 = BitmapFactory.decodeResource(frames.getResources(), R.drawable.editor_f1).getPixel(0, 0);

        // Frame 3's band is 30 of its 100 pixels wide, frame 1's 10; both stretch to the photo.
        frames.findViewById(R.id.f3).performClick();
        Bitmap framed = EditorFlow.shown(frames, R.id.image);
        assertEquals(frame3, framed.getPixel(195, 50));
        assertEquals(frame3, framed.getPixel(150, 50));
        assertEquals(LEFT, framed.getPixel(80, 50));
        assertEquals(RIGHT, framed.getPixel(120, 50));

        View compare = frames.findViewById(R.id.compare);
        // Holding compare shows the unframed photo, and releasing it brings back the framed
        // bitmap.
        compare.dispatchTouchEvent(EditorFlow.touch(MotionEvent.ACTION_DOWN));
        assertEquals(photo, EditorFlow.shown(frames, R.id.image));
        compare.dispatchTouchEvent(EditorFlow.touch(MotionEvent.ACTION_UP));
        assertEquals(framed, EditorFlow.shown(frames, R.id.image));

        frames.findViewById(R.id.f1).performClick();
        framed = EditorFlow.shown(frames, R.id.image);
        assertEquals(frame1, framed.getPixel(195, 50));
        // Frame 1's band stretches to 20 pixels, x 180 to 199, so x 150 showing the photo again
        // proves frame 3 was replaced rather than kept under frame 1.
        assertEquals(RIGHT, framed.getPixel(150, 50));

        frames.findViewById(R.id.done).performClick();
        assertTrue(frames.isFinishing());
        assertEquals(framed, EditorFlow.backTo(editor));
        // The starting bitmap still has the photo's colour where the band sits, so framing did not
        // paint onto it.
        assertEquals(RIGHT, photo.getPixel(195, 50));
    }
}
