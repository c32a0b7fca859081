package tv.velnelin.live.home.ui.fragment;

import androidx.recyclerview.widget.r0_2;

import binding.HomeItemBinding;

public final class HomeItemViewHolder extends r0_2 {

    public final HomeItemBinding binding;

    public HomeItemViewHolder(HomeItemBinding binding) {
        // The binding's root view becomes this holder's item view.
        super(binding.root);
        this.binding = binding;
    }

}
