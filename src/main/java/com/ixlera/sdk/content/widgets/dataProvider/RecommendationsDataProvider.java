/*
 * Loads recommendations for a widget slug and hands them to a listener as view models. load()
 * cancels any call still held, builds a request body that carries a productId only when the
 * options' attributes have one, and starts the call. On success, each recommendation goes through
 * the options' mapper and is wrapped with the response's campaign hash, campaign id and
 * correlation id. On failure, the ApiError goes to onError. With no listener set, both results are
 * dropped.
 */
package com.ixlera.sdk.content.widgets.dataProvider;

import com.ixlera.sdk.content.Content;
import com.ixlera.sdk.content.model.recommendation.RecommendationRequestBody;
import com.ixlera.sdk.content.model.recommendation.RecommendationResponse;
import com.ixlera.sdk.content.widgets.dataModel.ContentWidgetRecommendationDataModel;
import com.ixlera.sdk.content.widgets.dataModel.Recommendation;
import com.ixlera.sdk.content.widgets.model.ContentWidgetRecommendationsOptions;
import com.ixlera.sdk.content.widgets.viewModel.BaseViewModel;
import com.ixlera.sdk.content.widgets.viewModel.RecommendationViewModel;
import com.ixlera.sdk.core.net.IDataApiCall;
import com.ixlera.sdk.error.ApiError;

import java.util.ArrayList;

public class RecommendationsDataProvider extends BaseDataProvider {

    /**
     * Kept so the next load can cancel a call that has not finished yet.
     */
    private IDataApiCall<RecommendationResponse> apiCall;

    public RecommendationsDataProvider(ContentWidgetRecommendationsOptions options) {
        super(options);
    }


    @Override
    public void load(){
        requestRecommendations();
    }

    private void dispatchRecommendations(ContentWidgetRecommendationsOptions options, RecommendationResponse response){

        // A null response ends here with no callback, neither data nor error.
        if(response != null) {
            ArrayList<BaseViewModel> viewModels = new ArrayList<>();

            for (Recommendation recommendation : response.getRecommendations()) {
                ContentWidgetRecommendationDataModel contentWidgetRecommendationDataModel = options.mapper.onRecommendationMapping(recommendation);
                viewModels.add(new RecommendationViewModel(contentWidgetRecommendationDataModel, recommendation, response.getCampaignHash(), response.getCampaignId(), response.getCorrelationId()));
            }

            if (listener != null) {
                listener.onDataLoaded(viewModels);
            }
        }
    }

    private void requestRecommendations(){

        ContentWidgetRecommendationsOptions options = (ContentWidgetRecommendationsOptions) this.options;

        // Cancelling first keeps an older response from dispatching after a newer request has
        // started.
        if (apiCall != null) {
            apiCall.cancel();
        }

        RecommendationRequestBody requestBody = new RecommendationRequestBody();
        // The attribute value may be any object and is sent in its toString form.
        if(this.options.attributes.containsKey("productId")){
            requestBody.setProductId(this.options.attributes.get("productId").toString());
        }

        apiCall = Content.getRecommendations(this.options.slug, requestBody);
        apiCall.execute(response -> dispatchRecommendations(options, response), this::dispatchError);
    }
    private void dispatchError(ApiError apiError) {
        if (listener != null) {
            listener.onError(apiError);
        }
    }
}
