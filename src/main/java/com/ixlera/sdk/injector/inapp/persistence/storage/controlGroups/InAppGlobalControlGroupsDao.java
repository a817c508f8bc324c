/*
 * Declares the storage operations for global control group rows: a search by a list of control
 * group uuids plus one client uuid, single and batch saves, and deletes by expiration or by client
 * uuid.
 */
package com.ixlera.sdk.injector.inapp.persistence.storage.controlGroups;

import reactive.AddGiftCardContinuation;
import reactive.SearchContinuation;

import java.util.List;

public interface InAppGlobalControlGroupsDao {

    public SearchContinuation searchForInAppGCG(List<String> controlGroupUuids, String clientUuid);

    AddGiftCardContinuation saveInAppGCGInfo(InAppGCGStorageInfo inAppGCGStorageInfo);

    AddGiftCardContinuation saveInAppGCGInfos(List<InAppGCGStorageInfo> inAppGCGStorageInfo);

    AddGiftCardContinuation clearExpiredGCG(Long expiration);

    AddGiftCardContinuation clearGCGForUuid(String clientUuid);
}
