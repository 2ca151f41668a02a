package de.zalrevia.nrblhd.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Base for list adapters: holds the inflater and the items. Subclasses create and bind the rows.
 */
public abstract class BaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected final LayoutInflater layoutInflater;
    protected final List<T> data;

    public BaseRecyclerAdapter(Context context, List<T> data) {
        layoutInflater = LayoutInflater.from(context);
        this.data = data;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
