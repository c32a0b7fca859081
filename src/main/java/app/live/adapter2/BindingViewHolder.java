/*
 * Holds one recycled row view; its public FrameImageBinding field starts null and is set only from
 * outside the constructor.
 */
package app.live.adapter2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.FrameImageBinding;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public FrameImageBinding binding;

    public BindingViewHolder(View view) {
        super(view);
    }
}
