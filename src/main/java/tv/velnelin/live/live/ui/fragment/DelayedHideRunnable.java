/*
 * Wraps one of two dismissal paths of an OtherUserHitXmasJackpotNoticeDialogFragment in a
 * Runnable, selected by an integer chosen when the runnable is created.
 */
package tv.velnelin.live.live.ui.fragment;

public final class DelayedHideRunnable implements Runnable {
    public final OtherUserHitXmasJackpotNoticeDialogFragment fragment;
    public final int mode;

    public DelayedHideRunnable(OtherUserHitXmasJackpotNoticeDialogFragment otherUserHitXmasJackpotNoticeDialogFragment, int mode) {
        this.mode = mode;
        this.fragment = otherUserHitXmasJackpotNoticeDialogFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Mode 0 runs dismissAfterCompletion, and any other mode runs dismissAfterError. Both
        // calls receive the same fragment captured at construction.
        switch (this.mode) {
            case 0:
                OtherUserHitXmasJackpotNoticeDialogFragment.dismissAfterCompletion(this.fragment);
                break;
            default:
                OtherUserHitXmasJackpotNoticeDialogFragment.dismissAfterError(this.fragment);
                break;
        }
    }
}
