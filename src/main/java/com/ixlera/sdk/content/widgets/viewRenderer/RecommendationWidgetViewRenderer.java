/*
 * Creates and fills item views for recommendation view models in a RecyclerView. bindActionButtons
 * should run over the list before binding, because it gives each model its action button state;
 * without it, the button image is left untouched. bindViewHolder hands the model to the holder,
 * sends a seen event when the options ask for that event type, and shows the selected or default
 * drawable of the layout's action button.
 */
package com.ixlera.sdk.content.widgets.viewRenderer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.ixlera.sdk.content.widgets.adapter.RecommendationWidgetViewHolder;
import com.ixlera.sdk.content.widgets.layout.ContentWidgetBasicProductItemLayout;
import com.ixlera.sdk.content.widgets.model.ContentWidgetAppearance;
import com.ixlera.sdk.content.widgets.model.ContentWidgetOptions;
import com.ixlera.sdk.content.widgets.model.ContentWidgetRecommendationsOptions;
import com.ixlera.sdk.content.widgets.model.RecommendationEventType;
import com.ixlera.sdk.content.widgets.viewModel.ActionButtonViewModel;
import com.ixlera.sdk.content.widgets.viewModel.BaseViewModel;
import com.ixlera.sdk.content.widgets.viewModel.RecommendationViewModel;
import com.ixlera.sdk.core.Ixlera;
import com.ixlera.sdk.core.listeners.DataActionListener;

import java.util.List;

public class RecommendationWidgetViewRenderer extends ViewRenderer<RecommendationViewModel, RecommendationWidgetViewHolder> {

    private final ContentWidgetAppearance appearance;
    final DataActionListener<RecommendationViewModel> actionListener;
    private final ContentWidgetRecommendationsOptions recommendationOptions;
    private Context context;

    public RecommendationWidgetViewRenderer(int layoutId, Context context, ContentWidgetAppearance appearance, ContentWidgetOptions options, DataActionListener<RecommendationViewModel> actionListener) {
        super(layoutId);
        this.appearance = appearance;
        // The options must be recommendation options, or this cast throws.
        this.recommendationOptions = (ContentWidgetRecommendationsOptions) options;
        this.actionListener = actionListener;
        this.context = context;
    }

    @Override
    public @NonNull RecommendationWidgetViewHolder createViewHolder(ViewGroup viewGroup, List<BaseViewModel> baseViewModels) {
        // Always inflates the item_recommendation_widget layout whatever layoutId was given, and
        // the inflater comes from the application context rather than the parent's.
        View view = LayoutInflater.from(Ixlera.getApplicationContext()).inflate(com.ixlera.sdk.AppResources.layout.item_recommendation_widget, viewGroup, false);
        return new RecommendationWidgetViewHolder(view, appearance, actionListener);
    }

    @Override
    public void bindViewHolder(@NonNull RecommendationViewModel recommendationViewModel, @NonNull RecommendationWidgetViewHolder recommendationWidgetViewHolder) {
        recommendationWidgetViewHolder.bind(recommendationViewModel);
        // trackSeen guards itself, so holders rebound while scrolling send one seen event per view
        // model.
        if(recommendationOptions.recommendationEventType.equals(RecommendationEventType.RECOMMENDATION_SEEN_EVENT)){
            recommendationViewModel.trackSeen();
        }

        // Null when no action button is configured or when bindActionButtons has not run.
        ActionButtonViewModel actionButtonViewModel = recommendationViewModel.actionButtonViewModel;
        if(actionButtonViewModel != null) {
            if(actionButtonViewModel.isSelected()){
                recommendationWidgetViewHolder.actionButton.setImageDrawable(recommendationWidgetViewHolder.getItemLayout().itemActionButton.selectedStateDrawable);
            } else {
                recommendationWidgetViewHolder.actionButton.setImageDrawable(recommendationWidgetViewHolder.getItemLayout().itemActionButton.defaultStateDrawable);
            }
        }
    }

    @Override
    public void bindActionButtons(List<BaseViewModel> baseViewModels) {

        // The item layout must be a basic product item layout, or this cast throws.
        ContentWidgetBasicProductItemLayout contentWidgetBasicProductItemLayout = (ContentWidgetBasicProductItemLayout) this.appearance.itemLayout;
        if(contentWidgetBasicProductItemLayout.itemActionButton != null) {

            for(BaseViewModel viewModel : baseViewModels) {
                // Each call replaces every model's button state with what the action listener
                // reports at that moment.
                viewModel.bindAction(contentWidgetBasicProductItemLayout.itemActionButton);
            }
        }
    }
}
