/*
 * Scores GPUs by family name and by Mali series and number. SoCs are scored from an MT model
 * number when socName carries one, falling back to the highest CPU maximum frequency. Like the
 * other raters, rateSoc rewrites the shared FrequencyLog list first and returns 65 for empty
 * readings or at most four cores.
 */
package app.perf;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;

public class MaliMediaTekRater implements DeviceRater {
    @Override
    public final double rateGpu(String gpuName) {
        if (TextUtils.isEmpty(gpuName)) return 65;

        if (!gpuName.startsWith("Mali")) {
            if (gpuName.startsWith("PowerVR")) return 70;
            if (gpuName.startsWith("Immortalis")) return 85;

            return 65;
        } else  {
            try {
                gpuName = gpuName.split(" ")[0]; // remove  MP20
                String strVal = gpuName.substring(gpuName.indexOf("-")+1); // remove Mali-
                String series = strVal.substring(0,1); // first char is a letter.
                // Example: "Mali-G710 MC10" becomes "G710", series G and number 710, scoring 85; a
                // non-numeric remainder throws and scores 65.
                Integer value = Integer.valueOf(strVal.substring(1));

                if (series.equals("T")) return 65;

                if (series.equals("G")) {
                    if (value >= 700 && value < 800)   return 85;
                    if (value >= 600 && value < 700) return 80;

                    if (value < 50) return 65;

                    // G50 to G59 map to 66 through 75, so G52 gives 68.
                    if (value < 60) return 52 + (value - 50) + 14;

                    if (value < 70) return value + 7;

                    // G70 to G79 map to 68 through 81.5; numbers 80 to 599 and 800 up fall through
                    // to 65.
                    if (value < 80) return 68d + 1.5d* (value - 70);
                }
            } catch (Exception e) {
                return 65;
            }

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
        double maxFrequency = frequencies.get(0) / 1000L / 1000.0F;
        if (cores <= 4) return 65;

        // Requires more than seven characters, yet only the four digits after MT are read.
        if (!TextUtils.isEmpty(socName) && socName.startsWith("MT") && socName.length() > 7) {
            long model = Long.valueOf(socName.substring(2, 6)); // remove MT and parse the model number
            if (model < 6797) return 65;
            // Example: 6797 gives 70 - 36*5/36 = 65 and 6833 gives 70; each band rises linearly to
            // its top.
            if (model <= 6833) return 70-Interpolator.interpolate(model, 6833, 5, 36);
            if (model <= 6895) return 75-Interpolator.interpolate(model, 6895, 5, 60);
            if (model <= 6983) return 80-Interpolator.interpolate(model, 6983, 5, 88);
            // Only 6984 lands here, scoring 82.5.
            if (model < 6985) return 85-Interpolator.interpolate(model, 6985, 5, 2);

            // Integer division: one point per three model numbers
            return 90+(model-6985)/3;
        }

        if (maxFrequency < 2.2d) return 65;
        if (maxFrequency <= 2.9d) return 75-Interpolator.interpolate(maxFrequency, 2.9, 10, 0.7);
        // Example: 3.0 GHz skips the band above and scores 85 - (3.3-3.0)*10/0.4 = 77.5.
        if (maxFrequency < 3.3d) return 85-Interpolator.interpolate(maxFrequency, 3.3, 10, 0.4);
        return 90 + (maxFrequency-3.3d) / 0.2d;
    }
}
