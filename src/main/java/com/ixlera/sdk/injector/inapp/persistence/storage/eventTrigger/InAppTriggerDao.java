/*
 * Declares the store for in-app trigger records, which are looked up and deleted by campaign hash
 * and client uuid and cleared by a close time. Writes return AddGiftCardContinuation, and the
 * lookup returns GiftCardEditViewModel.
 */
package com.ixlera.sdk.injector.inapp.persistence.storage.eventTrigger;

import reactive.AddGiftCardContinuation;
import reactive.GiftCardEditViewModel;

import java.util.List;

/**
 * Dao for InAppTrigger records. Performs CRUD operations.
 */
public interface InAppTriggerDao {
    AddGiftCardContinuation saveInAppTrigger(InAppTrigger inAppTrigger);

    AddGiftCardContinuation saveInAppTriggers(List<InAppTrigger> inAppTriggers);

    GiftCardEditViewModel searchForTrigger(String campaignHash, String clientUuid);

    AddGiftCardContinuation updateInAppTrigger(InAppTrigger inAppTrigger);

    AddGiftCardContinuation deleteInAppTrigger(InAppTrigger inAppTrigger);

    AddGiftCardContinuation deleteInAppTriggerByCampaignHash(String campaignHash, String clientUuid);

    AddGiftCardContinuation clearExpiredTriggers(Long closeTime);
}
