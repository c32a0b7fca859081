package videofilter;

import hardfilter.SessionListener;

/**
 * Second filter of the plain hardware-path chain (after {@link DefaultSessionListener}). The push
 * engine stand-in draws no frames, so it holds no state.
 */
public class ExtraSessionListener extends SessionListener {
}
