/*
 * Lets the user crop the image held in PhotoEditor.editedBitmap and writes the crop back to that
 * same static field. onCreate scales the shared bitmap to the screen with scaleBitmapToScreen,
 * shows it in a CropImageView and wires seventeen buttons: one frees the crop box and the other
 * sixteen lock it to a fixed ratio. Each ratio handler sets the view's ratio, clears every
 * highlight through resetButtonBackgrounds and then highlights its own button. Done stores the
 * crop and finishes. Back, from the header button or the system key, may first show an
 * interstitial ad when the ad settings ask for one.
 */
package com.camera.beauty.plus.sweetcamera.appcontent.editormodule;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.camera.beauty.plus.sweetcamera.R;
import com.camera.beauty.plus.sweetcamera.adservice.service.AdBaseActivity;
import com.camera.beauty.plus.sweetcamera.adservice.service.AdConfig;
import com.camera.beauty.plus.sweetcamera.adservice.service.SplashSingleInstance;
import com.camera.beauty.plus.sweetcamera.appcontent.crop.CropImageView;

import util.DebouncedClickListener;

public class CropActivity extends AdBaseActivity {
    Animation slideUpAnimation;
    RelativeLayout footerLayout;
    CropImageView cropImageView;
    ImageView doneImage;
    /**
     * Holds the scaled copy of the shared bitmap after onCreate, then the crop result once Done is
     * pressed.
     */
    Bitmap croppedBitmap;
    /**
     * Seventeen crop choices. All must be bound in onCreate before any listener runs, because
     * every listener calls resetButtonBackgrounds, which touches each of them.
     */
    Button customButton, squareButton, ratio1Button, ratio2Button, ratio3Button, ratio4Button, ratio5Button,
            ratio6Button, ratio7Button, ratio8Button, ratio9Button, ratio10Button, ratio11Button, ratio12Button,
            ratio13Button, ratio14Button, ratio15Button;

    @Override
    public void onBackPressed() {
        // When adOnBack is set, the real back step runs only from onAdClosed, so the activity
        // stays open until that callback fires. CropActivity.super is needed because a plain super
        // inside the anonymous class would refer to the callback's own superclass.
        if (AdConfig.settings.adOnBack) {
            showInterstitial(new SplashSingleInstance.AdCloseCallback() {
                @Override
                public void onAdClosed() {
                    CropActivity.super.onBackPressed();
                }
            });
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, since Android rejects window
        // features once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_crop);

        RelativeLayout headerLayout = (RelativeLayout) this.findViewById(R.id.header);
        RelativeLayout relLayout = (RelativeLayout) this.findViewById(R.id.rel);
        footerLayout = (RelativeLayout) this.findViewById(R.id.footer);

        footerLayout.setVisibility(View.INVISIBLE);

        cropImageView = (CropImageView) this.findViewById(R.id.cropimage);
        doneImage = (ImageView) this.findViewById(R.id.done);

        customButton = (Button) this.findViewById(R.id.cutom);
        squareButton = (Button) this.findViewById(R.id.square);

        ratio1Button = (Button) this.findViewById(R.id.ratio1);
        ratio2Button = (Button) this.findViewById(R.id.ratio2);
        ratio3Button = (Button) this.findViewById(R.id.ratio3);
        ratio4Button = (Button) this.findViewById(R.id.ratio4);
        ratio5Button = (Button) this.findViewById(R.id.ratio5);
        ratio6Button = (Button) this.findViewById(R.id.ratio6);
        ratio7Button = (Button) this.findViewById(R.id.ratio7);
        ratio8Button = (Button) this.findViewById(R.id.ratio8);
        ratio9Button = (Button) this.findViewById(R.id.ratio9);
        ratio10Button = (Button) this.findViewById(R.id.ratio10);
        ratio11Button = (Button) this.findViewById(R.id.ratio11);
        ratio12Button = (Button) this.findViewById(R.id.ratio12);
        ratio13Button = (Button) this.findViewById(R.id.ratio13);
        ratio14Button = (Button) this.findViewById(R.id.ratio14);
        ratio15Button = (Button) this.findViewById(R.id.ratio15);

        TextView headerText = (TextView) this.findViewById(R.id.headertext);

        slideUpAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.editor_bottom_up);
        Animation slideDownAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.editor_bottom_down);

        footerLayout.setVisibility(View.VISIBLE);
        // slideUpAnimation is kept in a field, while the slide-down one stays local to onCreate.
        footerLayout.startAnimation(slideUpAnimation);

        // PhotoEditor.editedBitmap must hold the image before this activity starts.
        // scaleBitmapToScreen reads its width and height straight away.
        croppedBitmap = PhotoEditor.editedBitmap;
        // This offset is subtracted from the screen height in scaleBitmapToScreen. It is 102 when
        // the starting intent carries no forcal extra.
        int forCal = getIntent().getIntExtra("forcal", 102);

        // The crop view gets the scaled copy, not the original, so the crop taken on Done is at
        // most the scaled size and not the source resolution.
        croppedBitmap = scaleBitmapToScreen(croppedBitmap, forCal);
        cropImageView.setImageBitmap(croppedBitmap);

        // Routes through onBackPressed so the header back button follows the same ad-gated path as
        // the system back key.
        this.findViewById(R.id.btn_bck).setOnClickListener(new DebouncedClickListener(1000L) {
            @Override
            public void onDebouncedClick(View v) {
                CropActivity.this.onBackPressed();
            }
        });
        // Only DoneListener writes to PhotoEditor.editedBitmap. All other buttons change the crop
        // view's ratio mode only.
        doneImage.setOnClickListener(new DoneListener());
        customButton.setOnClickListener(new CustomCropListener());
        squareButton.setOnClickListener(new SquareCropListener());
        ratio1Button.setOnClickListener(new Ratio1x2Listener());
        ratio2Button.setOnClickListener(new Ratio2x1Listener());
        ratio3Button.setOnClickListener(new Ratio2x3Listener());
        ratio4Button.setOnClickListener(new Ratio3x2Listener());
        ratio5Button.setOnClickListener(new Ratio3x4Listener());
        // ratio6 through ratio15 use anonymous listeners with the same steps as the named ones
        // below. Their pairs are 3:5, 4:3, 4:5, 4:7, 5:3, 5:4, 5:6, 5:7, 9:16 and 16:9.
        ratio6Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                cropImageView.setFixedAspectRatio(true);
                cropImageView.setAspectRatio(3, 5);
                resetButtonBackgrounds();
                ratio6Button.setBackgroundResource(R.drawable.editor_crop_buttons);
            }
        });
        ratio7Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                cropImageView.setFixedAspectRatio(true);
                cropImageView.setAspectRatio(4, 3);
                resetButtonBackgrounds();
                ratio7Button.setBackgroundResource(R.drawable.editor_crop_buttons);
            }
        });
        ratio8Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                cropImageView.setFixedAspectRatio(true);
                cropImageView.setAspectRatio(4, 5);
                resetButtonBackgrounds();
                ratio8Button.setBackgroundResource(R.drawable.editor_crop_buttons);
            }
        });
        ratio9Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                cropImageView.setFixedAspectRatio(true);
                cropImageView.setAspectRatio(4, 7);
                resetButtonBackgrounds();
                ratio9Button.setBackgroundResource(R.drawable.editor_crop_buttons);
            }
        });
        ratio10Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                cropImageView.setFixedAspectRatio(true);
                cropImageView.setAspectRatio(5, 3);
                resetButtonBackgrounds();
                ratio10Button.setBackgroundResource(R.drawable.editor_crop_buttons);
            }
        });
        ratio11Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                cropImageView.setFixedAspectRatio(true);
                cropImageView.setAspectRatio(5, 4);
                resetButtonBackgrounds();
                ratio11Button.setBackgroundResource(R.drawable.editor_crop_buttons);
            }
        });
        ratio12Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                cropImageView.setFixedAspectRatio(true);
                cropImageView.setAspectRatio(5, 6);
                resetButtonBackgrounds();
                ratio12Button.setBackgroundResource(R.drawable.editor_crop_buttons);
            }
        });
        ratio13Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                cropImageView.setFixedAspectRatio(true);
                cropImageView.setAspectRatio(5, 7);
                resetButtonBackgrounds();
                ratio13Button.setBackgroundResource(R.drawable.editor_crop_buttons);
            }
        });
        ratio14Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                cropImageView.setFixedAspectRatio(true);
                cropImageView.setAspectRatio(9, 16);
                resetButtonBackgrounds();
                ratio14Button.setBackgroundResource(R.drawable.editor_crop_buttons);
            }
        });
        ratio15Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                cropImageView.setFixedAspectRatio(true);
                cropImageView.setAspectRatio(16, 9);
                resetButtonBackgrounds();
                ratio15Button.setBackgroundResource(R.drawable.editor_crop_buttons);
            }
        });

    }

    // Scales the bitmap to fit the screen width, or the screen height minus forcal
    public Bitmap scaleBitmapToScreen(Bitmap bm, int forcal) {
        DisplayMetrics dm = new DisplayMetrics();
        // Fills dm with the default display's size in pixels. Only widthPixels and heightPixels
        // are used below.
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        float usableHeight;
        float screenWidth;
        float bitmapWidth;
        float bitmapHeight;

        screenWidth = dm.widthPixels;
        // With a 1920-pixel-high display and the default forcal of 102, the usable height is 1818.
        usableHeight = dm.heightPixels - forcal;

        bitmapWidth = bm.getWidth();
        bitmapHeight = bm.getHeight();

        // Both aspect ratios are computed once so either branch can keep the proportions. Example:
        // for 1000x2000, widthToHeight is 0.5 and heightToWidth is 2.0.
        float widthToHeight = bitmapWidth / bitmapHeight;
        float heightToWidth = bitmapHeight / bitmapWidth;
        float scaledWidth;
        float scaledHeight;

        // Fit to height when the bitmap is no wider than the screen and is either taller than the
        // usable height or clearly portrait (width/height at most 0.75 and height/width above
        // 1.5), or when fitting to width would make it taller than the usable height. Otherwise
        // fit to width. Example with a 1080x1920 screen and forcal 102, giving a usable height of
        // 1818: a 1000x2000 bitmap becomes 909x1818, and a 2160x3840 one 1022x1818. A 2000x1000
        // bitmap goes to the else branch and becomes 1080x540.
        if ((bitmapWidth <= screenWidth && (bitmapHeight > usableHeight
                || (widthToHeight <= 0.75f && heightToWidth > 1.5f)))
                || screenWidth * heightToWidth > usableHeight) {
            // Height fit makes the height exactly usableHeight, and the width follows the ratio. A
            // 1080x1920 bitmap with usable height 1818 gets 1818 * 0.5625 = 1022.625, which the
            // int cast below cuts to 1022, so the result is 1022x1818.
            scaledWidth = usableHeight * widthToHeight;
            scaledHeight = usableHeight;
        } else {
            // Width fit makes the width exactly the screen width. A 1000x1500 bitmap has
            // height/width exactly 1.5, which is not above 1.5, and 1080 * 1.5 = 1620 fits within
            // 1818. It lands here and is enlarged to 1080x1620. A 1080x1080 bitmap stays
            // 1080x1080.
            scaledWidth = screenWidth;
            scaledHeight = screenWidth * heightToWidth;
        }

        // The int casts drop fractions rather than round them. With filter false,
        // createScaledBitmap samples the nearest pixel instead of blending neighbours, whether the
        // image grows or shrinks.
        return Bitmap.createScaledBitmap(bm, (int) scaledWidth, (int) scaledHeight,
                false);
    }

    /**
     * Commits the crop and closes the screen. finish returns to the calling activity, which then
     * reads the new PhotoEditor.editedBitmap.
     */
    class DoneListener implements View.OnClickListener {
        public void onClick(View view) {
            // This is the only place the crop result is written back. Leaving with back keeps
            // PhotoEditor.editedBitmap as it was.
            croppedBitmap = cropImageView.getCroppedImage();
            // The crop replaces the shared bitmap outright, so its size is the crop box's size on
            // the scaled image.
            PhotoEditor.editedBitmap = croppedBitmap;
            finish();
        }
    }

    /**
     * Only clears the fixed-ratio flag and sets no new ratio, so the crop box can then be dragged
     * to any shape.
     */
    class CustomCropListener implements View.OnClickListener {
        public void onClick(View view) {
            cropImageView.setFixedAspectRatio(false);
            resetButtonBackgrounds();
            customButton.setBackgroundResource(R.drawable.editor_crop_buttons);
        }
    }

    /**
     * A 1:1 lock. Like every ratio handler, it sets the flag before the ratio.
     */
    class SquareCropListener implements View.OnClickListener {
        public void onClick(View view) {
            cropImageView.setFixedAspectRatio(true);
            cropImageView.setAspectRatio(1, 1);
            resetButtonBackgrounds();
            squareButton.setBackgroundResource(R.drawable.editor_crop_buttons);
        }
    }

    /**
     * The named ratio listeners follow four steps: lock the ratio, pass the two numbers their
     * class names show, clear all highlights, then highlight their own button. The highlight must
     * come after resetButtonBackgrounds, or that call would wipe it.
     */
    class Ratio1x2Listener implements View.OnClickListener {
        public void onClick(View view) {
            cropImageView.setFixedAspectRatio(true);
            cropImageView.setAspectRatio(1, 2);
            resetButtonBackgrounds();
            ratio1Button.setBackgroundResource(R.drawable.editor_crop_buttons);
        }
    }

    /**
     * Same steps as Ratio1x2Listener with the numbers swapped, 2 then 1, and ratio2Button
     * highlighted.
     */
    class Ratio2x1Listener implements View.OnClickListener {
        public void onClick(View view) {
            cropImageView.setFixedAspectRatio(true);
            cropImageView.setAspectRatio(2, 1);
            resetButtonBackgrounds();
            ratio2Button.setBackgroundResource(R.drawable.editor_crop_buttons);
        }
    }

    /**
     * Same steps with 2 then 3, highlighting ratio3Button. Button numbers do not match ratio
     * numbers, so ratio3Button carries 2:3.
     */
    class Ratio2x3Listener implements View.OnClickListener {
        public void onClick(View view) {
            cropImageView.setFixedAspectRatio(true);
            cropImageView.setAspectRatio(2, 3);
            resetButtonBackgrounds();
            ratio3Button.setBackgroundResource(R.drawable.editor_crop_buttons);
        }
    }

    /**
     * Same steps with 3 then 2, highlighting ratio4Button.
     */
    class Ratio3x2Listener implements View.OnClickListener {
        public void onClick(View view) {
            cropImageView.setFixedAspectRatio(true);
            cropImageView.setAspectRatio(3, 2);
            resetButtonBackgrounds();
            ratio4Button.setBackgroundResource(R.drawable.editor_crop_buttons);
        }
    }

    /**
     * Same steps with 3 then 4, highlighting ratio5Button. This is the last named listener.
     * ratio6Button onward use the anonymous listeners in onCreate.
     */
    class Ratio3x4Listener implements View.OnClickListener {
        public void onClick(View view) {
            cropImageView.setFixedAspectRatio(true);
            cropImageView.setAspectRatio(3, 4);
            resetButtonBackgrounds();
            ratio5Button.setBackgroundResource(R.drawable.editor_crop_buttons);
        }
    }

    /**
     * Puts all seventeen buttons back to editor_compare_button so that, after a handler highlights
     * its own button, exactly one shows editor_crop_buttons. A new ratio button must be added here
     * too, or its highlight would never be cleared when another choice is picked.
     */
    public void resetButtonBackgrounds() {
        customButton.setBackgroundResource(R.drawable.editor_compare_button);
        squareButton.setBackgroundResource(R.drawable.editor_compare_button);
        ratio1Button.setBackgroundResource(R.drawable.editor_compare_button);
        ratio2Button.setBackgroundResource(R.drawable.editor_compare_button);
        ratio3Button.setBackgroundResource(R.drawable.editor_compare_button);
        ratio4Button.setBackgroundResource(R.drawable.editor_compare_button);
        ratio5Button.setBackgroundResource(R.drawable.editor_compare_button);
        ratio6Button.setBackgroundResource(R.drawable.editor_compare_button);
        ratio7Button.setBackgroundResource(R.drawable.editor_compare_button);
        ratio8Button.setBackgroundResource(R.drawable.editor_compare_button);
        ratio9Button.setBackgroundResource(R.drawable.editor_compare_button);
        ratio10Button.setBackgroundResource(R.drawable.editor_compare_button);
        ratio11Button.setBackgroundResource(R.drawable.editor_compare_button);
        ratio12Button.setBackgroundResource(R.drawable.editor_compare_button);
        ratio13Button.setBackgroundResource(R.drawable.editor_compare_button);
        ratio14Button.setBackgroundResource(R.drawable.editor_compare_button);
        ratio15Button.setBackgroundResource(R.drawable.editor_compare_button);
    }
}
