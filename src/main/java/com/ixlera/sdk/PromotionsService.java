/*
 * Exposes the promotion and voucher operations of PromotionsApi as deferred calls on the
 * PromotionsEndpoints object held in the inherited api field. Each method wraps its endpoint call
 * in a c_2 function from SdkContext and passes it to d on the value returned by refresher.e(), so
 * the endpoint method is invoked only when that function is applied. No function uses its
 * SdkContext argument; the method arguments are captured as finals. A single instance is created
 * lazily through getInstance.
 */
package com.ixlera.sdk;

import com.ixlera.sdk.promotions.model.AssignVoucherPayload;
import com.ixlera.sdk.promotions.model.AssignVoucherResponse;
import com.ixlera.sdk.promotions.model.VoucherCodesResponse;
import com.ixlera.sdk.promotions.model.promotion.ActivatePromotion;
import com.ixlera.sdk.promotions.model.promotion.PromotionIdentifier;
import com.ixlera.sdk.promotions.model.promotion.PromotionResponse;
import com.ixlera.sdk.promotions.model.promotion.SinglePromotionResponse;

import java.util.List;

import af0.g_2;
import af0.h;
import df0.c_2;
import jl0.r0_2;
import sf0.e_2;

public class PromotionsService extends BaseApiService<PromotionsEndpoints> implements PromotionsApi {
    private static PromotionsApi instance;


    /**
     * Sends the whole identifier list in one call to endpoint method a; deactivatePromotions
     * mirrors it with b, so the two differ only in the endpoint method reached.
     */
    @Override
    public g_2<r0_2> activatePromotions(final List<PromotionIdentifier> identifiers) {

        return refresher.e()
                .d(new c_2<SdkContext, h<r0_2>>() {

                    @Override
                    public h<r0_2> apply(SdkContext sdkContext) {

                        return ((PromotionsEndpoints) api).a(identifiers);
                    }
                });
    }

    @Override
    public g_2<r0_2> deactivatePromotions(final List<PromotionIdentifier> identifiers) {

        return refresher.e()
                .d(new c_2<SdkContext, h<r0_2>>() {

                    @Override
                    public h<r0_2> apply(SdkContext sdkContext) {

                        return ((PromotionsEndpoints) api).b(identifiers);
                    }
                });
    }

    /**
     * All eight parameters are forwarded unchanged and in declared order to the eight-argument a
     * overload, with no defaults or checks, e.g. page 0 and size 20 reach the endpoint as 0 and
     * 20; adding or reordering parameters here must be matched in PromotionsEndpoints.
     */
    @Override
    public g_2<PromotionResponse> getPromotions(final String search,
                                              final String sortBy,
                                              final int page,
                                              final int size,
                                              final boolean active,
                                              final List<String> tags,
                                              final boolean inad,
                                              final boolean expired) {
        // Only this chain puts the i(e_2.b) step between refresher.e() and d; every other method
        // goes straight to d.
        return refresher.e()
                .i(e_2.b)
                .d(new c_2<SdkContext, h<PromotionResponse>>() {

                    @Override
                    public h<PromotionResponse> apply(SdkContext sdkContext) {
                        return ((PromotionsEndpoints) api).a(search,
                                sortBy,
                                page,
                                size,
                                active,
                                tags,
                                inad,
                                expired);
                    }
                });

    }

    /**
     * Returns the same SinglePromotionResponse type as getPromotionByCode, but looks the promotion
     * up by id through b(String) instead of by code through c(String).
     */
    @Override
    public g_2<SinglePromotionResponse> getPromotion(final String id) {
        return refresher.e()
                .d(new c_2<SdkContext, h<SinglePromotionResponse>>() {

                    @Override
                    public h<SinglePromotionResponse> apply(SdkContext sdkContext) {
                        return ((PromotionsEndpoints) api).b(id);
                    }
                });
    }

    @Override
    public g_2<SinglePromotionResponse> getPromotionByCode(final String code) {
        return refresher.e()
                .d(new c_2<SdkContext, h<SinglePromotionResponse>>() {

                    @Override
                    public h<SinglePromotionResponse> apply(SdkContext sdkContext) {
                        return ((PromotionsEndpoints) api).c(code);
                    }
                });
    }

    /**
     * The AssignVoucherPayload is built inside apply, so each application creates a fresh payload
     * from the captured promotionId and code.
     */
    @Override
    public g_2<AssignVoucherResponse> assignVoucher(final String promotionId, final String code) {

        return refresher.e()
                .d(new c_2<SdkContext, h<AssignVoucherResponse>>() {

                    @Override
                    public h<AssignVoucherResponse> apply(SdkContext sdkContext) {
                        return ((PromotionsEndpoints) api).b(new AssignVoucherPayload(promotionId, code));
                    }
                });
    }

    /**
     * Puts customerUuid in the same constructor slot that assignVoucher uses for the voucher code
     * and sends the payload to a instead of b, so the payload type alone does not tell the two
     * requests apart.
     */
    @Override
    public g_2<AssignVoucherResponse> assignVoucherForCustomer(final String promotionId, final String customerUuid) {

        return refresher.e()
                .d(new c_2<SdkContext, h<AssignVoucherResponse>>() {

                    @Override
                    public h<AssignVoucherResponse> apply(SdkContext sdkContext) {
                        return ((PromotionsEndpoints) api).a(new AssignVoucherPayload(promotionId, customerUuid));
                    }
                });
    }

    @Override
    public g_2<VoucherCodesResponse> getVoucherCodes() {
        return refresher.e()
                .d(new c_2<SdkContext, h<VoucherCodesResponse>>() {

                    @Override
                    public h<VoucherCodesResponse> apply(SdkContext sdkContext) {
                        return ((PromotionsEndpoints) api).c();
                    }
                });
    }

    @Override
    public g_2<SinglePromotionResponse> activatePromotion(final String promotionId, final String voucherCode, final Integer validityDaysOverride) {
        // Unlike the other methods, the request object is built once, before the chain, so every
        // application of the function sends this same ActivatePromotion instance.
        final ActivatePromotion promotion = new ActivatePromotion(promotionId, voucherCode, validityDaysOverride);

        return  refresher.e()
                .d(new c_2<SdkContext, h<SinglePromotionResponse>>() {
                    @Override
                    public h<SinglePromotionResponse> apply(SdkContext sdkContext) {
                        return ((PromotionsEndpoints) api).b(promotion);
                    }
                });
    }

    /**
     * Builds a two-argument ActivatePromotion; removePromotion and deactivatePromotion send the
     * same payload shape to a and c respectively, so the endpoint method is their only difference.
     */
    @Override
    public g_2<r0_2> removePromotion(final String promotionName, final String voucherCode) {
        return this.refresher.e()
                .d(new c_2<SdkContext, h<r0_2>>() {
                    @Override
                    public h<r0_2> apply(SdkContext sdkContext) {
                        return ((PromotionsEndpoints) api).a(new ActivatePromotion(promotionName, voucherCode));
                    }
                });
    }

    @Override
    public g_2<r0_2> deactivatePromotion(final String promotionName, final String voucherCode) {
        return this.refresher.e()
                .d(new c_2<SdkContext, h<r0_2>>() {
                    @Override
                    public h<r0_2> apply(SdkContext sdkContext) {
                        return ((PromotionsEndpoints) api).c(new ActivatePromotion(promotionName, voucherCode));
                    }
                });
    }

    /**
     * Returns the shared instance typed as PromotionsApi; because the constructor runs only here,
     * ClientConfig2.i() is evaluated once, on the first call.
     */
    public static PromotionsApi getInstance() {
        if (instance == null) {
            instance = new PromotionsService();
        }

        return instance;
    }

    /**
     * Private, so instances come only from getInstance.
     */
    private PromotionsService() {
        super(ClientConfig2.i(), null, PromotionsEndpoints.class);
    }

}
