// Stand-in for RewardLayout (com.github.Yuphee:RewardLayout, JitPack only), which Maven does not
// serve. A vertical LinearLayout holding max_gift slots (default 3). put() shows a gift in a free
// slot, inflated from gift_item_layout (both read by name from the XML attributes), or updates the
// slot already showing the same gift (GiftAdapter.checkUnique). A gift leaves with the adapter's
// out animation once getTheGiftStay() ms pass without an update; when all slots are taken the
// oldest gift is kicked out at once. Each item view's tag is the bean it shows.
package com.zhangyf.gift;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.zhangyf.gift.bean.GiftIdentify;

import java.util.ArrayList;
import java.util.Collections;

public class RewardLayout extends LinearLayout {

    public interface GiftAdapter<T extends GiftIdentify> {
        /** Fills a freshly inflated item view for a new gift; returns the view to show. */
        View onInit(View view, T bean);

        /** Updates the shown gift {@code o} with the newly put {@code t}; returns the view. */
        View onUpdate(View view, T o, T t);

        /** The gift was pushed out early to make room for a new one. */
        void onKickEnd(T bean);

        /** The gift's stay ran out without a further combo. */
        void onComboEnd(T bean);

        void addAnim(View view);

        AnimationSet outAnim();

        /** True when both beans are the same gift from the same sender. */
        boolean checkUnique(T o, T t);

        /** The copy of a put bean that the layout keeps and updates. */
        T generateBean(T bean);
    }

    private static final long CHECK_INTERVAL_MS = 200L;

    private int maxGift = 3;
    private int giftItemRes;
    @SuppressWarnings("rawtypes")
    private GiftAdapter adapter;
    private final ArrayList<GiftIdentify> beans = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean paused;
    private boolean checkScheduled;

    private final Runnable expiryCheck = new Runnable() {
        @Override
        public void run() {
            checkScheduled = false;
            if (paused || adapter == null) {
                return;
            }
            long now = System.currentTimeMillis();
            for (GiftIdentify bean : new ArrayList<>(beans)) {
                if (now - bean.getTheLatestRefreshTime() >= bean.getTheGiftStay()) {
                    expire(bean);
                }
            }
            scheduleCheck();
        }
    };

    public RewardLayout(Context context) {
        this(context, null);
    }

    public RewardLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RewardLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if ("max_gift".equals(name)) {
                    maxGift = Math.max(1, attrs.getAttributeIntValue(i, maxGift));
                } else if ("gift_item_layout".equals(name)) {
                    giftItemRes = attrs.getAttributeResourceValue(i, 0);
                } else if ("orientation".equals(name)) {
                    setOrientation(attrs.getAttributeIntValue(i, VERTICAL));
                }
            }
        }
    }

    public void setGiftAdapter(GiftAdapter<? extends GiftIdentify> adapter) {
        this.adapter = adapter;
    }

    @SuppressWarnings("unchecked")
    public void put(final GiftIdentify bean) {
        if (bean == null || adapter == null) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post(() -> put(bean));
            return;
        }
        ensureSlots();
        long now = System.currentTimeMillis();
        for (GiftIdentify shown : beans) {
            if (adapter.checkUnique(shown, bean)) {
                View view = viewOf(shown);
                if (view != null) {
                    shown.setTheLatestRefreshTime(now);
                    adapter.onUpdate(view, shown, bean);
                    scheduleCheck();
                    return;
                }
            }
        }
        ViewGroup slot = freeSlot();
        if (slot == null) {
            if (beans.isEmpty()) {
                // Every slot is still playing an out animation: cut the first one short.
                slot = (ViewGroup) getChildAt(0);
                slot.removeAllViews();
            } else {
                GiftIdentify oldest = Collections.min(beans);
                View oldView = viewOf(oldest);
                beans.remove(oldest);
                if (oldView != null) {
                    oldView.clearAnimation();
                    ((ViewGroup) oldView.getParent()).removeView(oldView);
                }
                adapter.onKickEnd(oldest);
                slot = freeSlot();
            }
        }
        if (slot == null || giftItemRes == 0) {
            return;
        }
        GiftIdentify copy = adapter.generateBean(bean);
        if (copy == null) {
            copy = bean;
        }
        copy.setTheLatestRefreshTime(now);
        copy.setTheCurrentIndex(indexOfChild(slot));
        View item = LayoutInflater.from(getContext()).inflate(giftItemRes, slot, false);
        item.setTag(copy);
        View shownView = adapter.onInit(item, copy);
        if (shownView == null) {
            shownView = item;
        }
        shownView.setTag(copy);
        slot.addView(shownView);
        beans.add(copy);
        adapter.addAnim(shownView);
        scheduleCheck();
    }

    public void onPause() {
        paused = true;
        handler.removeCallbacks(expiryCheck);
        checkScheduled = false;
    }

    public void onResume() {
        paused = false;
        scheduleCheck();
    }

    public void onDestroy() {
        paused = true;
        handler.removeCallbacksAndMessages(null);
        checkScheduled = false;
        beans.clear();
        for (int i = 0; i < getChildCount(); i++) {
            View slot = getChildAt(i);
            if (slot instanceof ViewGroup) {
                ((ViewGroup) slot).removeAllViews();
            }
        }
        adapter = null;
    }

    private void ensureSlots() {
        while (getChildCount() < maxGift) {
            FrameLayout slot = new FrameLayout(getContext());
            slot.setClipChildren(false);
            slot.setClipToPadding(false);
            addView(slot, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    private ViewGroup freeSlot() {
        for (int i = 0; i < getChildCount(); i++) {
            View slot = getChildAt(i);
            if (slot instanceof ViewGroup && ((ViewGroup) slot).getChildCount() == 0) {
                return (ViewGroup) slot;
            }
        }
        return null;
    }

    private View viewOf(GiftIdentify bean) {
        for (int i = 0; i < getChildCount(); i++) {
            View slot = getChildAt(i);
            if (slot instanceof ViewGroup && ((ViewGroup) slot).getChildCount() > 0) {
                View item = ((ViewGroup) slot).getChildAt(0);
                if (item.getTag() == bean) {
                    return item;
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private void expire(GiftIdentify bean) {
        final View view = viewOf(bean);
        beans.remove(bean);
        adapter.onComboEnd(bean);
        if (view == null) {
            return;
        }
        final Runnable removal = () -> {
            view.clearAnimation();
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
        };
        AnimationSet out = adapter.outAnim();
        if (out == null) {
            removal.run();
            return;
        }
        out.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                handler.post(removal);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(out);
        // An item that is never drawn (hidden, detached) never ends its animation.
        handler.postDelayed(removal, out.computeDurationHint() + 100L);
    }

    private void scheduleCheck() {
        if (!checkScheduled && !paused && !beans.isEmpty()) {
            checkScheduled = true;
            handler.postDelayed(expiryCheck, CHECK_INTERVAL_MS);
        }
    }
}
