// Stand-in for the embedded RTMP push SDK (libRestreaming-style, renamed): the filter that runs a
// list of hardware-path filters one after another.
package hardfilter;

import java.util.List;

public class SessionListenerChain extends SessionListener {
    public final List<SessionListener> filters;

    public SessionListenerChain(List<SessionListener> filters) {
        this.filters = filters;
    }
}
