package tv.velnelin.live.me.ui.activity;

/**
 * Empty interface; it declares no methods or constants.
 */
public interface ComponentMarker {
}
