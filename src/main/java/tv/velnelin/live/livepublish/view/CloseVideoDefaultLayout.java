/*
 * Hosts one overlay view that fills a container of a given size, by default a
 * CloseVideoDefaultView. init stores the size, creates the default view if none was supplied,
 * passes on the stored direction, attaches the view and sizes it. setCloseView swaps in another
 * view and reruns init only once a positive size is known.
 */
package tv.velnelin.live.livepublish.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import lifecycle.ComponentLifecycle;

public class CloseVideoDefaultLayout extends FrameLayout implements ComponentLifecycle {
    /**
     * Integer.MIN_VALUE marks that init has not run yet, so setCloseView checks that both sizes
     * are above zero before reusing them.
     */
    private int VWidth = Integer.MIN_VALUE;
    private int VHeight = Integer.MIN_VALUE;

    private View closeView;

    /**
     * Kept so that a default view created later in init still gets the last direction that was
     * set.
     */
    int direction;


    private void update() {
        measure(VWidth, VHeight);
        layout(0, 0, VWidth, VHeight);
    }

    public CloseVideoDefaultLayout(Context context) {
        super(context);
    }

    @Override
    public void destroy() {
        removeAllViews();
    }

    /**
     * @param containerWidth  用于覆盖层的容器宽度
     * @param containerHeight 用于覆盖层的容器高度
     */
    @Override
    public void init(int containerWidth, int containerHeight) {
        VWidth = containerWidth;
        VHeight = containerHeight;
        if (closeView == null) {
            closeView = new CloseVideoDefaultView(getContext());
        }
        if (closeView instanceof CloseVideoDefaultView) {
            ((CloseVideoDefaultView) closeView).setDirection(direction);
        }
        // A view can have only one parent, so it is added only while unattached; repeated init
        // calls then resize it in place.
        if (closeView.getParent() == null) {
            addView(closeView);
        }
        LayoutParams params = new LayoutParams(VWidth, VHeight);
        closeView.setLayoutParams(params);

        update();
    }

    public void setCloseView(View onLineUserInfoView) {
        if (closeView != null) {
            removeView(closeView);
        }
        this.closeView = onLineUserInfoView;
        if (VWidth > 0 && VHeight > 0) {
            init(VWidth, VHeight);
        }
    }

    public void setDirection(int direction) {
        this.direction = direction;
        if (closeView != null && closeView instanceof CloseVideoDefaultView) {
            ((CloseVideoDefaultView) closeView).setDirection(direction);
        }
    }
}
