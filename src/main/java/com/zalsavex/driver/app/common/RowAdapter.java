/*
 * RecyclerView adapter that inflates one layout per row and lets the caller fill it through a
 * lambda that receives the row's TextView and its item. The inflated layout's root must be a
 * TextView, because binding casts itemView to one. The list is held by reference, not copied, so
 * callers that change it must notify the adapter themselves.
 */
package com.zalsavex.driver.app.common;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.function.BiConsumer;

public class RowAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<T> items;
    private final int layout;
    private final BiConsumer<TextView, T> bind;

    public RowAdapter(List<T> items, int layout, BiConsumer<TextView, T> bind) {
        this.items = items;
        this.layout = layout;
        this.bind = bind;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // ViewHolder is abstract, hence the empty anonymous subclass; it caches no child views.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bind.accept((TextView) holder.itemView, items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
