package logging;

import org.slf4j.helpers.b_2;

/**
 * Both fields start null, and nothing in this class ever assigns them.
 */
public class LoggerHolder {
    public b_2 logger;
    public Object[] args;
}
