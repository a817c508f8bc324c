/*
 * Keeps one flat item list and an ordered list of delegates, and links them in three steps:
 * getItemViewType picks the index of the first delegate that accepts the item, onCreateViewHolder
 * builds a holder from that index, and onBindViewHolder binds through the type stored in the
 * holder. An earlier delegate takes any item that a later one would also accept.
 */
package com.garlaro.core.ui.list;

import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter that hands each item to the first delegate whose item class matches it;
 * a delegate's view type is its index in the delegate list.
 * setItems appends a page, setReloadedList replaces the whole list.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class BaseDelegationListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<BaseAdapterDelegate<?, ?>> delegates = new ArrayList<>();
    private final List<Object> items = new ArrayList<>();
    private RecyclerView recyclerView;

    public List<BaseAdapterDelegate<?, ?>> getDelegates() {
        return delegates;
    }

    public void addDelegate(BaseAdapterDelegate<?, ?> delegate) {
        // The view type is the delegate's index, which onCreateViewHolder and onBindViewHolder use
        // to find it again; for example, the third delegate added gets type 2.
        delegate.setViewType(delegates.size());
        delegates.add(delegate);
    }

    public List<Object> getItems() {
        return items;
    }

    public void setItems(List<?> newItems) {
        // The inserted range starts at the old size: with 10 items and 5 new ones, positions 10 to
        // 14 are announced.
        int start = items.size();
        items.addAll(newItems);
        notifyItemRangeInserted(start, newItems.size());
    }

    // Returns the same live list as getItems, not a copy.
    public List<Object> getReloadedList() {
        return items;
    }

    public void setReloadedList(List<?> newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    public void removeItem(int position) {
        // An index outside the list makes ArrayList throw before any notification is sent.
        items.remove(position);
        notifyItemRemoved(position);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        for (BaseAdapterDelegate<?, ?> delegate : delegates) {
            if (delegate.isForViewType(items, position)) {
                return delegate.getViewType();
            }
        }
        // An item that no delegate accepts stops the adapter rather than being skipped.
        throw new IllegalStateException("No delegate for " + items.get(position) + " at position " + position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return delegates.get(viewType).onCreateViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder's own view type, set when it was created, selects the delegate, so
        // getItemViewType is not asked again here.
        BaseAdapterDelegate delegate = delegates.get(holder.getItemViewType());
        delegate.onBindViewHolder(items.get(position), holder, position, items.size());
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        int viewType = holder.getItemViewType();
        // Only types inside the delegate list are passed on; a holder with any other type, such as
        // a negative one, skips the delegate's recycle step.
        if (viewType >= 0 && viewType < delegates.size()) {
            ((BaseAdapterDelegate) delegates.get(viewType)).onViewRecycled(holder);
        }
    }
}
