/*
 * Relative layout that creates a tinted star image for each like and hands it to one shared
 * TCPathAnimator. The constructor sets the heart size, start point and sideways swing in dp
 * converted to px. addFavor widens the animator's swing for that single call only.
 */
package tv.velnelin.live.live.ui.view.like;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.Random;

/**
 * The room's like area: each like floats a tinted heart up from the bottom right with
 * {@link TCPathAnimator}.
 */
public class TCHeartLayout extends RelativeLayout {

    /**
     * Each heart gets one of these six tints, picked at random.
     */
    private static final int[] COLORS = {
            Color.parseColor("#FF4D8D"), Color.parseColor("#FFB400"), Color.parseColor("#5AD2FF"),
            Color.parseColor("#A66BFF"), Color.parseColor("#4CD964"), Color.parseColor("#FF6F3C")
    };

    private final Random random = new Random();
    private TCPathAnimator animator;

    public TCHeartLayout(Context context) {
        this(context, null);
    }

    public TCHeartLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TCHeartLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        // Example: at density 3 a heart is 96 px square, starts at 120 px and 120 px, swings 90 px
        // sideways by default and flies for 3000 ms.
        int size = (int) (32 * density);
        animator = new TCPathAnimator(new AnimatorBase.Params(size, size, (int) (40 * density),
                (int) (40 * density), (int) (30 * density), 3000));
    }

    /** Floats one heart; spread widens the sideways swing of its path (px). */
    public void addFavor(int spread) {
        ImageView heart = new ImageView(getContext());
        heart.setImageResource(android.R.drawable.btn_star_big_on);
        // SRC_IN keeps the star's shape but replaces its colors with the tint.
        heart.setColorFilter(COLORS[random.nextInt(COLORS.length)], PorterDuff.Mode.SRC_IN);
        int baseXRand = animator.params.xRand;
        // The spread can only widen the swing. A smaller value, such as 0 from addFavor(), keeps
        // the base xRand.
        animator.params.xRand = Math.max(baseXRand, spread);
        animator.animate(heart, this);
        // The base value is put back after animate returns, so every later call starts from it
        // again.
        animator.params.xRand = baseXRand;
    }

    /** Floats one heart. */
    public void addFavor() {
        addFavor(0);
    }
}
