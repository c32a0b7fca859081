/*
 * Shows a list of Expression entries as image-only cells and reports taps through previewListener.
 * onCreateViewHolder inflates the binding and stores it on the holder. onBindViewHolder then reads
 * that binding to set the icon and attach a mode-0 ClickHandler carrying the item's position. That
 * handler passes the tapped expression's characters to previewListener when one is set.
 */
package app.ranking.adapter;

import app.databinding.ImageOnlyBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import tv.velnelin.live.common.bean.Expression;

public final class ExpressionAdapter extends RecyclerView.Adapter {
    public final List items;
    // Called with the tapped expression's characters.
    public Function1<String, Unit> previewListener;

    public ExpressionAdapter(List list) {
        this.items = list;
    }

    @Override  // androidx.recyclerview.widget.RecyclerView$Adapter
    public final int getItemCount() {
        List expressions = this.items;
        // A null list yields zero cells, so RecyclerView never asks onBindViewHolder to read it.
        if (expressions == null) {
            return 0;
        }
        return expressions.size();
    }

    @Override  // androidx.recyclerview.widget.RecyclerView$Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // binding must already be set by onCreateViewHolder. The click handler keeps the bind-time
        // position, so items moved without a rebind open the wrong entry.
        ExpressionViewHolder expressionViewHolder = (ExpressionViewHolder) viewHolder;

        // 设置图标
        Expression expression = (Expression) this.items.get(position);
        // Sets the image from the expression's resource id; the list is cast per item, so every
        // element must be an Expression.
        expressionViewHolder.binding.image.setImageResource(expression.getResId());

        // 设置点击事件
        expressionViewHolder.binding.rootView.setOnClickListener(new ClickHandler(this, position, 0));
    }

    @Override  // androidx.recyclerview.widget.RecyclerView$Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageOnlyBinding binding = ImageOnlyBinding.inflate(LayoutInflater.from(parent.getContext()));
        ExpressionViewHolder viewHolder = new ExpressionViewHolder(binding.rootView);
        // Set here so the binding is ready before RecyclerView first binds this holder.
        viewHolder.binding = binding;
        return viewHolder;
    }
}
