package com.ixlera.sdk.content.net.api;

import com.ixlera.sdk.content.model.ScreenViewResponse;
import com.ixlera.sdk.content.model.document.Document;
import com.ixlera.sdk.content.model.recommendation.RecommendationRequestBody;
import com.ixlera.sdk.content.model.recommendation.RecommendationResponse;
import com.ixlera.sdk.content.model.screenview.ScreenView;
import com.ixlera.sdk.content.model.screenview.ScreenViewRequestBody;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The interface definition of Web Service
 */
public interface ContentApi {

    /**
     * Recommendation by Slug
     * Basic call for recommendations.
     * @param slug defined slug for which recommendation should be generated
     * @param body items which will be examined for personalizing recommendation. {@link RecommendationRequestBody}
     * @return recommended items ({@link RecommendationResponse}).
     */
    @POST("schema-service/document/slug/{slug_name}")
    Observable<RecommendationResponse> recommendBySlug(@Path("slug_name") String slug, @Body RecommendationRequestBody body);

    /**
     * Document by Slug
     * Response with document which matches slug_name parameter.
     * @param slug defined slug of the document
     * @return document data {@link Object}.
     */
    @GET("schema-service/document/slug/{slug_name}")
    Observable<Object> getDocumentBySlug(@Path("slug_name") String slug);

    /**
     * Screen Views
     * Generates screen view data.
     * @return screen view {@link ScreenViewResponse}
     */
    @GET("schema-service/v2/screenViews/generate")
    Observable<ScreenViewResponse> getScreenViews();

    /**
     * Document
     * Response with dynamically generated document which matches `slug` parameter.
     * @param slug defined slug for which document should be generated
     * @return document {@link Document}.
     */
    @GET("schema-service/v2/documents/{slug}/generate")
    Observable<Document> getDocument(@Path("slug") String slug);

    /**
     * Documents with Type
     * Response with documents which match given type and type value.
     * @param type defined type for which documents should be fetched
     * @param typeValue value of the type
     * @param version version of the documents (optional)
     * @return list of documents of given type {@link List<Object>}.
     */
    @GET("schema-service/document/{type}/{type_value}")
    Observable<List<Object>> getDocumentsByType(@Path("type") String type, @Path("type_value") String typeValue, @Query("version") String version);

    /**
     * Generate Document
     * Response with personalized dynamically generated document.
     * @param slug defined slug for which document should be generated
     * @param body data which will be examined for personalization. {@link RecommendationRequestBody}
     * @return generated document {@link Document}.
     */
    @POST("schema-service/v2/documents/{slug}/generate")
    Observable<Document> generateDocument(@Path("slug") String slug, @Body RecommendationRequestBody body);

    /**
     * Generate Recommendation
     * Basic call for recommendations.
     * @param slug defined slug for which recommendation should be generated
     * @param body data which will be examined for personalizing recommendation. {@link RecommendationRequestBody}
     * @return recommended items {@link RecommendationResponse}.
     */
    @POST("schema-service/v2/documents/{slug}/generate")
    Observable<RecommendationResponse> generateRecommendation(@Path("slug") String slug, @Body RecommendationRequestBody body);

    /**
     * By Slug
     * Generates data for a basic ScreenView.
     * @param slug defined slug for which screen view should be generated
     * @return screen view data {@link ScreenView}.
     */
    @GET("schema-service/v3/screen-views/{feedSlug}/generate")
    Observable<ScreenView> generateScreenView(@Path("feedSlug") String slug);

    /**
     * Insert By Slug
     * Generates data for an advanced ScreenView with personalization.
     * @param slug defined slug for which screen view should be generated
     * @param body data which will be examined for personalization. {@link ScreenViewRequestBody}
     * @return screen view data {@link ScreenView}.
     */
    @POST("schema-service/v3/screen-views/{feedSlug}/generate")
    Observable<ScreenView> createScreenView(@Path("feedSlug") String slug, @Body ScreenViewRequestBody body);
}
