/*
 * Every content request waits for the inherited account-manager stream before calling the server:
 * each public method maps `refresher.observeAccountManager()` onto one `ContentApi` call through
 * `flatMap`, ignoring the emitted manager and relaying the server's reply. One shared instance is
 * created lazily by `getInstance`, because the constructor is private. Most methods pass their
 * arguments straight to the API. `generateDocument` and `createScreenView` instead unpack a query
 * object into the slug for the path and a request body.
 */
package com.ixlera.sdk.content.net.service;

import com.ixlera.sdk.client.persistence.IClientAccountManager;
import com.ixlera.sdk.content.model.ScreenViewResponse;
import com.ixlera.sdk.content.model.document.Document;
import com.ixlera.sdk.content.model.document.DocumentApiQuery;
import com.ixlera.sdk.content.model.recommendation.RecommendationRequestBody;
import com.ixlera.sdk.content.model.recommendation.RecommendationResponse;
import com.ixlera.sdk.content.model.screenview.ScreenView;
import com.ixlera.sdk.content.model.screenview.ScreenViewApiQuery;
import com.ixlera.sdk.content.model.screenview.ScreenViewProperties;
import com.ixlera.sdk.content.model.screenview.ScreenViewRequestBody;
import com.ixlera.sdk.content.net.api.ContentApi;
import com.ixlera.sdk.core.config.ServiceConfig;
import com.ixlera.sdk.core.net.service.BaseSessionService;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Web service, which is connected with the REST API for getting content and recommendations data.
 */
public class ContentWebService extends BaseSessionService<ContentApi> implements IContentWebService {

    /** The Instance. */
    private static IContentWebService instance;

    /**
     * Gets instance of {@link ContentWebService}
     *
     * @return instance of {@link ContentWebService}
     */
    public static IContentWebService getInstance() {
        // The first call creates the instance and stores it in the static field; every later call
        // returns that same object, typed as the interface.
        if (instance == null) {
            instance = new ContentWebService();
        }
        return instance;
    }

    private ContentWebService() {
        // Passes the shared `ServiceConfig`, `null` for the second argument, and the `ContentApi`
        // interface that fixes the type parameter of the inherited `api` field used below.
        super(ServiceConfig.getInstance(), null, ContentApi.class);
    }

    @Override
    public Observable<RecommendationResponse> recommendBySlug(final String slug, final RecommendationRequestBody body) {
        // The account manager is only a gate. The request is made each time the stream emits,
        // never before, and an error from that stream reaches the caller without any request being
        // sent.
        return refresher.observeAccountManager().flatMap(new Function<IClientAccountManager, ObservableSource<RecommendationResponse>>() {
            @Override
            public ObservableSource<RecommendationResponse> apply(IClientAccountManager clientAccountManager) {
                // This posts to the same path that `getDocumentBySlug` reads with GET.
                return api.recommendBySlug(slug, body);
            }
        });
    }

    @Override
    public Observable<Object> getDocumentBySlug(final String slug) {
        return refresher.observeAccountManager().flatMap(new Function<IClientAccountManager, ObservableSource<Object>>() {
            @Override
            public ObservableSource<Object> apply(IClientAccountManager clientAccountManager) {
                return api.getDocumentBySlug(slug);
            }
        });
    }

    @Override
    public Observable<ScreenViewResponse> getScreenViews() {
        return refresher.observeAccountManager().flatMap(new Function<IClientAccountManager, ObservableSource<ScreenViewResponse>>() {
            @Override
            public ObservableSource<ScreenViewResponse> apply(IClientAccountManager clientAccountManager) {
                // Takes no arguments, so the result depends only on the session behind the
                // request.
                return api.getScreenViews();
            }
        });
    }

    @Override
    public Observable<Document> getDocument(final String slug) {
        return refresher.observeAccountManager().flatMap(new Function<IClientAccountManager, ObservableSource<Document>>() {
            @Override
            public ObservableSource<Document> apply(IClientAccountManager clientAccountManager) {
                return api.getDocument(slug);
            }
        });
    }

    @Override
    public Observable<List<Object>> getDocumentsByType(final String type, final String typeValue, final String version) {
        return refresher.observeAccountManager().flatMap(new Function<IClientAccountManager, ObservableSource<List<Object>>>() {
            @Override
            public ObservableSource<List<Object>> apply(IClientAccountManager clientAccountManager) {
                // Retrofit leaves a null `@Query` value out of the URL, so passing a null
                // `version` requests documents without a version filter.
                return api.getDocumentsByType(type, typeValue, version);
            }
        });
    }

    @Override
    public Observable<RecommendationResponse> generateRecommendation(final String slug, final RecommendationRequestBody body) {
        return refresher.observeAccountManager().flatMap(new Function<IClientAccountManager, ObservableSource<RecommendationResponse>>() {
            @Override
            public ObservableSource<RecommendationResponse> apply(IClientAccountManager clientAccountManager) {
                // This posts to the same v2 generate path as `generateDocument`; the two differ
                // only in the type the response is parsed into.
                return api.generateRecommendation(slug, body);
            }
        });
    }

    @Override
    public Observable<Document> generateDocument(final DocumentApiQuery query) {
        return refresher.observeAccountManager().flatMap(new Function<IClientAccountManager, ObservableSource<Document>>() {
            @Override
            public ObservableSource<Document> apply(IClientAccountManager clientAccountManager) {
                // The query's getters run inside `apply`, after the account manager emits, so a
                // null `query` surfaces as an error in the stream rather than as an exception from
                // `generateDocument` itself.
                return api.generateDocument(query.getFeedSlug(), query.getPayload());
            }
        });
    }

    @Override
    public Observable<ScreenView> generateScreenView(final String feedSlug) {
        return refresher.observeAccountManager().flatMap(new Function<IClientAccountManager, ObservableSource<ScreenView>>() {
            @Override
            public ObservableSource<ScreenView> apply(IClientAccountManager clientAccountManager) {
                // This is the GET form of the v3 screen-view path; `createScreenView` posts to the
                // same path.
                return api.generateScreenView(feedSlug);
            }
        });
    }

    @Override
    public Observable<ScreenView> createScreenView(final ScreenViewApiQuery query) {
        return refresher.observeAccountManager().flatMap(new Function<IClientAccountManager, ObservableSource<ScreenView>>() {
            @Override
            public ObservableSource<ScreenView> apply(IClientAccountManager clientAccountManager) {
                // Only the feed slug and product id from the query are used: the slug fills the
                // path, and the product id is wrapped in `ScreenViewProperties` inside a new
                // request body on every call.
                return api.createScreenView(query.getFeedSlug(), new ScreenViewRequestBody(new ScreenViewProperties(query.getProductId())));
            }
        });
    }
}
