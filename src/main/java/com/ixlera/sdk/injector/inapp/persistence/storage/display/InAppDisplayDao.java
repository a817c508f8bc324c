package com.ixlera.sdk.injector.inapp.persistence.storage.display;

import reactive.AddGiftCardContinuation;
import reactive.GiftCardEditViewModel;

/**
 * Room DAO for recorded in-app displays; writes return deferred operations and counts return
 * single-value results, all run against the display table.
 */
public interface
InAppDisplayDao {

    AddGiftCardContinuation insertDisplayedInApp(InAppDisplay displayedCampaign);

    AddGiftCardContinuation deleteDisplayedInApp(InAppDisplay displayedCampaign);

    /**
     * Keeps only the newest count rows by id and deletes the rest.
     */
    AddGiftCardContinuation deleteDisplayedInAppAboveLimit(Integer count);

    /**
     * Only displays that occurred after the provided time are included.
     *
     * @param clientUuid - user's unique identifier
     * @param clientId   - user's client id
     * @param campaignHash - campaign hash identifier
     * @param displayTime display time
     * @return - count of campaign displays
     */
    GiftCardEditViewModel getDisplayCountForCampaign(String clientUuid, String clientId, String campaignHash, Long displayTime);

    /**
     * Same count as above but with no time filter, so every recorded display of the campaign
     * matches.
     */
    GiftCardEditViewModel getDisplayLifetimeCountForCampaign(String clientUuid, String clientId, String campaignHash);


    AddGiftCardContinuation updateClientIdInRowsWithUuid(String clientUuid, String clientId);
}
