package tv.velnelin.live.live.ui.fragment;

/**
 * The fragment component (app.di.AudienceCallArgs) implements this; the fragment's Hilt_ base casts
 * its component to it and calls inject.
 */
public interface RtcUserOperateDialogFragmentComponent {
    /** The fragment has no injected fields, so there is nothing to set. */
    default void inject(Hilt_RtcUserOperateDialogFragment fragment) {
    }
}
