/*
 * Enables a main view only while every watched TextView holds non-blank text and at least one of
 * them differs from its last snapshot. addViews() records each view's trimmed text as its original
 * and attaches this watcher. Every text change then re-runs afterTextChanged(), which sets the
 * main view's enabled state and, when isAlpha is true, its alpha.
 */
package tv.velnelin.live.common.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 为 View {@link TextView}）中的数据变化增加扩展，监听文本输入框与按钮的交互
 */
public final class TextInputHelper implements TextWatcher {
    private final View mMainView;
    private List<TextView> mViewSet;
    /**
     * Trimmed text of each watched view, taken when it was added or last passed to
     * updateOriginalContent(). Only differences from this text count as changes.
     */
    private final Map<TextView, String> originalContentMap = new HashMap<>();
    private final boolean isAlpha;

    public TextInputHelper(View view) {
        this(view, true);
    }

    public TextInputHelper(View view, boolean isAlpha) {
        if (view == null) {
            // A null main view is rejected at construction, so setEnabled() can rely on it.
            throw new IllegalArgumentException("The view is empty");
        }
        mMainView = view;
        this.isAlpha = isAlpha;
    }

    public void addViews(TextView... views) {
        if (views == null) {
            return;
        }
        if (mViewSet == null) {
            mViewSet = new ArrayList<>(views.length);
        }
        for (TextView view : views) {
            if (!mViewSet.contains(view)) {
                view.addTextChangedListener(this);
                mViewSet.add(view);
                originalContentMap.put(view, view.getText().toString().trim());
            }
        }
        // Re-evaluates at once, so the main view reflects the new set of views before any typing.
        afterTextChanged(null);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The Editable argument is ignored, and all watched views are re-read on each call. For
        // example, with originals "a" and "b", changing the second to "c" enables the view, and
        // clearing either one disables it. A watched list that is empty disables it.
        synchronized (this) {
            if (mViewSet != null) {
                boolean isChanged = false;
                for (TextView textView : mViewSet) {
                    String content = textView.getText().toString().trim();
                    String originalContent = originalContentMap.get(textView);

                    // One blank view decides the result at once, whatever the others hold.
                    if (content.isEmpty()) {
                        setEnabled(false);
                        return;
                    }

                    if (!content.equals(originalContent)) {
                        isChanged = true;
                    }
                }

                setEnabled(isChanged);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Removing a view does not re-evaluate, so the main view keeps its last state until the next
     * text change.
     */
    public void removeView(TextView view) {
        if (view == null) {
            return;
        }
        if (mViewSet != null) {
            view.removeTextChangedListener(this);
            mViewSet.remove(view);
            originalContentMap.remove(view);
        }
    }

    public void removeViews() {
        if (mViewSet == null) {
            return;
        }
        for (TextView textView : mViewSet) {
            textView.removeTextChangedListener(this);
        }
        mViewSet.clear();
        originalContentMap.clear();
        // With the list set to null, later afterTextChanged() calls leave the main view untouched
        // until addViews() runs again.
        mViewSet = null;

    }

    public void setEnabled(boolean enabled) {
        // Enabled state and alpha change only together. If the view already has the requested
        // state, its alpha is not touched, so alpha is set to 1 or 0.5 only on an actual change.
        if (enabled != mMainView.isEnabled()) {
            if (enabled) {
                mMainView.setEnabled(true);
                if (isAlpha) {
                    mMainView.setAlpha(1f);
                }
            } else {
                mMainView.setEnabled(false);
                if (isAlpha) {
                    mMainView.setAlpha(0.5f);
                }
            }
        }
    }

    /**
     * Only views already watched are re-snapshotted. Their current text becomes the new baseline,
     * so with nothing else changed the follow-up check disables the main view.
     */
    public void updateOriginalContent(TextView... views) {
        if (views == null || mViewSet == null) {
            return;
        }
        for (TextView view : views) {
            if (mViewSet.contains(view)) {
                originalContentMap.put(view, view.getText().toString().trim());
            }
        }

        afterTextChanged(null);
    }
}
