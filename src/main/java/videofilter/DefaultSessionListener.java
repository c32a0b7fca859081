package videofilter;

import hardfilter.SessionListener;

/**
 * First filter of the plain hardware-path chain the RTMP controller installs when no beauty
 * renderer is attached. The push engine stand-in draws no frames, so it holds no state.
 */
public class DefaultSessionListener extends SessionListener {
}
