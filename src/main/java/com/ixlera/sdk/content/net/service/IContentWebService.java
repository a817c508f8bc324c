package com.ixlera.sdk.content.net.service;

import com.ixlera.sdk.content.model.ScreenViewResponse;
import com.ixlera.sdk.content.model.document.Document;
import com.ixlera.sdk.content.model.document.DocumentApiQuery;
import com.ixlera.sdk.content.model.recommendation.RecommendationRequestBody;
import com.ixlera.sdk.content.model.recommendation.RecommendationResponse;
import com.ixlera.sdk.content.model.screenview.ScreenView;
import com.ixlera.sdk.content.model.screenview.ScreenViewApiQuery;

import java.util.List;

import io.reactivex.Observable;

/**
 * Interface definition for ContentWebService
 */
public interface IContentWebService {

    /**
     * Recommendation by Slug
     * Basic call for recommendations.
     * @param slug defined slug for which recommendation should be generated
     * @param body items which will be examined for personalizing recommendation. {@link RecommendationRequestBody}
     * @return recommended items ({@link RecommendationResponse}).
     */
    Observable<RecommendationResponse> recommendBySlug(String slug, RecommendationRequestBody body);

    /**
     * Document by Slug
     * Response with document which matches slug_name parameter.
     * @param slug defined slug of the document
     * @return document data {@link Object}.
     */
    Observable<Object> getDocumentBySlug(String slug);

    /**
     * Screen Views
     * Generates screen view data.
     * @return screen view {@link ScreenViewResponse}
     */
    Observable<ScreenViewResponse> getScreenViews();

    /**
     * Document
     * Response with dynamically generated document which matches `slug` parameter.
     * @param slug defined slug for which document should be generated
     * @return document {@link Document}.
     */
    Observable<Document> getDocument(String slug);

    /**
     * Documents with Type
     * Response with documents which match given type and type value.
     * @param type defined type for which documents should be fetched
     * @param typeValue value of the type
     * @param version version of the documents (optional)
     * @return list of documents of given type {@link List<Object>}.
     */
    Observable<List<Object>> getDocumentsByType(String type, String typeValue, String version);

    /**
     * Generate Recommendation
     * Basic call for recommendations.
     * @param slug defined slug for which recommendation should be generated
     * @param body data which will be examined for personalizing recommendation. {@link RecommendationRequestBody}
     * @return recommended items {@link RecommendationResponse}.
     */
    Observable<RecommendationResponse> generateRecommendation(String slug, RecommendationRequestBody body);

    /**
     * Generate
     * Response with personalized dynamically generated document.
     * @param query contains slug and requestBody data to generate document. {@link DocumentApiQuery}.
     * @return generated document {@link Document}.
     */
    Observable<Document> generateDocument(DocumentApiQuery query);

    /**
     * By Slug
     * Generates data for a basic ScreenView.
     * @param feedSlug defined slug for which screen view should be generated
     * @return screen view data {@link ScreenView}.
     */
    Observable<ScreenView> generateScreenView(String feedSlug);

    /**
     * Insert By Slug
     * Generates data for an advanced ScreenView with personalization.
     * @param query contains slug and product id to generate ScreenView. {@link ScreenViewApiQuery}.
     * @return screen view data {@link ScreenView}.
     */
    Observable<ScreenView> createScreenView(ScreenViewApiQuery query);
}
