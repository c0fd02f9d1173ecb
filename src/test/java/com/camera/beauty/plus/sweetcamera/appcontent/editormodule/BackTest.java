/*
 * Checks that leaving each of the four editing screens, by its own back button or by the system
 * back key, finishes the screen. The launcher must then come back showing the very same bitmap it
 * held. Each pass opens the screen twice, once per way out, through EditorFlow, which pauses and
 * resumes the launcher as a real switch would.
 */
package com.camera.beauty.plus.sweetcamera.appcontent.editormodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.KeyEvent;

import com.camera.beauty.plus.sweetcamera.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BackTest {

    @Test
    public void backButtonAndSystemBackLeaveEveryScreenWithTheImageUnchanged() throws Exception {
        ActivityController<PhotoEditor> editor = EditorFlow.startWith(EditorFlow.twoColourPhoto(200, 100));
        Bitmap photo = PhotoEditor.editedBitmap;
        // The two arrays pair up by index: each launcher button with the screen class it must
        // start.
        int[] buttons = {R.id.crop, R.id.effects, R.id.frames, R.id.overlays};
        Class<?>[] screens = {CropActivity.class, EffectsActivity.class, FramesActivity.class,
                OverlaysActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> screenClass = (Class<? extends Activity>) screens[i];
            Activity screen = EditorFlow.open(editor, buttons[i], screenClass);
            screen.findViewById(R.id.btn_bck).performClick();
            assertTrue(screenClass.getSimpleName(), screen.isFinishing());
            // assertSame checks identity, so even a pixel-equal copy put in place of the photo
            // would fail.
            assertSame(photo, EditorFlow.backTo(editor));

            screen = EditorFlow.open(editor, buttons[i], screenClass);
            assertFalse(screen.isFinishing());
            // Both key-down and key-up are sent, since an activity acts on back when a key whose
            // press it saw is released.
            screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            assertTrue(screenClass.getSimpleName(), screen.isFinishing());
            assertSame(photo, EditorFlow.backTo(editor));
        }
        assertEquals(photo, PhotoEditor.editedBitmap);
    }
}
