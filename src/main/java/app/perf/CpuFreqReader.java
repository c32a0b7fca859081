/*
 * Collects the maximum frequency, in kHz as the kernel's cpufreq files report it, for each entry
 * under /sys/devices/system/cpu whose name starts with "cpu". Entries whose file cannot be read or
 * is empty add nothing, so the list can be shorter than the core count or empty. Its order follows
 * listFiles, which is unspecified, so callers sort it.
 */
package app.perf;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;

public class CpuFreqReader {
    public static ArrayList<Long> readMaxFrequencies() {
        // Get directory containing CPU info
        File dir = new File("/sys/devices/system/cpu/");

        File[] files = dir.listFiles();
        ArrayList<Long> cpuFreqs = new ArrayList<Long>();
        // Loop through all devices and list max frequencies
        for (File file: files) {
            // filter to list only devices we need
            if(!file.getName().startsWith("cpu")) continue;
            String name = file.getName();
            String path = file.getAbsolutePath() + "/cpufreq/cpuinfo_max_freq";

            // Read text from file
            StringBuilder str = new StringBuilder();
            BufferedReader br = null;

            try {
                br = new BufferedReader(new FileReader(path));
                String line;

                while ((line = br.readLine()) != null) {
                    // Lines are joined without separators, so a one-line file yields just its
                    // number.
                    str.append(line);
                }
                br.close();
            }
            catch (IOException e) {
                e.printStackTrace();
            }

            String k = str.toString();
            if (!TextUtils.isEmpty(k)) {
                cpuFreqs.add(Long.valueOf(k));
            }
        }

        return cpuFreqs;
    }
}
