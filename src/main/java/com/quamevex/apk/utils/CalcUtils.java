package com.quamevex.apk.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Exact decimal arithmetic on doubles through BigDecimal.
 */
public class CalcUtils {

    /**
     * Divides to two decimal places, rounding half up.
     */
    public static Double divide(Double v1, Double v2) {
        return divide(v1, v2, 2, RoundingMode.HALF_UP);
    }

    public static Double divide(Double v1, Double v2, int scale, RoundingMode mode) {
        return BigDecimal.valueOf(v1).divide(BigDecimal.valueOf(v2), scale, mode).doubleValue();
    }

    public static Double multiply(Double v1, Double v2) {
        return BigDecimal.valueOf(v1).multiply(BigDecimal.valueOf(v2)).doubleValue();
    }
}
