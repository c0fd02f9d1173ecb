/*
 * Runs the editor from its start: a two-colour photo is shown at full width, and each tool screen
 * opens from its button and returns. A frame picked on the frames screen comes back as the
 * editor's new image. A text file in place of a photo ends the start with a toast.
 */
package com.camera.beauty.plus.sweetcamera.appcontent.editormodule;

import static com.camera.beauty.plus.sweetcamera.appcontent.editormodule.EditorFlow.LEFT;
import static com.camera.beauty.plus.sweetcamera.appcontent.editormodule.EditorFlow.RIGHT;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.camera.beauty.plus.sweetcamera.R;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PhotoEditorTest {

    @Test
    public void picksAPhotoShowsItAndOpensEachScreenOnIt() throws Exception {
        ActivityController<PhotoEditor> editor = EditorFlow.startWith(EditorFlow.twoColourPhoto(200, 100));
        Bitmap shown = EditorFlow.shown(editor.get(), R.id.image);
        assertEquals(200, shown.getWidth());
        assertEquals(LEFT, shown.getPixel(10, 50));
        assertEquals(RIGHT, shown.getPixel(190, 50));

        // Crop, effects and overlays are each opened and closed at once; only the frames step
        // picks anything.
        EditorFlow.open(editor, R.id.crop, CropActivity.class).finish();
        EditorFlow.backTo(editor);
        EditorFlow.open(editor, R.id.effects, EffectsActivity.class).finish();
        EditorFlow.backTo(editor);
        EditorFlow.open(editor, R.id.overlays, OverlaysActivity.class).finish();
        EditorFlow.backTo(editor);
        FramesActivity frames = EditorFlow.open(editor, R.id.frames, FramesActivity.class);
        frames.findViewById(R.id.f1).performClick();
        frames.findViewById(R.id.done).performClick();

        // The framed result is a different bitmap from the one first shown and is what
        // editedBitmap now holds. At x 198 it shows frame 1's band rather than the photo's right
        // colour.
        Bitmap framed = EditorFlow.backTo(editor);
        assertNotSame(shown, framed);
        assertEquals(PhotoEditor.editedBitmap, framed);
        assertTrue(framed.getPixel(198, 50) != RIGHT);
    }

    @Test
    public void aFileThatIsNoImageEndsTheStartWithAMessage() throws Exception {
        File notAnImage = File.createTempFile("notes", ".txt");
        Files.writeString(notAnImage.toPath(), "not an image");

        ActivityController<PhotoEditor> editor = EditorFlow.start(notAnImage);

        // The toast text is matched exactly, so changing that message breaks this test.
        assertEquals("No image to edit", ShadowToast.getTextOfLatestToast());
        assertTrue(editor.get().isFinishing());
    }
}
