package com.camera.beauty.plus.sweetcamera.appcontent.crop;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The crop screen's view: the cropper library's view under the app's own name.
 */
public class CropImageView extends com.edmodo.cropper.CropImageView {

    public CropImageView(Context context) {
        super(context);
    }

    /**
     * Inflation from a layout uses this one, passing the XML attributes on to the cropper's view.
     */
    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
