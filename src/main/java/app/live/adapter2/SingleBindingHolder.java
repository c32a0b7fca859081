package app.live.adapter2;

import androidx.recyclerview.widget.r0_2;

import app.binding.ShapeAvatarItemBinding;

/**
 * Row holder whose item view is the binding's root view.
 */
public final class SingleBindingHolder extends r0_2 {
    public final ShapeAvatarItemBinding binding;

    public SingleBindingHolder(ShapeAvatarItemBinding shapeAvatarItemBinding) {
        super(shapeAvatarItemBinding.rootView);
        this.binding = shapeAvatarItemBinding;
    }
}
