package com.belsatra.utils;

/**
 * Round axis ranges for charts with 6 labels (5 steps): the step is 1, 2 or 5 times a power of
 * ten, so a peak of 37 gives step 10 and top 50.
 */
public class ChartAlgorithmUtil {
    private static final int STEPS = 5;

    public static float calculateStep(float maxValue) {
        if (maxValue <= 0) {
            return 1f;
        }
        double raw = maxValue / STEPS;
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double n = raw / magnitude;
        double nice = n <= 1 ? 1 : n <= 2 ? 2 : n <= 5 ? 5 : 10;
        return (float) (nice * magnitude);
    }

    public static float calculateMaxNum(float maxValue) {
        return calculateStep(maxValue) * STEPS;
    }

    /**
     * The rounded bottom for a negative lowest value, e.g. -37 gives -50.
     */
    public static float calculateMinNum(float minValue) {
        return minValue >= 0 ? 0f : -calculateMaxNum(-minValue);
    }
}
