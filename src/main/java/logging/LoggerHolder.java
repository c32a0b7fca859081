package logging;

import org.slf4j.helpers.SubstituteLogger;

/**
 * Both fields start null, and nothing in this class ever assigns them.
 */
public class LoggerHolder {
    public SubstituteLogger logger;
    public Object[] args;
}
