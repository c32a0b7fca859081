// Stand-in for TUIKit's com.tencent.qcloud.tuikit.selecttext.SelectTextPopAdapter (items of SelectTextPopup; not served by Maven).
package com.tencent.qcloud.tuikit.selecttext;

import android.content.Context;
import android.graphics.Color;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * One icon-and-label cell per (drawable id, label) pair.
 */
public class SelectTextPopAdapter extends RecyclerView.Adapter<SelectTextPopAdapter.ViewHolder> {
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView label;

        ViewHolder(TextView label) {
            super(label);
            this.label = label;
        }
    }

    private final Context context;
    private final List<Pair<Integer, String>> list;

    public SelectTextPopAdapter(Context context, List<Pair<Integer, String>> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Item click. SelectTextPopup hands the adapter no actions, so a click only closes the
     * selection pops ("dismissAllPop").
     */
    public static void b(SelectTextPopAdapter adapter, int position, View view) {
        com.jeremyliao.liveeventbus.LiveEventBus.get(SelectTypeType.dismissAllPop).post(kotlin.Unit.INSTANCE);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView label = new TextView(context);
        label.setTextColor(Color.WHITE);
        label.setGravity(Gravity.CENTER);
        return new ViewHolder(label);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Pair<Integer, String> item = list.get(position);
        holder.label.setText(item.second);
        holder.label.setCompoundDrawablesWithIntrinsicBounds(0, item.first, 0, 0);
        holder.label.setOnClickListener(v -> b(this, holder.getBindingAdapterPosition(), v));
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }
}
