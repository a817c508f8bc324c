/*
 * Base type for renderers that pair a view model type with a holder type. createViewHolder builds
 * a holder, bindViewHolder fills it from one model, and bindActionButtons prepares action state
 * across the whole list.
 */
package com.ixlera.sdk.content.widgets.viewRenderer;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlera.sdk.content.widgets.viewModel.BaseViewModel;

import java.util.List;

public abstract class ViewRenderer<M extends BaseViewModel, VH extends RecyclerView.ViewHolder>{

    private final @NonNull
    int layoutId;

    public @NonNull
    int getLayoutId() {
        return layoutId;
    }

    public ViewRenderer(@NonNull int layoutId){
        this.layoutId = layoutId;
    }

    public abstract @NonNull VH createViewHolder(ViewGroup viewGroup, List<BaseViewModel> baseViewModels);
    public abstract void bindViewHolder(@NonNull M viewModel, @NonNull VH viewHolder);
    public abstract void bindActionButtons(List<BaseViewModel> baseViewModels);
}
