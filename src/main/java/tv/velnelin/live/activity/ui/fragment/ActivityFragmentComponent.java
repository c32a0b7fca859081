/*
 * Declares no members; Hilt_ActivityFragment casts its generated component to it.
 */
package tv.velnelin.live.activity.ui.fragment;

public interface ActivityFragmentComponent {
}
