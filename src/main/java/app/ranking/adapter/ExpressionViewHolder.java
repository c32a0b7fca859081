/*
 * Holds one expression cell's view; ExpressionAdapter assigns binding right after construction,
 * not the constructor.
 */
package app.ranking.adapter;

import app.databinding.ImageOnlyBinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ExpressionViewHolder extends RecyclerView.ViewHolder {
    public ImageOnlyBinding binding;

    public ExpressionViewHolder(View view) {
        super(view);
    }
}
