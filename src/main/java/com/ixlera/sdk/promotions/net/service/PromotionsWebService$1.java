/*
 * Function that ignores its account-manager argument and calls the five-parameter
 * getPromotionsForClient with the values held in its own fields, so no sort is sent.
 */
package com.ixlera.sdk.promotions.net.service;

import com.ixlera.sdk.client.persistence.IClientAccountManager;
import com.ixlera.sdk.promotions.model.promotion.PromotionResponse;
import com.ixlera.sdk.promotions.net.api.PromotionsApi;

import functions.Function;

import wp.g_2;

class PromotionsWebService$1 implements Function<IClientAccountManager, g_2<PromotionResponse>> {
    String status;
    String type;
    int limit;
    int page;
    boolean includeMeta;
    PromotionsWebService service;

    @Override
    public g_2<PromotionResponse> apply(IClientAccountManager clientAccountManager) {
        // getApi returns Object, hence the cast to PromotionsApi.
        return ((PromotionsApi) PromotionsWebService.getApi(service))
                .getPromotionsForClient(status, type, limit, page, includeMeta);
    }
}
