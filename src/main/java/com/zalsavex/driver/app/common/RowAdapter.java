package com.zalsavex.driver.app.common;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;

/** Shows each item as the text it gives. */
public class RowAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<T> items;
    private final Function<T, String> text;
    public Consumer<T> click = t -> { };

    public RowAdapter(List<T> items, Function<T, String> text) {
        this.items = items;
        this.text = text;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(View.inflate(parent.getContext(), android.R.layout.simple_list_item_1, null)) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(text.apply(items.get(position)));
        holder.itemView.setOnClickListener(v -> click.accept(items.get(position)));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
