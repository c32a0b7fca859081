/*
 * Declares no members; Hilt_NewTaskCenterFragment casts its generated component to it.
 */
package tv.velnelin.live.activity.ui.fragment;

public interface NewTaskCenterFragmentComponent {
}
