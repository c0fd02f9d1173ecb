/*
 * Stand-in for the GPU, which Robolectric's device does not have; compiled with the tests only.
 * It renders nothing: OpenGL ES 2 is reported as there, and a filtered bitmap is a plain copy of
 * its input.
 */
package shadows;

import android.content.Context;
import android.graphics.Bitmap;

import jp.co.cyberagent.android.gpuimage.GPUImage;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(GPUImage.class)
public class ShadowGPUImage {

    @Implementation
    protected boolean supportsOpenGLES2(Context context) {
        return true;
    }

    @Implementation
    protected Bitmap getBitmapWithFilterApplied(Bitmap bitmap) {
        // The filter that was set is ignored here, while the real GPUImage renders it.
        return bitmap.copy(bitmap.getConfig(), true);
    }
}
