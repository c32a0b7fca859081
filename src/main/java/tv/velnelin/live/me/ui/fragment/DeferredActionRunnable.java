/*
 * Runnable whose kind, fixed at construction, selects one deferred action on the stored target.
 * The target is cast to whatever type that action expects. Kinds 0 to 2 call static helpers on
 * three fragments. Any other kind treats the target as a Digraph.
 */
package tv.velnelin.live.me.ui.fragment;

import com.therouter.flow.Digraph;

public final class DeferredActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // If the target's type does not match its kind, the cast throws ClassCastException when
        // run executes.
        switch (this.kind) {
            case 0:
                BackpackFragment.requestRefresh((BackpackFragment) this.target);
                return;
            case 1:
                LiveDataFragment.adjustEmptyViewHeight((LiveDataFragment) this.target);
                return;
            case 2:
                StoreProductSpecificationDialogFragment.adjustContentInsets((StoreProductSpecificationDialogFragment) this.target);
                return;
            // Every kind other than 0, 1 or 2 lands here. The graph's schedule is initialized
            // before the init flow task runs.
            default:
                ((Digraph) this.target).initSchedule();
                com.therouter.flow.VirtualFlowTaskKt.runInitFlowTask();
                return;
        }
    }
}
