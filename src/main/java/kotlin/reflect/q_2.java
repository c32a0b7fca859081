package kotlin.reflect;

import android.view.View;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.badge.BadgeUtils;

/**
 * R8 outline holder (the package name is R8's choice, nothing of kotlin-reflect). Only the member
 * the app calls is here: the red-dot badge helper of the menu and chat icons.
 */
public final class q_2 {
    private q_2() {
    }

    /**
     * Shows the badge on anchor while count is above 0 and hides it otherwise (a null count counts
     * as 0). With showNumber the count is drawn inside the badge, else it is a plain dot. A null
     * badge is created and attached to anchor once it is laid out; the badge in use is returned so
     * the caller keeps it for the next update.
     */
    public static BadgeDrawable q(View anchor, BadgeDrawable badge, Integer count, boolean showNumber) {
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
}
