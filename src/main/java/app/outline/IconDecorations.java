package app.outline;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import androidx.core.content.ContextCompat;

import android.view.View;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.badge.BadgeUtils;

/**
 * R8 outline holder, which R8 placed in kotlin.reflect (nothing of kotlin-reflect). It stands in
 * app.outline: a class under kotlin.* is loaded outside the Android sandbox on the JVM, where it
 * cannot share the app's View and BadgeDrawable classes. Only the members the app calls are here.
 */
public final class IconDecorations {
    private IconDecorations() {
    }

    /**
     * Shows the badge on anchor while count is above 0 and hides it otherwise (a null count counts
     * as 0). With showNumber the count is drawn inside the badge, else it is a plain dot. A null
     * badge is created and attached to anchor once it is laid out; the badge in use is returned so
     * the caller keeps it for the next update.
     */
    public static BadgeDrawable updateBadge(View anchor, BadgeDrawable badge, Integer count, boolean showNumber) {
        int number = count == null ? 0 : count;
        BadgeDrawable drawable = badge;
        if (drawable == null) {
            BadgeDrawable created = BadgeDrawable.create(anchor.getContext());
            anchor.post(() -> BadgeUtils.attachBadgeDrawable(created, anchor));
            drawable = created;
        }
        if (number > 0) {
            if (showNumber) {
                drawable.setNumber(number);
            } else {
                drawable.clearNumber();
            }
            drawable.setVisible(true);
        } else {
            drawable.setVisible(false);
        }
        return drawable;
    }

    /**
     * Returns text preceded by the drawable drawableRes, drawn with the given alpha (0 to 255) as
     * an image span on the first character, so the icon sits inline before the text. A missing
     * drawable returns the text alone.
     */
    public static CharSequence withLeadingIcon(Context context, int drawableRes, int alpha, String text) {
        Drawable icon = ContextCompat.getDrawable(context, drawableRes);
        if (icon == null) {
            return text;
        }
        icon = icon.mutate();
        icon.setAlpha(alpha);
        icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
        SpannableString spannable = new SpannableString("  " + text);
        spannable.setSpan(new ImageSpan(icon, ImageSpan.ALIGN_BOTTOM), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }
}
