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

    public enum FilterType {
        SEPIA, HUE, PIXELATION, GRAYSCALE, GAMMA, POSTERIZE, EMBOSS, HIGHLIGHT_SHADOW, RGB,
        MONOCHROME, WHITE_BALANCE, VIGNETTE, TONE_CURVE, LOOKUP_AMATORKA, GAUSSIAN_BLUR, DILATION,
        KUWAHARA, RGB_DILATION, TOON, BULGE_DISTORTION, EXPOSURE, SWIRL, FALSE_COLOR,
        COLOR_BALANCE, LEVELS_FILTER_MIN
    }

    public static GPUImageFilter create(Context context, FilterType type) {
        return switch (type) {
            case SEPIA -> new GPUImageSepiaToneFilter();
            case HUE -> new GPUImageHueFilter();
            case PIXELATION -> new GPUImagePixelationFilter();
            case GRAYSCALE -> new GPUImageGrayscaleFilter();
            case GAMMA -> new GPUImageGammaFilter();
            case POSTERIZE -> new GPUImagePosterizeFilter();
            case EMBOSS -> new GPUImageEmbossFilter();
            case HIGHLIGHT_SHADOW -> new GPUImageHighlightShadowFilter();
            case RGB -> new GPUImageRGBFilter();
            case MONOCHROME -> new GPUImageMonochromeFilter();
            case WHITE_BALANCE -> new GPUImageWhiteBalanceFilter();
            case VIGNETTE -> new GPUImageVignetteFilter();
            case TONE_CURVE -> {
                // An S-curve: shadows go darker and highlights brighter.
                GPUImageToneCurveFilter toneCurve = new GPUImageToneCurveFilter();
                toneCurve.setRgbCompositeControlPoints(new PointF[] {new PointF(0f, 0f),
                        new PointF(0.25f, 0.15f), new PointF(0.75f, 0.85f), new PointF(1f, 1f)});
                yield toneCurve;
            }
            case LOOKUP_AMATORKA -> {
                GPUImageLookupFilter lookup = new GPUImageLookupFilter();
                lookup.setBitmap(BitmapFactory.decodeResource(context.getResources(),
                        R.drawable.lookup_amatorka));
                yield lookup;
            }
            case GAUSSIAN_BLUR -> new GPUImageGaussianBlurFilter();
            case DILATION -> new GPUImageDilationFilter();
            case KUWAHARA -> new GPUImageKuwaharaFilter();
            case RGB_DILATION -> new GPUImageRGBDilationFilter();
            case TOON -> new GPUImageToonFilter();
            case BULGE_DISTORTION -> new GPUImageBulgeDistortionFilter();
            case EXPOSURE -> new GPUImageExposureFilter();
            case SWIRL -> new GPUImageSwirlFilter();
            case FALSE_COLOR -> new GPUImageFalseColorFilter();
            case COLOR_BALANCE -> new GPUImageColorBalanceFilter();
            case LEVELS_FILTER_MIN -> {
                GPUImageLevelsFilter levels = new GPUImageLevelsFilter();
                levels.setMin(0f, 3f, 1f);
                yield levels;
            }
        };
    }

    /**
     * Maps the slider's 0 to 100 onto the range of the one parameter that the filter's effect
     * turns on. A filter with nothing to tune has no adjuster, and adjust does nothing for it.
     */
    public static class FilterAdjuster {
        private final Adjuster adjuster;

        public FilterAdjuster(GPUImageFilter filter) {
            adjuster = adjusterFor(filter);
        }

        public boolean isAdjustable() {
            return adjuster != null;
        }

        public void adjust(int percent) {
            if (adjuster != null) {
                adjuster.adjust(percent);
            }
        }

        // Subclasses come before the classes they extend: sepia is a colour matrix filter.
        private static Adjuster adjusterFor(GPUImageFilter filter) {
            if (filter instanceof GPUImageSepiaToneFilter f) {
                return p -> f.setIntensity(range(p, 0f, 2f));
            } else if (filter instanceof GPUImageHueFilter f) {
                return p -> f.setHue(range(p, 0f, 360f));
            } else if (filter instanceof GPUImagePixelationFilter f) {
                return p -> f.setPixel(range(p, 1f, 100f));
            } else if (filter instanceof GPUImageGammaFilter f) {
                return p -> f.setGamma(range(p, 0f, 3f));
            } else if (filter instanceof GPUImagePosterizeFilter f) {
                return p -> f.setColorLevels(range(p, 1, 50));
            } else if (filter instanceof GPUImageEmbossFilter f) {
                return p -> f.setIntensity(range(p, 0f, 4f));
            } else if (filter instanceof GPUImageHighlightShadowFilter f) {
                return p -> f.setShadows(range(p, 0f, 1f));
            } else if (filter instanceof GPUImageRGBFilter f) {
                return p -> f.setRed(range(p, 0f, 1f));
            } else if (filter instanceof GPUImageMonochromeFilter f) {
                return p -> f.setIntensity(range(p, 0f, 1f));
            } else if (filter instanceof GPUImageWhiteBalanceFilter f) {
                return p -> f.setTemperature(range(p, 2000f, 8000f));
            } else if (filter instanceof GPUImageVignetteFilter f) {
                return p -> f.setVignetteStart(range(p, 0f, 1f));
            } else if (filter instanceof GPUImageLookupFilter f) {
                return p -> f.setIntensity(range(p, 0f, 1f));
            } else if (filter instanceof GPUImageGaussianBlurFilter f) {
                return p -> f.setBlurSize(range(p, 0f, 1f));
            } else if (filter instanceof GPUImageKuwaharaFilter f) {
                return p -> f.setRadius(range(p, 1, 25));
            } else if (filter instanceof GPUImageToonFilter f) {
                return p -> f.setThreshold(range(p, 0f, 1f));
            } else if (filter instanceof GPUImageBulgeDistortionFilter f) {
                return p -> f.setScale(range(p, -1f, 1f));
            } else if (filter instanceof GPUImageExposureFilter f) {
                return p -> f.setExposure(range(p, -10f, 10f));
            } else if (filter instanceof GPUImageSwirlFilter f) {
                return p -> f.setAngle(range(p, 0f, 2f));
            } else if (filter instanceof GPUImageColorBalanceFilter f) {
                return p -> f.setMidtones(new float[] {range(p, -1f, 1f), 0f, 0f});
            } else if (filter instanceof GPUImageLevelsFilter f) {
                // The black point stays below the white point of 1.
                return p -> f.setMin(range(p, 0f, 0.5f), 3f, 1f);
            }
            return null;
        }

        private static float range(int percent, float start, float end) {
            return start + (end - start) * percent / 100f;
        }

        private static int range(int percent, int start, int end) {
            return start + (end - start) * percent / 100;
        }

        private interface Adjuster {
            void adjust(int percent);
        }
    }
}
