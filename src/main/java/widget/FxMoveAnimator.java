/*
 * Moves an FxManagerView toward targetX and targetY over about 400 ms by reposting itself on
 * FxManagerView.HANDLER. Callers set startTime and the targets before posting it.
 */
package widget;

import android.view.View;

import com.petterp.floatingx.view.FxManagerView;

public final class FxMoveAnimator implements Runnable {
    public long startTime;
    public float targetX;
    public float targetY;
    public final FxManagerView view;

    public FxMoveAnimator(FxManagerView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        FxManagerView view = this.view;
        // Stops without reposting when there is no child view or it has no parent.
        if (view.getChildFxView() != null) {
            View childFxView = view.getChildFxView();
            if ((childFxView == null ? null : childFxView.getParent()) != null) {
                // Progress is elapsed time divided by 400 ms, clamped to 1. Each step moves the
                // view by that fraction of the remaining distance: with x=0, target 100 and
                // progress 0.5, x becomes 50, and progress 1 lands exactly on the target.
                float currentTimeMillis = ((float) (System.currentTimeMillis() - this.startTime)) / 400.0f;
                float f = (float) 1;
                if (!(f > currentTimeMillis)) {
                    currentTimeMillis = 1.0f;
                }
                view.setX((view.getX() + ((this.targetX - view.getX()) * currentTimeMillis)));
                view.setY((view.getY() + ((this.targetY - view.getY()) * currentTimeMillis)));
                view.currentX = view.getX();
                view.currentY = view.getY();
                // Below 1 it reposts itself; at 1 it clears isMoveLoading and stops.
                if (currentTimeMillis < f) {
                    FxManagerView.HANDLER.post(this);
                } else {
                    view.isMoveLoading = false;
                }
            }
        }
    }
}
