/*
 * Points lost for sitting below maxValue: each conversionRate of gap costs maxRating.
 */
package app.perf;

public class Interpolator {
    public static double interpolate(double value, double maxValue, double maxRating, double conversionRate) {
        return (maxValue-value) * maxRating / conversionRate;
    }
}
