/*
 * Wraps a RippleAvatarBinding so a row's child views stay reachable, with the binding's rootView
 * serving as the recycled item view.
 */
package app.live.adapter2;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.RippleAvatarBinding;

public final class GiftBindingHolder extends RecyclerView.ViewHolder {
    public final RippleAvatarBinding binding;

    public GiftBindingHolder(RippleAvatarBinding rippleAvatarBinding) {
        super(rippleAvatarBinding.rootView);
        this.binding = rippleAvatarBinding;
    }
}
