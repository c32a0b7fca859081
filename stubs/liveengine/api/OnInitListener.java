// Stand-in for the older live engine API (liveengine.api); see LiveListener.
package liveengine.api;

public interface OnInitListener {
    void onInitSuccess();

    void onInitFailed(String message);
}
