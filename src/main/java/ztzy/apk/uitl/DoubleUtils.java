/*
 * Each double goes through BigDecimal.valueOf, which takes its shortest decimal string. The sum or
 * difference is exact before it is converted back to double.
 */
package ztzy.apk.uitl;

import java.math.BigDecimal;

/**
 * Decimal arithmetic for prices, so that 0.1 + 0.2 gives 0.3.
 */
public class DoubleUtils {

    public static double add(double a, double b) {
        return BigDecimal.valueOf(a).add(BigDecimal.valueOf(b)).doubleValue();
    }

    public static double sub(double a, double b) {
        return BigDecimal.valueOf(a).subtract(BigDecimal.valueOf(b)).doubleValue();
    }
}
