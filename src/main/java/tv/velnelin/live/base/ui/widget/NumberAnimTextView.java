/*
 * Each setNumberString call cancels any running count and parses both ends as BigDecimal. It then
 * either sets the final text or runs a ValueAnimator from 0 to 1 that writes rounded whole numbers
 * in between. Prefix and postfix are read on every frame, so a change shows on the next frame.
 * Detaching from the window stops a count and shows the target.
 */
package tv.velnelin.live.base.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.math.BigDecimal;

/**
 * Text view showing a number between a prefix and a postfix. With animation on, a new number is
 * counted up (or down) from the previous one over the duration; otherwise, or when either value is
 * not a number, it is shown at once.
 */
public class NumberAnimTextView extends AppCompatTextView {

    private String numberString = "0";
    private String prefixString = "";
    private String postfixString = "";
    private boolean enableAnim = true;
    private long duration = 1000L;
    private ValueAnimator animator;

    public NumberAnimTextView(Context context) {
        super(context);
    }

    public NumberAnimTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NumberAnimTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public String getNumberString() {
        return numberString;
    }

    /** Shows number, counting from the number shown before. */
    public void setNumberString(String number) {
        // Counts from numberString, the previous target, even when the count toward it was cut
        // short.
        setNumberString(numberString, number);
    }

    /** Shows numberEnd, counting from numberStart. */
    public void setNumberString(String numberStart, String numberEnd) {
        // Stored before animating, so getNumberString and the next call already see the target
        // while counting.
        numberString = numberEnd;
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        BigDecimal start = parse(numberStart);
        BigDecimal end = parse(numberEnd);
        // Equal values such as "5" and "5.0" compare equal, so nothing animates. Unparsable text
        // such as "1,200" is shown as given.
        if (!enableAnim || start == null || end == null || start.compareTo(end) == 0) {
            setText(prefixString + numberEnd + postfixString);
            return;
        }
        // Fractions are truncated for the count. From 1.9 to 3.2 it counts 1, 2, 3, then the last
        // frame shows "3.2".
        long from = start.longValue();
        long to = end.longValue();
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0f, 1f);
        valueAnimator.setDuration(duration);
        valueAnimator.addUpdateListener(animation -> {
            float fraction = animation.getAnimatedFraction();
            // For example, from 10 to 20 at fraction 0.46: 10 + round(4.6) = 15.
            long value = from + Math.round((to - from) * (double) fraction);
            setText(prefixString + (fraction >= 1f ? numberEnd : String.valueOf(value)) + postfixString);
        });
        animator = valueAnimator;
        valueAnimator.start();
    }

    public String getPrefixString() {
        return prefixString;
    }

    public void setPrefixString(String prefixString) {
        this.prefixString = prefixString == null ? "" : prefixString;
    }

    public String getPostfixString() {
        return postfixString;
    }

    public void setPostfixString(String postfixString) {
        this.postfixString = postfixString == null ? "" : postfixString;
    }

    public boolean getEnableAnim() {
        return enableAnim;
    }

    public void setEnableAnim(boolean enableAnim) {
        this.enableAnim = enableAnim;
    }

    /** Length of the count animation in milliseconds. */
    public void setDuration(long duration) {
        this.duration = duration;
    }

    private static BigDecimal parse(String number) {
        if (number == null) return null;
        try {
            return new BigDecimal(number.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
            animator = null;
            // Puts back the full target, so a detached view is not left on a number partway
            // through the count.
            setText(prefixString + numberString + postfixString);
        }
    }
}
