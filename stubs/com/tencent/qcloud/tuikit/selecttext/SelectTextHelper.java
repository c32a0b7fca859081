// Stand-in for TUIKit's com.tencent.qcloud.tuikit.selecttext.SelectTextHelper (text selection on chat bubbles; not served by Maven).
package com.tencent.qcloud.tuikit.selecttext;

import android.text.Spannable;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Simplified selection: a long press selects the whole text (highlighted with the selected
 * colour) and, after the pop delay, shows the custom pop (selectedAllNoPop) or a CustomPop with
 * the builder's items. A click while selected, the "dismissAllPop" event or reset() clears it;
 * "dismissAllPopDelayed" clears it a moment later. Handle drags and the magnifier are not
 * modelled.
 */
public class SelectTextHelper {
    private static final long DELAYED_RESET_MS = 100;

    /**
     * In this stub onDismiss, onClickUrl, onDismissCustomPop and onScrolling are never called;
     * only the click, long-press, selection, custom-pop and reset callbacks fire.
     */
    public interface OnSelectListener {
        void onClick(View v, CharSequence originalContent);

        void onLongClick(View v);

        void onTextSelected(CharSequence content);

        void onDismiss();

        void onClickUrl(String url);

        void onSelectAllShowCustomPop();

        void onReset();

        void onDismissCustomPop();

        void onScrolling();
    }

    public static class Builder {
        public interface onSeparateItemClickListener {
            void onClick();
        }

        private final TextView textView;
        private int cursorHandleColor;
        private float cursorHandleSizeInDp;
        private int selectedColor = 0x4D000000;
        private boolean selectAll = true;
        private boolean scrollShow;
        private boolean selectedAllNoPop;
        private boolean magnifierShow;
        private int selectTextLength;
        private int popDelay;
        private int popSpanCount;
        private int popBgResource;
        private int popArrowImg;
        private final List<Pair<Integer, String>> itemList = new ArrayList<>();
        private final List<onSeparateItemClickListener> itemListenerList = new ArrayList<>();

        public Builder(TextView textView) {
            this.textView = textView;
        }

        public Builder setCursorHandleColor(int cursorHandleColor) {
            this.cursorHandleColor = cursorHandleColor;
            return this;
        }

        public Builder setCursorHandleSizeInDp(float cursorHandleSizeInDp) {
            this.cursorHandleSizeInDp = cursorHandleSizeInDp;
            return this;
        }

        public Builder setSelectedColor(int selectedColor) {
            this.selectedColor = selectedColor;
            return this;
        }

        public Builder setSelectAll(boolean selectAll) {
            this.selectAll = selectAll;
            return this;
        }

        public Builder setScrollShow(boolean scrollShow) {
            this.scrollShow = scrollShow;
            return this;
        }

        public Builder setSelectedAllNoPop(boolean selectedAllNoPop) {
            this.selectedAllNoPop = selectedAllNoPop;
            return this;
        }

        public Builder setMagnifierShow(boolean magnifierShow) {
            this.magnifierShow = magnifierShow;
            return this;
        }

        public Builder setSelectTextLength(int selectTextLength) {
            this.selectTextLength = selectTextLength;
            return this;
        }

        public Builder setPopDelay(int popDelay) {
            this.popDelay = popDelay;
            return this;
        }

        public Builder addItem(int drawableId, String itemText, onSeparateItemClickListener listener) {
            itemList.add(new Pair<>(drawableId, itemText));
            itemListenerList.add(listener);
            return this;
        }

        public Builder setPopSpanCount(int popSpanCount) {
            this.popSpanCount = popSpanCount;
            return this;
        }

        public Builder setPopStyle(int popBgResource, int popArrowImg) {
            this.popBgResource = popBgResource;
            this.popArrowImg = popArrowImg;
            return this;
        }

        public SelectTextHelper build() {
            return new SelectTextHelper(this);
        }
    }

    private final Builder builder;
    private final TextView textView;
    private final BackgroundColorSpan selectionSpan;
    private final Observer<Object> dismissObserver = new HelperObserver(this, 0);
    private final Observer<Object> delayedDismissObserver = new HelperObserver(this, 1);
    private OnSelectListener listener;
    private boolean selected;

    SelectTextHelper(Builder builder) {
        this.builder = builder;
        this.textView = builder.textView;
        this.selectionSpan = new BackgroundColorSpan(builder.selectedColor);
        textView.setOnLongClickListener(v -> {
            if (listener != null) {
                listener.onLongClick(v);
            }
            if (builder.selectAll) {
                selectAll();
            }
            return true;
        });
        textView.setOnClickListener(v -> {
            if (selected) {
                reset();
            } else if (listener != null) {
                listener.onClick(v, textView.getText());
            }
        });
        textView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                observeEvents();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                LiveEventBus.get(SelectTypeType.dismissAllPop).removeObserver(dismissObserver);
                LiveEventBus.get(SelectTypeType.dismissAllPopDelayed).removeObserver(delayedDismissObserver);
                reset();
            }
        });
        if (textView.isAttachedToWindow()) {
            observeEvents();
        }
    }

    private void observeEvents() {
        LiveEventBus.get(SelectTypeType.dismissAllPop).observeForever(dismissObserver);
        LiveEventBus.get(SelectTypeType.dismissAllPopDelayed).observeForever(delayedDismissObserver);
    }

    public void setSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    public void selectAll() {
        CharSequence text = textView.getText();
        if (!(text instanceof Spannable)) {
            textView.setText(text, TextView.BufferType.SPANNABLE);
        }
        Spannable spannable = (Spannable) textView.getText();
        spannable.setSpan(selectionSpan, 0, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        selected = true;
        if (listener != null) {
            listener.onTextSelected(spannable.toString());
        }
        textView.postDelayed(new HelperRunnable(this, 0), builder.popDelay);
    }

    public void reset() {
        if (!selected) {
            return;
        }
        selected = false;
        CharSequence text = textView.getText();
        if (text instanceof Spannable) {
            ((Spannable) text).removeSpan(selectionSpan);
        }
        if (listener != null) {
            listener.onReset();
        }
    }

    private void showPop() {
        if (builder.itemList.isEmpty()) {
            return;
        }
        CustomPop pop = new CustomPop(textView.getContext(), textView, true);
        for (int i = 0; i < builder.itemList.size(); i++) {
            Builder.onSeparateItemClickListener itemListener = builder.itemListenerList.get(i);
            pop.addItem(builder.itemList.get(i).first, builder.itemList.get(i).second, itemListener::onClick);
        }
        pop.show();
    }

    /**
     * Fixed false in this stub, so no touch on the text is consumed here and a selection starts
     * only from the long press.
     */
    public static boolean handleTouch(SelectTextHelper helper, View view, MotionEvent event) {
        return false;
    }

    /**
     * Fixed false as well, so the text view's own touch handling always runs.
     */
    public static boolean handleTextViewTouch(SelectTextHelper helper, View view, MotionEvent event) {
        return false;
    }

    /** "dismissAllPop": clears the selection now. */
    public static void handleEventChanged(SelectTextHelper helper, Object event) {
        helper.reset();
    }

    /** "dismissAllPopDelayed": clears the selection a moment later. */
    public static void handleEventReceived(SelectTextHelper helper, Object event) {
        helper.textView.postDelayed(new HelperRunnable(helper, 1), DELAYED_RESET_MS);
    }

    /**
     * Fixed true in this stub: drawing always goes ahead and nothing is repositioned on scroll,
     * which is why onScrolling never fires.
     */
    public static boolean handlePreDraw(SelectTextHelper helper) {
        return true;
    }

    /** After the pop delay of a selection: shows the pop for it. */
    public static void runPendingAction(SelectTextHelper helper) {
        if (!helper.selected) {
            return;
        }
        if (helper.builder.selectedAllNoPop) {
            if (helper.listener != null) {
                helper.listener.onSelectAllShowCustomPop();
            }
        } else {
            helper.showPop();
        }
    }

    public static void runDelayedAction(SelectTextHelper helper) {
        helper.reset();
    }
}
