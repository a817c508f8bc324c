/*
 * Declares the client-facing promotion and voucher endpoints as an annotated HTTP interface. GET
 * methods carry their inputs as query or path parameters. POST methods send a single request-body
 * object. Every call returns its typed response wrapped in f_2.
 */
package com.ixlera.sdk.promotions.net.api;

import Dr.W_2;

import http.Body;
import http.GET;
import http.POST;
import http.Path;
import http.Query;

import com.ixlera.sdk.promotions.model.AssignVoucherPayload;
import com.ixlera.sdk.promotions.model.AssignVoucherResponse;
import com.ixlera.sdk.promotions.model.VoucherCodesResponse;
import com.ixlera.sdk.promotions.model.promotion.ActivatePromotion;
import com.ixlera.sdk.promotions.model.promotion.PromotionIdentifier;
import com.ixlera.sdk.promotions.model.promotion.PromotionResponse;
import com.ixlera.sdk.promotions.model.promotion.SinglePromotionResponse;

import java.util.List;

import wp.f_2;

public interface PromotionsApi {

    @GET("v4/promotions/promotion/get-for-client")
    f_2<PromotionResponse> getPromotionsForClient(
        @Query("status") String status,
        @Query("type") String type,
        @Query("limit") int limit,
        @Query("page") int page,
        @Query("includeMeta") boolean includeMeta);

    /**
     * Overload of the same endpoint that adds a list of sort values. Its status, type and sort
     * parameters are marked encoded, so callers must pass them already URL-encoded.
     */
    @GET("v4/promotions/promotion/get-for-client")
    f_2<PromotionResponse> getPromotionsForClient(
        @Query(value = "status", encoded = true) String status,
        @Query(value = "type", encoded = true) String type,
        @Query("limit") int limit,
        @Query("page") int page,
        @Query("includeMeta") boolean includeMeta,
        @Query(value = "sort", encoded = true) List<String> sort);

    /**
     * The uuid is substituted into the URL path, so it appears in the request path rather than in
     * a query string.
     */
    @GET("v4/promotions/promotion/get-item-for-client/uuid/{uuid}")
    f_2<SinglePromotionResponse> getPromotionByUuid(@Path("uuid") String uuid);

    @GET("v4/promotions/promotion/get-item-for-client/code/{code}")
    f_2<SinglePromotionResponse> getPromotionByCode(@Path("code") String code);

    /**
     * Activation and deactivation send the same ActivatePromotion body shape to different paths.
     */
    @POST("v4/promotions/promotion/activate")
    f_2<W_2> activatePromotion(@Body ActivatePromotion body);

    /**
     * The batch form takes a list of identifiers in one request body.
     */
    @POST("v4/promotions/promotion/batch-activate")
    f_2<W_2> batchActivatePromotions(@Body List<PromotionIdentifier> body);

    @POST("v4/promotions/promotion/deactivate")
    f_2<W_2> deactivatePromotion(@Body ActivatePromotion body);

    @POST("v4/promotions/promotion/batch-deactivate")
    f_2<W_2> batchDeactivatePromotions(@Body List<PromotionIdentifier> body);


    @POST("v4/vouchers/item/assign")
    f_2<AssignVoucherResponse> assignVoucher(@Body AssignVoucherPayload body);

    /**
     * Shares its payload type with assignVoucher; only the path differs.
     */
    @POST("v4/vouchers/item/get-or-assign")
    f_2<AssignVoucherResponse> getOrAssignVoucher(@Body AssignVoucherPayload body);

    @GET("v4/vouchers/item/get-assigned")
    f_2<VoucherCodesResponse> getAssignedVoucherCodes();
}
