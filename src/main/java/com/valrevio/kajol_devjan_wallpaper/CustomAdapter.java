/*
 * Binds a list of Custom_Items to the RecyclerView. onCreateViewHolder inflates a custom_items
 * cell and caches its image view, and onBindViewHolder passes the item's URL to Picasso, which
 * fills that cached view asynchronously. The list is kept by reference, not copied, so the count
 * and the bound images follow whatever the list holds when the RecyclerView asks.
 */
package com.valrevio.kajol_devjan_wallpaper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * The grid's adapter: a cell per item, in the list's order, each showing the image loaded from its URL.
 */
public class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> {
    private List<Custom_Items> list;
    private Context context;

    public CustomAdapter(List<Custom_Items> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent lets the XML layout params apply, and attachToRoot is false because
        // RecyclerView attaches the cell itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.custom_items, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Picasso keys requests by target view, so a recycled cell's earlier load is replaced
        // rather than showing a stale image.
        Picasso.with(context).load(list.get(position).getImage()).into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        ViewHolder(View itemView) {
            super(itemView);
            // The lookup runs once per holder, not on every bind.
            imageView = itemView.findViewById(R.id.image);
        }
    }
}
