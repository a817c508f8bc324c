package com.ixlera.sdk.content.net.api;

import com.ixlera.sdk.content.model.recommendation.RecommendationRequestBody;
import com.ixlera.sdk.content.model.recommendation.RecommendationResponse;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The recommendation call of {@link ContentApi} (same path), apart because ContentApi's other
 * calls answer with models no file holds.
 */
public interface RecommendationApi {

    @POST("schema-service/document/slug/{slug_name}")
    Single<RecommendationResponse> recommendBySlug(@Path("slug_name") String slug, @Body RecommendationRequestBody body);
}
