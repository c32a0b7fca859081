/*
 * Scores hardware on a scale whose floor is 65. GPUs are scored from the number after the last
 * space of an Adreno name. SoCs are scored from core count and the highest per-core maximum
 * frequency, with socName unused. rateSoc reads frequencies through CpuFreqReader and rewrites the
 * shared FrequencyLog list with each one as GHz text.
 */
package app.perf;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;

public class AdrenoRater implements DeviceRater {
    @Override
    public final double rateGpu(String gpuName) {
        if (TextUtils.isEmpty(gpuName)) return 65;
        // The last space must have at least one character after it, so "Adreno 640" is parsed and
        // "Adreno " gets 65.
        if (gpuName.startsWith("Adreno") && gpuName.lastIndexOf(" ") != -1 && gpuName.lastIndexOf(" ") <= gpuName.length()-2) {
            String data = gpuName.substring(gpuName.lastIndexOf(" ")+1);

            if (TextUtils.isEmpty(data)) return 65;

            // Falls back to the first three digits, or 0 if nothing parses
            int strVal = 0;
            try {
                strVal = Integer.parseInt(data);
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    // Input shorter than three characters throws here too, leaving 0.
                    strVal = Integer.parseInt(data.substring(0, 3));
                } catch (Exception f) {
                    f.printStackTrace();
                }
            }
            if (strVal < 506) return 65;

            if (strVal <= 610) return 70-Interpolator.interpolate(strVal, 610, 5, 104);
            if (strVal <= 630) return 75-Interpolator.interpolate(strVal, 630, 5, 20);
            // Example: 640 gives 85 - (730-640)*10/100 = 76; each band ends at its top score, such
            // as 610 giving 70.
            if (strVal <= 730) return 85-Interpolator.interpolate(strVal, 730, 10, 100);
            // Integer division: 750 gives 95 and 760 gives 96.
            if (strVal >= 740) return (strVal-740)/20 + 95;

            return 95-Interpolator.interpolate(strVal, 740, 10, 20);
        }

        return 65;
    }

    @Override
    public final double rateSoc(String socName) {
        FrequencyLog.frequencies.clear();
        int cores = Runtime.getRuntime().availableProcessors();
        ArrayList<Long> frequencies = CpuFreqReader.readMaxFrequencies();
        if (frequencies.isEmpty()) return 65;

        // Highest frequency first
        Collections.sort(frequencies);
        Collections.reverse(frequencies);
        for (int i = 0; i < frequencies.size(); i++){
            // kHz to GHz, truncated to whole MHz first
            float value = frequencies.get(i) / 1000L / 1000.0F;
            FrequencyLog.frequencies.add(value+"GHz");
        }
        // Example: 2841600 kHz becomes 2.841 GHz and scores 80 - (2.9-2.841)*5/0.2, about 78.5.
        double maxFrequency = frequencies.get(0) / 1000L / 1000.0F;
        // At most four cores scores 65 whatever the frequency, after the log has already been
        // filled.
        if (cores <= 4) return 65;
        if (maxFrequency < 1.9d) return 65;
        if (maxFrequency <= 2.2d) return 70-Interpolator.interpolate(maxFrequency, 2.2, 5, 0.3);
        if (maxFrequency <= 2.7d) return 75-Interpolator.interpolate(maxFrequency, 2.7, 5, 0.5);
        if (maxFrequency <= 2.9d) return 80-Interpolator.interpolate(maxFrequency, 2.9, 5, 0.2);
        if (maxFrequency <= 3.2d) return 90-Interpolator.interpolate(maxFrequency, 3.2, 10, 0.3);

        return 95 + (maxFrequency-3.3d) / 0.1d;
    }
}
