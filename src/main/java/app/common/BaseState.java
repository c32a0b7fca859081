package app.common;

/**
 * Base of the sound filters a push session installs on its sound core; the core sets sampleRate
 * while it installs the filter.
 */
public abstract class BaseState {
    public int sampleRate;
}
