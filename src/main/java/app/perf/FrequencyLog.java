/*
 * Shared list of GHz strings that each rater's rateSoc clears and refills.
 */
package app.perf;

import java.util.ArrayList;

public class FrequencyLog {
    public static final ArrayList<String> frequencies = new ArrayList<String>();
}
