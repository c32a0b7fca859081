package app.live.adapter2;

import androidx.recyclerview.widget.r0_2;

import app.binding.RippleAvatarBinding;

/**
 * Row holder whose item view is the RippleAvatarBinding root.
 */
public final class GiftBindingHolder extends r0_2 {
    public final RippleAvatarBinding binding;

    public GiftBindingHolder(RippleAvatarBinding rippleAvatarBinding) {
        super(rippleAvatarBinding.rootView);
        this.binding = rippleAvatarBinding;
    }
}
