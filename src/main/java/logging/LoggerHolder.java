package logging;

import org.slf4j.helpers.SubstituteLogger;

/**
 * Both fields start null, and nothing in this class ever assigns them.
 */
public class LoggerHolder {
    /** Switches library logging on (set by the live module's application lifecycle); nothing reads it yet. */
    public static boolean enabled;

    public SubstituteLogger logger;
    public Object[] args;
}
