/*
 * Gathers the 20 child views of the quick_gift_float layout and its ConstraintLayout root into
 * final public fields. inflate parses the layout, attaches the root when asked, then calls bind,
 * which can also be used directly on a root inflated elsewhere. bind checks every id in order and
 * either returns a binding whose fields are all non-null or throws, naming the first absent id.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code quick_gift_float}: the views the code reads, each looked up once by id.
 */
public final class QuickGiftFloatBinding implements ViewBinding {

    /**
     * The same object that bind received, cast to ConstraintLayout; getRoot hands it out.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.TextView btnAutoSend;

    public final android.widget.TextView btnSend;

    public final android.widget.ImageView ivClose;

    public final android.widget.ImageView ivCollapse;

    public final android.widget.ImageView ivExpand;

    public final android.widget.ImageView ivGift;

    public final android.widget.ImageView ivQuickGift;

    /**
     * Must be a FrameLayout under layout_content; bind fails if that id holds another kind of
     * view.
     */
    public final android.widget.FrameLayout layoutContent;

    /**
     * Held as a TextView, so the view under linear_select_gift_count must be a TextView or a
     * subclass of it, or bind throws ClassCastException.
     */
    public final android.widget.TextView linearSelectGiftCount;

    public final com.airbnb.lottie.LottieAnimationView lottieAutoSend;

    public final com.airbnb.lottie.LottieAnimationView lottieSendSuccess;

    /**
     * rbNinetyNineGift, rbOneHundredNinetyNineGift and rbTenGift are plain View fields, while
     * rbOneGift is a CheckBox; only rbOneGift offers checked state without a cast.
     */
    public final android.view.View rbNinetyNineGift;

    public final android.widget.CheckBox rbOneGift;

    public final android.view.View rbOneHundredNinetyNineGift;

    public final android.view.View rbTenGift;

    /**
     * The third LottieAnimationView, next to lottieAutoSend and lottieSendSuccess; each comes from
     * its own id.
     */
    public final com.airbnb.lottie.LottieAnimationView sendAnimationView;

    public final android.widget.TextView tvCountNinetyNine;

    public final android.widget.TextView tvCountOne;

    public final android.widget.TextView tvCountTen;

    /**
     * Typed as NumberAnimTextView, so the layout must put that class, or a subclass of it, under
     * tv_gift_count.
     */
    public final tv.velnelin.live.base.ui.widget.NumberAnimTextView tvGiftCount;

    /**
     * Parameters follow the field order, and many neighbours share a type, such as the five
     * ImageViews from ivClose to ivQuickGift, so a swapped pair would still compile.
     */
    private QuickGiftFloatBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.TextView btnAutoSend, android.widget.TextView btnSend, android.widget.ImageView ivClose, android.widget.ImageView ivCollapse, android.widget.ImageView ivExpand, android.widget.ImageView ivGift, android.widget.ImageView ivQuickGift, android.widget.FrameLayout layoutContent, android.widget.TextView linearSelectGiftCount, com.airbnb.lottie.LottieAnimationView lottieAutoSend, com.airbnb.lottie.LottieAnimationView lottieSendSuccess, android.view.View rbNinetyNineGift, android.widget.CheckBox rbOneGift, android.view.View rbOneHundredNinetyNineGift, android.view.View rbTenGift, com.airbnb.lottie.LottieAnimationView sendAnimationView, android.widget.TextView tvCountNinetyNine, android.widget.TextView tvCountOne, android.widget.TextView tvCountTen, tv.velnelin.live.base.ui.widget.NumberAnimTextView tvGiftCount) {
        this.rootView = rootView;
        this.btnAutoSend = btnAutoSend;
        this.btnSend = btnSend;
        this.ivClose = ivClose;
        this.ivCollapse = ivCollapse;
        this.ivExpand = ivExpand;
        this.ivGift = ivGift;
        this.ivQuickGift = ivQuickGift;
        this.layoutContent = layoutContent;
        this.linearSelectGiftCount = linearSelectGiftCount;
        this.lottieAutoSend = lottieAutoSend;
        this.lottieSendSuccess = lottieSendSuccess;
        this.rbNinetyNineGift = rbNinetyNineGift;
        this.rbOneGift = rbOneGift;
        this.rbOneHundredNinetyNineGift = rbOneHundredNinetyNineGift;
        this.rbTenGift = rbTenGift;
        this.sendAnimationView = sendAnimationView;
        this.tvCountNinetyNine = tvCountNinetyNine;
        this.tvCountOne = tvCountOne;
        this.tvCountTen = tvCountTen;
        this.tvGiftCount = tvGiftCount;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root's layout_ attributes have no container to build params from,
     * and the root stays detached.
     */
    public static QuickGiftFloatBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches; attachment goes through addView, so the same path serves both
     * flag values. With attachToParent true, the parent must be non-null.
     */
    public static QuickGiftFloatBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.quick_gift_float, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up all 20 ids in alphabetical order and stops at the first failure. Example: if
     * iv_close and tv_count_one are both absent, iv_close comes third in order, its break fires
     * there, and the message names iv_close.
     */
    public static QuickGiftFloatBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            // id is set before each lookup; putting it after the null check would make the error
            // report the id of the previous view.
            id = R.id.btn_auto_send;
            android.widget.TextView btnAutoSend = ViewBindings.findChildViewById(rootView, id);
            if (btnAutoSend == null) {
                break missingId;
            }
            id = R.id.btn_send;
            android.widget.TextView btnSend = ViewBindings.findChildViewById(rootView, id);
            if (btnSend == null) {
                break missingId;
            }
            id = R.id.iv_close;
            android.widget.ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.iv_collapse;
            android.widget.ImageView ivCollapse = ViewBindings.findChildViewById(rootView, id);
            if (ivCollapse == null) {
                break missingId;
            }
            id = R.id.iv_expand;
            android.widget.ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
            if (ivExpand == null) {
                break missingId;
            }
            id = R.id.iv_gift;
            android.widget.ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
            if (ivGift == null) {
                break missingId;
            }
            id = R.id.iv_quick_gift;
            android.widget.ImageView ivQuickGift = ViewBindings.findChildViewById(rootView, id);
            if (ivQuickGift == null) {
                break missingId;
            }
            id = R.id.layout_content;
            android.widget.FrameLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }
            id = R.id.linear_select_gift_count;
            android.widget.TextView linearSelectGiftCount = ViewBindings.findChildViewById(rootView, id);
            if (linearSelectGiftCount == null) {
                break missingId;
            }
            id = R.id.lottie_auto_send;
            com.airbnb.lottie.LottieAnimationView lottieAutoSend = ViewBindings.findChildViewById(rootView, id);
            if (lottieAutoSend == null) {
                break missingId;
            }
            id = R.id.lottie_send_success;
            com.airbnb.lottie.LottieAnimationView lottieSendSuccess = ViewBindings.findChildViewById(rootView, id);
            if (lottieSendSuccess == null) {
                break missingId;
            }
            id = R.id.rb_ninety_nine_gift;
            // Declared as View, so this lookup can fail only by returning null, never by a class
            // mismatch.
            android.view.View rbNinetyNineGift = ViewBindings.findChildViewById(rootView, id);
            if (rbNinetyNineGift == null) {
                break missingId;
            }
            id = R.id.rb_one_gift;
            // Needs a CheckBox or a subclass under rb_one_gift; any other view type throws
            // ClassCastException at this assignment, before the null check.
            android.widget.CheckBox rbOneGift = ViewBindings.findChildViewById(rootView, id);
            if (rbOneGift == null) {
                break missingId;
            }
            id = R.id.rb_one_hundred_ninety_nine_gift;
            android.view.View rbOneHundredNinetyNineGift = ViewBindings.findChildViewById(rootView, id);
            if (rbOneHundredNinetyNineGift == null) {
                break missingId;
            }
            id = R.id.rb_ten_gift;
            android.view.View rbTenGift = ViewBindings.findChildViewById(rootView, id);
            if (rbTenGift == null) {
                break missingId;
            }
            id = R.id.send_animation_view;
            com.airbnb.lottie.LottieAnimationView sendAnimationView = ViewBindings.findChildViewById(rootView, id);
            if (sendAnimationView == null) {
                break missingId;
            }
            id = R.id.tv_count_ninety_nine;
            android.widget.TextView tvCountNinetyNine = ViewBindings.findChildViewById(rootView, id);
            if (tvCountNinetyNine == null) {
                break missingId;
            }
            id = R.id.tv_count_one;
            android.widget.TextView tvCountOne = ViewBindings.findChildViewById(rootView, id);
            if (tvCountOne == null) {
                break missingId;
            }
            id = R.id.tv_count_ten;
            // tv_count_ten is checked after tv_count_one, so when both are missing the message
            // names tv_count_one.
            android.widget.TextView tvCountTen = ViewBindings.findChildViewById(rootView, id);
            if (tvCountTen == null) {
                break missingId;
            }
            id = R.id.tv_gift_count;
            tv.velnelin.live.base.ui.widget.NumberAnimTextView tvGiftCount = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftCount == null) {
                break missingId;
            }
            // Reached only when all 20 lookups succeeded, so none of the fields is null; the cast
            // requires the layout's root to be a ConstraintLayout.
            return new QuickGiftFloatBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, btnAutoSend, btnSend, ivClose, ivCollapse, ivExpand, ivGift, ivQuickGift, layoutContent, linearSelectGiftCount, lottieAutoSend, lottieSendSuccess, rbNinetyNineGift, rbOneGift, rbOneHundredNinetyNineGift, rbTenGift, sendAnimationView, tvCountNinetyNine, tvCountOne, tvCountTen, tvGiftCount);
        }
        // getResourceName gives the package, type and entry of the failed id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Views found before the failure are dropped along with everything else; no binding is
        // returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
