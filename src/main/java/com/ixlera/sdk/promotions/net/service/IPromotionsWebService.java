/*
 * Contract that the promotion web service exposes to callers. It mirrors PromotionsApi but takes
 * plain arguments, leaving the implementation to build the request bodies.
 */
package com.ixlera.sdk.promotions.net.service;

import Dr.W_2;

import com.ixlera.sdk.promotions.model.AssignVoucherResponse;
import com.ixlera.sdk.promotions.model.VoucherCodesResponse;
import com.ixlera.sdk.promotions.model.promotion.PromotionIdentifier;
import com.ixlera.sdk.promotions.model.promotion.PromotionResponse;
import com.ixlera.sdk.promotions.model.promotion.SinglePromotionResponse;

import java.util.List;

import wp.f_2;

public interface IPromotionsWebService {

    /**
     * Only the overload that takes sort is part of this contract.
     */
    f_2<PromotionResponse> getPromotionsForClient(String status, String type, int limit, int page,
        boolean includeMeta, List<String> sort);

    f_2<SinglePromotionResponse> getPromotionByUuid(String uuid);

    f_2<SinglePromotionResponse> getPromotionByCode(String code);

    /**
     * uuid and source are separate arguments here; the implementation combines them into one
     * request body.
     */
    f_2<W_2> activatePromotion(String uuid, String source);

    f_2<W_2> batchActivatePromotions(List<PromotionIdentifier> body);

    f_2<W_2> deactivatePromotion(String uuid, String source);

    f_2<W_2> batchDeactivatePromotions(List<PromotionIdentifier> body);

    f_2<AssignVoucherResponse> assignVoucher(String uuid, String code);

    /**
     * Takes a slug where assignVoucher takes a uuid.
     */
    f_2<AssignVoucherResponse> getOrAssignVoucher(String slug, String code);

    f_2<VoucherCodesResponse> getAssignedVoucherCodes();
}
