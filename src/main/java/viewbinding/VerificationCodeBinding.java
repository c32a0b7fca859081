/*
 * Binds a verification-code screen: a ConstraintLayout root with send and confirm BLTextViews, a
 * hint TextView and a VerificationCodeInput. bind requires eight children, checked one after
 * another, and throws a NullPointerException naming the resource of the first one missing. Only
 * four of them, plus the root, become fields. inflate creates the layout without a parent and
 * passes it to bind.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;

import tv.velnelin.live.R;
import tv.velnelin.live.base.ui.widget.VerificationCodeInput;

public final class VerificationCodeBinding implements ViewBinding {
    public final VerificationCodeInput codeInput;
    public final TextView hintText;
    public final ConstraintLayout root;
    public final BLTextView sendButton;
    public final BLTextView confirmButton;

    /**
     * Argument order is root, send button, confirm button, hint text, code input; bind passes the
     * looked-up views in exactly this order.
     */
    public VerificationCodeBinding(ConstraintLayout constraintLayout, BLTextView bLTextView, BLTextView bLTextView2, TextView textView, VerificationCodeInput verificationCodeInput) {
        this.root = constraintLayout;
        this.sendButton = bLTextView;
        this.confirmButton = bLTextView2;
        this.hintText = textView;
        this.codeInput = verificationCodeInput;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }

    /**
     * countdown_text, custom_title, message_text_1 and message_text_2 must exist, but they are
     * only checked, not stored. Of the looked-up TextViews, only textView2 (R.id.hint_text)
     * reaches the constructor, as hintText. The confirm button comes from R.id.confirmBtn. Setting
     * id before each lookup makes the error name the view that was not found. A root that is not a
     * ConstraintLayout throws ClassCastException.
     */
    public static VerificationCodeBinding bind(View view) {
        int id = R.id.send_button;
        BLTextView bLTextView = (BLTextView) ViewBindings.findChildViewById(view, R.id.send_button);
        if (bLTextView != null) {
            id = R.id.confirmBtn;
            BLTextView bLTextView2 = (BLTextView) ViewBindings.findChildViewById(view, R.id.confirmBtn);
            if (bLTextView2 != null) {
                id = R.id.countdown_text;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.countdown_text);
                if (textView != null) {
                    id = R.id.hint_text;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.hint_text);
                    if (textView2 != null) {
                        id = R.id.custom_title;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.custom_title);
                        if (textView3 != null) {
                            id = R.id.message_text_1;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.message_text_1);
                            if (textView4 != null) {
                                id = R.id.message_text_2;
                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.message_text_2);
                                if (textView5 != null) {
                                    id = R.id.verification_code_input;
                                    VerificationCodeInput verificationCodeInput = (VerificationCodeInput) ViewBindings.findChildViewById(view, R.id.verification_code_input);
                                    if (verificationCodeInput != null) {
                                        return new VerificationCodeBinding((ConstraintLayout) view, bLTextView, bLTextView2, textView2, verificationCodeInput);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    /**
     * Inflated with a null parent and not attached, so the caller must add getRoot() to its
     * container.
     */
    public static VerificationCodeBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.verification_code, null, false));
    }
}
