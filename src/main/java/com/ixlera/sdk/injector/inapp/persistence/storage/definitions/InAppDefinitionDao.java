/*
 * Declares the storage operations for in-app definitions: single and batch saves, deletes by
 * entity or by campaign hash with client id, update, clearing by expiration, a client id rewrite
 * for rows of a client uuid, and searches.
 */
package com.ixlera.sdk.injector.inapp.persistence.storage.definitions;

import reactive.AddGiftCardContinuation;
import reactive.SearchContinuation;

import java.util.List;

public interface InAppDefinitionDao {

    //Util functions

    AddGiftCardContinuation saveInAppDefinition(InAppStorageDefinition inAppDefinition);

    AddGiftCardContinuation saveInAppDefinitions(List<InAppStorageDefinition> inAppDefinitions);

    AddGiftCardContinuation deleteInAppDefinition(InAppStorageDefinition inAppDefinition);

    AddGiftCardContinuation deleteDefinitionByCampaignHash(String campaignHash, String clientId);

    AddGiftCardContinuation updateInAppDefinition(InAppStorageDefinition inAppDefinition);

    AddGiftCardContinuation clearExpiredDefinitions(Long expiration);

    AddGiftCardContinuation updateClientIdInRowsWithUuid(String clientUuid, String clientId);

    //Searches

    SearchContinuation searchForInAppDefinitionsByCampaignHashList(List<String> campaignHashes, String clientId);

    /**
     * Both searches return SearchContinuation, while every write returns AddGiftCardContinuation.
     */
    SearchContinuation getAllDefinitionsForClient(String clientId);
}
