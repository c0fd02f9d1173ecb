package com.camera.beauty.plus.sweetcamera.appcontent.editormodule;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.camera.beauty.plus.sweetcamera.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Drives the app as a user would: the start with a picked file, then the screens it opens. */
final class EditorFlow {
    static final int LEFT = Color.RED;
    static final int RIGHT = Color.BLUE;

    /** A photo whose left half is red and right half blue, so that any change shows. */
    static Bitmap twoColourPhoto(int width, int height) {
        int[] pixels = new int[width * height];
        for (int i = 0; i < pixels.length; i++) {
            // i % width is the column. With an odd width the middle column is blue: width 5 gives
            // columns 0 and 1 red, and 2 to 4 blue.
            pixels[i] = i % width < width / 2 ? LEFT : RIGHT;
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    /** Starts the launcher with no image and answers its pick with the given file. */
    static ActivityController<PhotoEditor> start(File picked) {
        // Cleared so that onCreate starts a pick. With an image held it starts none, and the
        // checks below find nothing.
        PhotoEditor.editedBitmap = null;
        // Background tasks run in turn on the calling thread, so their results are in on return.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        ActivityController<PhotoEditor> editor = Robolectric.buildActivity(PhotoEditor.class).setup();
        ShadowActivity shadow = shadowOf(editor.get());
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());
        // Paused as it would be behind the picker, so the result arrives before onResume shows it.
        editor.pause();
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        return editor.resume();
    }

    static ActivityController<PhotoEditor> startWith(Bitmap photo) throws IOException {
        File file = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG keeps every pixel exactly, and its quality argument has no effect.
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return start(file);
    }

    /** Taps one of the launcher's buttons and opens the screen that it started. */
    static <T extends Activity> T open(ActivityController<PhotoEditor> editor, int button, Class<T> screen) {
        editor.get().findViewById(button).performClick();
        Intent started = shadowOf(editor.get()).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        // Paused while the screen is in front. backTo resumes it, and onResume reads editedBitmap
        // again.
        editor.pause();
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    /** Comes back to the launcher after a screen has finished, and gives what it shows. */
    static Bitmap backTo(ActivityController<PhotoEditor> editor) {
        editor.resume();
        return shown(editor.get(), R.id.image);
    }

    static Bitmap shown(Activity activity, int imageView) {
        // Fails with a ClassCastException when the view shows anything but a BitmapDrawable.
        return ((BitmapDrawable) ((ImageView) activity.findViewById(imageView)).getDrawable()).getBitmap();
    }

    static MotionEvent touch(int action) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, 10, 10, 0);
    }

    /** The picture on the view of the given id name, such as a thumbnail on a button. */
    static Bitmap background(Activity activity, String id) throws ReflectiveOperationException {
        // The id is looked up by name in R.id, so an unknown name throws NoSuchFieldException.
        View view = activity.findViewById(R.id.class.getField(id).getInt(null));
        return ((BitmapDrawable) view.getBackground()).getBitmap();
    }
}
