/*
 * Checks FilterAdjuster against filters that FilterFactory makes. Both slider ends must reach both
 * ends of one float, one whole-number, one array and one levels parameter. isAdjustable must be
 * false for exactly five kinds and true for the rest. Every kind is also pushed to 100 to show
 * that adjust throws for none of them, tunable or not.
 */
package com.camera.beauty.plus.sweetcamera.appcontent.editormodule;

import static org.junit.Assert.assertEquals;

import com.camera.beauty.plus.sweetcamera.appcontent.editormodule.FilterFactory.FilterAdjuster;
import com.camera.beauty.plus.sweetcamera.appcontent.editormodule.FilterFactory.FilterType;

import java.util.Arrays;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class FilterFactoryTest {

    @Test
    public void adjusterMapsTheSliderOntoEachKindOfParameterAndSkipsFiltersWithNone() {
        assertRange(FilterType.HUE, "hue", 0f, 360f);
        assertRange(FilterType.POSTERIZE, "colorLevels", 1f, 50f);
        assertRange(FilterType.COLOR_BALANCE, "midtones", -1f, 1f);
        assertRange(FilterType.LEVELS_FILTER_MIN, "min", 0f, 0.5f);

        // The kinds adjust has no branch for; any new FilterType is expected to be adjustable
        // unless it is added here.
        List<FilterType> nothingToTune = Arrays.asList(FilterType.GRAYSCALE, FilterType.TONE_CURVE,
                FilterType.DILATION, FilterType.RGB_DILATION, FilterType.FALSE_COLOR);
        for (FilterType type : FilterType.values()) {
            FilterAdjuster adjuster = new FilterAdjuster(create(type));
            assertEquals(type.name(), !nothingToTune.contains(type), adjuster.isAdjustable());
            // The screen pushes the slider into every new filter, tunable or not.
            adjuster.adjust(100);
        }
    }

    /**
     * The application context lets the lookup kind decode its table image from resources.
     */
    static GPUImageFilter create(FilterType type) {
        return FilterFactory.create(RuntimeEnvironment.getApplication(), type);
    }

    /** Both ends of the slider reach both ends of the parameter's range. */
    static void assertRange(FilterType type, String field, float start, float end) {
        GPUImageFilter filter = create(type);
        FilterAdjuster adjuster = new FilterAdjuster(filter);
        adjuster.adjust(0);
        assertEquals(type.name(), start, value(filter, field), 0.001f);
        adjuster.adjust(100);
        assertEquals(type.name(), end, value(filter, field), 0.001f);
    }

    /** A number parameter, or the first of an array's. */
    static float value(GPUImageFilter filter, String field) {
        // Reads the private field by name through reflection. Colour balance's midtones is an
        // array whose first entry is the one the slider moves, and posterize's whole-number levels
        // come through as a Number.
        Object value = ReflectionHelpers.getField(filter, field);
        return value instanceof float[] ? ((float[]) value)[0] : ((Number) value).floatValue();
    }
}
