/*
 * Wraps a ShapeAvatarItemBinding, handing its root view to RecyclerView as the item view so
 * rebinding can reach the children directly.
 */
package app.live.adapter2;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ShapeAvatarItemBinding;

public final class SingleBindingHolder extends RecyclerView.ViewHolder {
    public final ShapeAvatarItemBinding binding;

    public SingleBindingHolder(ShapeAvatarItemBinding shapeAvatarItemBinding) {
        super(shapeAvatarItemBinding.root);
        this.binding = shapeAvatarItemBinding;
    }
}
