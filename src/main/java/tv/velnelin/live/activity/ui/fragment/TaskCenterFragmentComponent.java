package tv.velnelin.live.activity.ui.fragment;

/**
 * Declares no members; Hilt_TaskCenterFragment casts its generated component to it.
 */
public interface TaskCenterFragmentComponent {
}
