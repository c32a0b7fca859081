/*
 * Empty marker interface; Hilt_AnchorRtcCallFragment.inject casts its generated component to this
 * type.
 */
package tv.velnelin.live.live.ui.fragment.call;

public interface AnchorRtcCallFragmentComponent {
}
