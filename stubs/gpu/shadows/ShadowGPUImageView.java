/*
 * Stand-in for the GPU behind GPUImageView, which Robolectric's device does not have; compiled
 * with the tests only. It renders nothing: capture() gives the image that the view was handed.
 */
package shadows;

import android.graphics.Bitmap;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowViewGroup;
import org.robolectric.util.ReflectionHelpers;

@Implements(GPUImageView.class)
public class ShadowGPUImageView extends ShadowViewGroup {

    @RealObject
    private GPUImageView gpuImageView;

    @Implementation
    protected Bitmap capture() {
        // The filter is not applied here, unlike the real capture.
        Bitmap shown = ReflectionHelpers.getField(gpuImageView.getGPUImage(), "currentBitmap");
        return shown.copy(shown.getConfig(), true);
    }
}
