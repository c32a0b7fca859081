/*
 * Fallback rater in which every GPU scores 65 and socName is ignored. The SoC score rests on core
 * count and the highest maximum frequency.
 */
package app.perf;

import java.util.ArrayList;
import java.util.Collections;

public class GenericDeviceRater implements DeviceRater {

    @Override
    public final double rateGpu(String gpuName) {
        return 65;
    }

    @Override
    public final double rateSoc(String socName) {
        int cores = Runtime.getRuntime().availableProcessors();
        ArrayList<Long> frequencies = CpuFreqReader.readMaxFrequencies();

        // Highest frequency first
        Collections.sort(frequencies);
        Collections.reverse(frequencies);
        // Cleared after reading and before the early returns, so the log reflects this call even
        // when 65 comes back.
        FrequencyLog.frequencies.clear();
        for (int i = 0; i < frequencies.size(); i++) {
            // kHz to GHz, truncated to whole MHz first
            float value = frequencies.get(i) / 1000L / 1000.0F;
            FrequencyLog.frequencies.add(value + "GHz");
        }

        if (cores <= 4) return 65;

        if (frequencies.isEmpty()) return 65;

        double maxFrequency = frequencies.get(0) / 1000L / 1000.0F;

        if (maxFrequency < 2.2d) return 65;

        // Example: 2.3 GHz gives 70 - (2.4-2.3)*5/0.2 = 67.5.
        if (maxFrequency <= 2.4d) return 70-Interpolator.interpolate(maxFrequency, 2.4, 5, 0.2);

        if (maxFrequency <= 2.8d) return 75-Interpolator.interpolate(maxFrequency, 2.8, 5, 0.4);

        if (maxFrequency < 3.2d) return 85-Interpolator.interpolate(maxFrequency, 3.2, 10, 0.4);
        // From 3.2 GHz up, each extra 0.2 GHz adds one point, so 3.4 gives 91.
        return 90 + (maxFrequency-3.2d) / 0.2d;
    }
}
