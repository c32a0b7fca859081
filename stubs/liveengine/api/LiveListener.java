// Stand-in for the older live engine API (liveengine.api) the app's LivePresenterImpl is written
// against; the module is not in the tree and no registry serves it. Only the calls made are kept.
package liveengine.api;

/** Live state events, delivered on the presenter's callback thread. */
public interface LiveListener {
    void onLiveMessage(String message);

    void onLiveReady();

    void onLiveStopped();

    void onLiveFailed(String message);

    void onLiveDisconnected();

    void onLiveClosed();
}
