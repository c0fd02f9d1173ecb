package com.camera.beauty.plus.sweetcamera.appcontent.editormodule;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.camera.beauty.plus.sweetcamera.R;

import java.io.IOException;
import java.io.InputStream;

/**
 * The launcher. It holds the image being edited, asks for one when there is none yet, and opens
 * the four editing screens, each of which reads editedBitmap when it opens and writes it on done.
 */
public class PhotoEditor extends Activity {
    /**
     * Request code for the image pick that onCreate starts.
     */
    static final int PICK_IMAGE = 1;

    /**
     * Static, so every screen reads and writes the one image. It is null until a pick succeeds.
     */
    public static Bitmap editedBitmap;

    ImageView imageView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_editor);
        imageView = (ImageView) findViewById(R.id.image);
        findViewById(R.id.crop).setOnClickListener(new OpenScreenListener(CropActivity.class));
        findViewById(R.id.effects).setOnClickListener(new OpenScreenListener(EffectsActivity.class));
        findViewById(R.id.frames).setOnClickListener(new OpenScreenListener(FramesActivity.class));
        findViewById(R.id.overlays).setOnClickListener(new OpenScreenListener(OverlaysActivity.class));

        // With an image already held, the launcher opens on it and asks for none.
        if (editedBitmap == null) {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"),
                    PICK_IMAGE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A screen's done button writes editedBitmap, so what it made shows on return.
        imageView.setImageBitmap(editedBitmap);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Bitmap picked = null;
        if (resultCode == RESULT_OK && data != null) {
            try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                picked = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                // A file that cannot be read is no image either.
            }
        }
        // A cancelled pick, or a file that is no image, leaves nothing to edit.
        if (picked == null) {
            Toast.makeText(this, R.string.no_image, Toast.LENGTH_SHORT).show();
            // Without an image the launcher closes, since each screen works on editedBitmap.
            finish();
            return;
        }
        // Android delivers a result before onResume, so the picked image shows as soon as the
        // launcher returns.
        editedBitmap = picked;
    }

    class OpenScreenListener implements View.OnClickListener {
        final Class<? extends Activity> screen;

        OpenScreenListener(Class<? extends Activity> screen) {
            this.screen = screen;
        }

        public void onClick(View view) {
            // Every tap starts a new screen. Nothing here drops repeated taps.
            startActivity(new Intent(PhotoEditor.this, screen));
        }
    }
}
