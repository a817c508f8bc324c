package com.ixlera.sdk.content;

import com.ixlera.sdk.ApiServices;
import com.ixlera.sdk.content.model.recommendation.RecommendationRequestBody;
import com.ixlera.sdk.content.model.recommendation.RecommendationResponse;
import com.ixlera.sdk.core.net.BasicDataApiCall;
import com.ixlera.sdk.core.net.IDataApiCall;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The content the SDK's API generates for the client, such as recommendations.
 */
public final class Content {

    private Content() {
    }

    /**
     * Prepares the request for the recommendations of the campaign named by the slug; it is sent
     * when the call is executed.
     */
    public static IDataApiCall<RecommendationResponse> getRecommendations(String slug, RecommendationRequestBody body) {
        return new BasicDataApiCall<>(ApiServices.getRecommendationApi().recommendBySlug(slug, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()));
    }
}
