package tv.velnelin.live.common.ui.activity;

/**
 * Empty interface; Hilt_WebViewActivity.inject casts the result of generatedComponent() to this
 * type.
 */
public interface WebViewActivityComponent {
}
