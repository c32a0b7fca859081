/*
 * Scores a GPU and a SoC from their names as doubles.
 */
package app.perf;

public interface DeviceRater {
    double rateGpu(String gpuName);
    double rateSoc(String socName);
}
