/*
 * Builds GPUImage filters by effect kind and turns a slider percentage into one parameter of a
 * given filter. create returns a new filter on each call, with preset values only for the tone
 * curve, lookup and levels kinds. FilterAdjuster wraps that same filter object and uses its
 * runtime class to pick the setter and the range the percentage drives. isAdjustable and adjust
 * test the same twenty classes, so isAdjustable is true just when adjust changes something.
 * Nothing is shared between calls except the filter an adjuster wraps, which adjust changes in
 * place.
 */
package com.camera.beauty.plus.sweetcamera.appcontent.editormodule;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.PointF;

import com.camera.beauty.plus.sweetcamera.R;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBulgeDistortionFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorBalanceFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageDilationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageEmbossFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFalseColorFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGammaFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGaussianBlurFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHighlightShadowFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageKuwaharaFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLevelsFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLookupFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageMonochromeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePixelationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePosterizeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageRGBDilationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageRGBFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSwirlFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToneCurveFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToonFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter;

/**
 * Makes the effects screen's GPUImage filters, and maps its slider onto each filter's own
 * parameter.
 */
public class FilterFactory {

    /**
     * Twenty-five kinds, each with its own case in create. Five of them (grayscale, tone curve,
     * dilation, RGB dilation and false colour) have no branch in FilterAdjuster.
     */
    public enum FilterType {
        SEPIA, HUE, PIXELATION, GRAYSCALE, GAMMA, POSTERIZE, EMBOSS, HIGHLIGHT_SHADOW, RGB,
        MONOCHROME, WHITE_BALANCE, VIGNETTE, TONE_CURVE, LOOKUP_AMATORKA, GAUSSIAN_BLUR, DILATION,
        KUWAHARA, RGB_DILATION, TOON, BULGE_DISTORTION, EXPOSURE, SWIRL, FALSE_COLOR,
        COLOR_BALANCE, LEVELS_FILTER_MIN
    }

    /**
     * Returns a fresh filter on every call, so two calls never share a filter. The context is read
     * only for the lookup kind, whose table image is decoded from resources anew each time. Most
     * kinds keep the library's own defaults until an adjuster moves them.
     */
    public static GPUImageFilter create(Context context, FilterType type) {
        switch (type) {
            case SEPIA:
                return new GPUImageSepiaToneFilter();
            case HUE:
                return new GPUImageHueFilter();
            case PIXELATION:
                return new GPUImagePixelationFilter();
            case GRAYSCALE:
                return new GPUImageGrayscaleFilter();
            case GAMMA:
                return new GPUImageGammaFilter();
            case POSTERIZE:
                return new GPUImagePosterizeFilter();
            case EMBOSS:
                return new GPUImageEmbossFilter();
            case HIGHLIGHT_SHADOW:
                return new GPUImageHighlightShadowFilter();
            case RGB:
                return new GPUImageRGBFilter();
            case MONOCHROME:
                return new GPUImageMonochromeFilter();
            case WHITE_BALANCE:
                return new GPUImageWhiteBalanceFilter();
            case VIGNETTE:
                return new GPUImageVignetteFilter();
            case TONE_CURVE:
                // An S-curve: shadows go darker and highlights brighter.
                GPUImageToneCurveFilter toneCurve = new GPUImageToneCurveFilter();
                // Both ends are pinned at 0 and 1, so pure black and pure white pass through
                // unchanged. The quarter points move by 0.1 each: 0.25 down to 0.15 and 0.75 up to
                // 0.85.
                toneCurve.setRgbCompositeControlPoints(new PointF[] {new PointF(0f, 0f),
                        new PointF(0.25f, 0.15f), new PointF(0.75f, 0.85f), new PointF(1f, 1f)});
                return toneCurve;
            case LOOKUP_AMATORKA:
                // The filter recolours each pixel through the decoded bitmap; the slider later
                // drives its intensity from 0 to 1.
                GPUImageLookupFilter lookup = new GPUImageLookupFilter();
                lookup.setBitmap(BitmapFactory.decodeResource(context.getResources(),
                        R.drawable.lookup_amatorka));
                return lookup;
            case GAUSSIAN_BLUR:
                return new GPUImageGaussianBlurFilter();
            case DILATION:
                return new GPUImageDilationFilter();
            case KUWAHARA:
                return new GPUImageKuwaharaFilter();
            case RGB_DILATION:
                return new GPUImageRGBDilationFilter();
            case TOON:
                return new GPUImageToonFilter();
            case BULGE_DISTORTION:
                return new GPUImageBulgeDistortionFilter();
            case EXPOSURE:
                return new GPUImageExposureFilter();
            case SWIRL:
                return new GPUImageSwirlFilter();
            case FALSE_COLOR:
                return new GPUImageFalseColorFilter();
            case COLOR_BALANCE:
                return new GPUImageColorBalanceFilter();
            case LEVELS_FILTER_MIN:
                GPUImageLevelsFilter levels = new GPUImageLevelsFilter();
                // Starts with the black point at 0, the value adjust gives at 0 percent, so a
                // fresh filter matches a slider at its left end. The other two arguments, 3 and 1,
                // are the same ones adjust passes.
                levels.setMin(0f, 3f, 1f);
                return levels;
            default:
                // A constant added to FilterType without a case here fails at creation rather than
                // yielding a null filter.
                throw new IllegalArgumentException("No filter for " + type);
        }
    }

    /**
     * Maps the slider's 0 to 100 onto the range of the one parameter that the filter's effect
     * turns on. A filter with nothing to tune is not adjustable, and adjust does nothing for it.
     */
    public static class FilterAdjuster {
        /**
         * The filter the adjuster changes. adjust mutates this object and never replaces it, so
         * whoever holds the same reference sees each new value.
         */
        private final GPUImageFilter filter;

        /**
         * Takes any filter, including one that adjust has no branch for; such a filter is kept but
         * never touched.
         */
        public FilterAdjuster(GPUImageFilter filter) {
            this.filter = filter;
        }

        /**
         * Lists the same classes, in the same order, as the branches of adjust, so a class added
         * to one list needs adding to the other or the two will disagree. Matches by instanceof,
         * so a subclass of a listed filter counts as adjustable too.
         */
        public boolean isAdjustable() {
            return filter instanceof GPUImageSepiaToneFilter || filter instanceof GPUImageHueFilter
                    || filter instanceof GPUImagePixelationFilter
                    || filter instanceof GPUImageGammaFilter
                    || filter instanceof GPUImagePosterizeFilter
                    || filter instanceof GPUImageEmbossFilter
                    || filter instanceof GPUImageHighlightShadowFilter
                    || filter instanceof GPUImageRGBFilter
                    || filter instanceof GPUImageMonochromeFilter
                    || filter instanceof GPUImageWhiteBalanceFilter
                    || filter instanceof GPUImageVignetteFilter
                    || filter instanceof GPUImageLookupFilter
                    || filter instanceof GPUImageGaussianBlurFilter
                    || filter instanceof GPUImageKuwaharaFilter
                    || filter instanceof GPUImageToonFilter
                    || filter instanceof GPUImageBulgeDistortionFilter
                    || filter instanceof GPUImageExposureFilter
                    || filter instanceof GPUImageSwirlFilter
                    || filter instanceof GPUImageColorBalanceFilter
                    || filter instanceof GPUImageLevelsFilter;
        }

        // Subclasses come before the classes they extend: sepia is a colour matrix filter.
        public void adjust(int percent) {
            // Walks the branches in turn and stops at the first class the filter is an instance
            // of; each branch scales the percentage into a range and calls one setter. For
            // example, 50 percent gives sepia intensity 1 of 0 to 2, hue 180 of 0 to 360, white
            // balance temperature 5000 of 2000 to 8000, and exposure 0 of -10 to 10. For colour
            // balance, 50 percent gives a red midtone of 0, with green and blue midtones set to 0
            // as well. A filter matching no branch is left as it was.
            if (filter instanceof GPUImageSepiaToneFilter) {
                ((GPUImageSepiaToneFilter) filter).setIntensity(range(percent, 0f, 2f));
            } else if (filter instanceof GPUImageHueFilter) {
                ((GPUImageHueFilter) filter).setHue(range(percent, 0f, 360f));
            } else if (filter instanceof GPUImagePixelationFilter) {
                ((GPUImagePixelationFilter) filter).setPixel(range(percent, 1f, 100f));
            } else if (filter instanceof GPUImageGammaFilter) {
                ((GPUImageGammaFilter) filter).setGamma(range(percent, 0f, 3f));
            } else if (filter instanceof GPUImagePosterizeFilter) {
                ((GPUImagePosterizeFilter) filter).setColorLevels(range(percent, 1, 50));
            } else if (filter instanceof GPUImageEmbossFilter) {
                ((GPUImageEmbossFilter) filter).setIntensity(range(percent, 0f, 4f));
            } else if (filter instanceof GPUImageHighlightShadowFilter) {
                ((GPUImageHighlightShadowFilter) filter).setShadows(range(percent, 0f, 1f));
            } else if (filter instanceof GPUImageRGBFilter) {
                ((GPUImageRGBFilter) filter).setRed(range(percent, 0f, 1f));
            } else if (filter instanceof GPUImageMonochromeFilter) {
                ((GPUImageMonochromeFilter) filter).setIntensity(range(percent, 0f, 1f));
            } else if (filter instanceof GPUImageWhiteBalanceFilter) {
                ((GPUImageWhiteBalanceFilter) filter).setTemperature(range(percent, 2000f, 8000f));
            } else if (filter instanceof GPUImageVignetteFilter) {
                ((GPUImageVignetteFilter) filter).setVignetteStart(range(percent, 0f, 1f));
            } else if (filter instanceof GPUImageLookupFilter) {
                ((GPUImageLookupFilter) filter).setIntensity(range(percent, 0f, 1f));
            } else if (filter instanceof GPUImageGaussianBlurFilter) {
                ((GPUImageGaussianBlurFilter) filter).setBlurSize(range(percent, 0f, 1f));
            } else if (filter instanceof GPUImageKuwaharaFilter) {
                ((GPUImageKuwaharaFilter) filter).setRadius(range(percent, 1, 25));
            } else if (filter instanceof GPUImageToonFilter) {
                ((GPUImageToonFilter) filter).setThreshold(range(percent, 0f, 1f));
            } else if (filter instanceof GPUImageBulgeDistortionFilter) {
                ((GPUImageBulgeDistortionFilter) filter).setScale(range(percent, -1f, 1f));
            } else if (filter instanceof GPUImageExposureFilter) {
                ((GPUImageExposureFilter) filter).setExposure(range(percent, -10f, 10f));
            } else if (filter instanceof GPUImageSwirlFilter) {
                ((GPUImageSwirlFilter) filter).setAngle(range(percent, 0f, 2f));
            } else if (filter instanceof GPUImageColorBalanceFilter) {
                ((GPUImageColorBalanceFilter) filter).setMidtones(
                        new float[] {range(percent, -1f, 1f), 0f, 0f});
            } else if (filter instanceof GPUImageLevelsFilter) {
                // The black point stays below the white point of 1.
                ((GPUImageLevelsFilter) filter).setMin(range(percent, 0f, 0.5f), 3f, 1f);
            }
        }

        /**
         * Linear mapping with no clamping: 0 gives start, 100 gives end, and anything outside 0 to
         * 100 lands past the ends, so 150 percent of hue gives 540. Dividing by 100f keeps the
         * fraction, so 30 percent of 0 to 360 is exactly 108.
         */
        private static float range(int percent, float start, float end) {
            return start + (end - start) * percent / 100f;
        }

        /**
         * Integer version for parameters that take whole numbers; the product is divided by 100
         * with truncation. So 50 percent of posterize's 1 to 50 gives 1 + 2450 / 100 = 1 + 24 =
         * 25, and 99 percent of Kuwahara's 1 to 25 gives 1 + 2376 / 100 = 24. For both of these
         * ranges, only 100 percent reaches end.
         */
        private static int range(int percent, int start, int end) {
            return start + (end - start) * percent / 100;
        }
    }
}
