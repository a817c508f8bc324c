/*
 * Lazily created singleton implementing IPromotionsWebService on top of BaseSessionService typed
 * to PromotionsApi. Every method starts from the inherited refresher's d() result and passes d a
 * Function. Once that Function receives an IClientAccountManager, it issues the matching
 * PromotionsApi call through the inherited api field and never reads the account manager. Only
 * getPromotionsForClient inserts an extra i(e_2.b) step before d. Methods that take separate
 * arguments wrap them in ActivatePromotion or AssignVoucherPayload for the request body.
 */
package com.ixlera.sdk.promotions.net.service;

import Dr.W_2;

import Mp.e_2;

import com.ixlera.sdk.client.persistence.IClientAccountManager;
import com.ixlera.sdk.core.config.ServiceConfig;
import com.ixlera.sdk.core.net.service.BaseSessionService;
import com.ixlera.sdk.promotions.model.AssignVoucherPayload;
import com.ixlera.sdk.promotions.model.AssignVoucherResponse;
import com.ixlera.sdk.promotions.model.VoucherCodesResponse;
import com.ixlera.sdk.promotions.model.promotion.ActivatePromotion;
import com.ixlera.sdk.promotions.model.promotion.PromotionIdentifier;
import com.ixlera.sdk.promotions.model.promotion.PromotionResponse;
import com.ixlera.sdk.promotions.model.promotion.SinglePromotionResponse;
import com.ixlera.sdk.promotions.net.api.PromotionsApi;

import functions.Function;

import java.util.List;

import wp.f_2;
import wp.g_2;

public class PromotionsWebService extends BaseSessionService<PromotionsApi> implements IPromotionsWebService {

    /**
     * Holds the single service object; it stays null until getInstance first runs.
     */
    private static IPromotionsWebService instance;

    // Lets PromotionsWebService$1 reach the protected api field.
    public static Object getApi(PromotionsWebService service) {
        return service.api;
    }

    /**
     * Creates the service on the first call and returns that same object on every later call.
     */
    public static IPromotionsWebService getInstance() {
        if (instance == null) {
            instance = new PromotionsWebService();
        }
        return instance;
    }

    /**
     * Private so that getInstance is the only way to obtain a service. It passes the ServiceConfig
     * singleton and PromotionsApi.class to the base class, along with a null argument.
     */
    private PromotionsWebService() {
        super(ServiceConfig.getInstance(), null, PromotionsApi.class);
    }

    @Override
    public f_2<PromotionResponse> getPromotionsForClient(String status, String type, int limit, int page,
                                                         boolean includeMeta, List<String> sort) {

        // Unlike the other methods, this chain calls i(e_2.b) between d() and the mapping step.
        // The anonymous Function captures all six parameters for use in apply.
        return refresher.d().i(e_2.b).d(new Function<IClientAccountManager, g_2<PromotionResponse>>() {
            @Override
            public g_2<PromotionResponse> apply(IClientAccountManager clientAccountManager) {
                // Uses the six-parameter overload, so status, type and sort go out as
                // already-encoded values.
                return api.getPromotionsForClient(status, type, limit, page, includeMeta, sort);
            }
        });
    }

    @Override
    public f_2<W_2> activatePromotion(String uuid, String source) {

        return refresher.d().d(new Function<IClientAccountManager, g_2<W_2>>() {
            @Override
            public g_2<W_2> apply(IClientAccountManager clientAccountManager) {
                // A new ActivatePromotion is built on each apply, pairing uuid with source.
                return api.activatePromotion(new ActivatePromotion(uuid, source));
            }
        });
    }

    @Override
    public f_2<SinglePromotionResponse> getPromotionByUuid(String uuid) {

        return refresher.d().d(new Function<IClientAccountManager, g_2<SinglePromotionResponse>>() {
            @Override
            public g_2<SinglePromotionResponse> apply(IClientAccountManager clientAccountManager) {
                // uuid is handed to the path parameter as given, with no checks at this level.
                return api.getPromotionByUuid(uuid);
            }
        });
    }

    @Override
    public f_2<SinglePromotionResponse> getPromotionByCode(String code) {

        return refresher.d().d(new Function<IClientAccountManager, g_2<SinglePromotionResponse>>() {
            @Override
            public g_2<SinglePromotionResponse> apply(IClientAccountManager clientAccountManager) {
                return api.getPromotionByCode(code);
            }
        });
    }

    @Override
    public f_2<W_2> batchDeactivatePromotions(List<PromotionIdentifier> body) {

        return refresher.d().d(new Function<IClientAccountManager, g_2<W_2>>() {
            @Override
            public g_2<W_2> apply(IClientAccountManager clientAccountManager) {
                // The list is handed to the API as it is; no copy is made here.
                return api.batchDeactivatePromotions(body);
            }
        });
    }

    @Override
    public f_2<AssignVoucherResponse> assignVoucher(String uuid, String code) {

        return refresher.d().d(new Function<IClientAccountManager, g_2<AssignVoucherResponse>>() {
            @Override
            public g_2<AssignVoucherResponse> apply(IClientAccountManager clientAccountManager) {
                // uuid fills the first AssignVoucherPayload argument.
                return api.assignVoucher(new AssignVoucherPayload(uuid, code));
            }
        });
    }

    @Override
    public f_2<W_2> deactivatePromotion(String uuid, String source) {

        return refresher.d().d(new Function<IClientAccountManager, g_2<W_2>>() {
            @Override
            public g_2<W_2> apply(IClientAccountManager clientAccountManager) {
                // Deactivation reuses the ActivatePromotion body type, just as activatePromotion
                // does.
                return api.deactivatePromotion(new ActivatePromotion(uuid, source));
            }
        });
    }

    @Override
    public f_2<AssignVoucherResponse> getOrAssignVoucher(String slug, String code) {

        return refresher.d().d(new Function<IClientAccountManager, g_2<AssignVoucherResponse>>() {
            @Override
            public g_2<AssignVoucherResponse> apply(IClientAccountManager clientAccountManager) {
                // slug occupies the slot that assignVoucher fills with a uuid, so both endpoints
                // receive the same payload shape.
                return api.getOrAssignVoucher(new AssignVoucherPayload(slug, code));
            }
        });
    }

    @Override
    public f_2<VoucherCodesResponse> getAssignedVoucherCodes() {

        return refresher.d().d(new Function<IClientAccountManager, g_2<VoucherCodesResponse>>() {
            @Override
            public g_2<VoucherCodesResponse> apply(IClientAccountManager clientAccountManager) {
                // No parameters: this endpoint takes neither a body nor a query.
                return api.getAssignedVoucherCodes();
            }
        });
    }

    @Override
    public f_2<W_2> batchActivatePromotions(List<PromotionIdentifier> body) {

        return refresher.d().d(new Function<IClientAccountManager, g_2<W_2>>() {
            @Override
            public g_2<W_2> apply(IClientAccountManager clientAccountManager) {
                // Same pattern as batchDeactivatePromotions, aimed at the batch-activate path.
                return api.batchActivatePromotions(body);
            }
        });
    }
}
