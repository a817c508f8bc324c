/*
 * Declares the client account operations, each returning a Stream of the server's reply. Most of
 * them yield an ApiResponse, while getAccount yields GetAccountInformation and getEvents yields a
 * list of ClientEventData. ClientWebService implements it and hands out its shared instance
 * through getInstance.
 */
package com.ixlera.sdk.client.net.service;

import response.ApiResponse;

import com.ixlera.sdk.client.model.DeleteAccountRequestBody;
import com.ixlera.sdk.client.model.EmailChangeRequestBody;
import com.ixlera.sdk.client.model.GetAccountInformation;
import com.ixlera.sdk.client.model.UpdateAccountBasicInformation;
import com.ixlera.sdk.client.model.UpdateAccountInformation;
import com.ixlera.sdk.client.model.client.ActivateClient;
import com.ixlera.sdk.client.model.client.RegisterClient;
import com.ixlera.sdk.client.model.events.ClientEventData;
import com.ixlera.sdk.client.model.password.PasswordResetConfirmation;
import com.ixlera.sdk.client.model.password.PasswordResetRequest;
import com.ixlera.sdk.client.model.push.RegisterForPushRequest;

import java.util.List;

import reactive.Stream;

/**
 * Every method returns a Stream, so no request result is available synchronously to the caller.
 */
public interface IClientWebService {

    Stream<ApiResponse> deleteAccount(DeleteAccountRequestBody deleteAccountRequestBody);
    Stream<ApiResponse> changeEmail(EmailChangeRequestBody emailChangeRequestBody);
    Stream<ApiResponse> updateAccount(final UpdateAccountInformation accountInformation);

    Stream<ApiResponse> updateAccountBasicInformation(UpdateAccountBasicInformation basicInformation);

    Stream<GetAccountInformation> getAccount();

    /**
     * isInternational is a boxed Boolean and may be null, whereas confirmEmailChange's confirmed
     * flag below is a primitive.
     */
    Stream<ApiResponse> confirmPhoneUpdate(String smsCode, String phoneNumber, String token, Boolean isInternational);

    Stream<ApiResponse> deleteAccountByOAuth(String email, String password, String applicationUid);

    /**
     * changePassword and requestPin share this parameter list but reach different endpoints.
     */
    Stream<ApiResponse> changePassword(String password1, String password2, String pin);

    Stream<ApiResponse> deleteAccountByFacebook(String applicationUid, String password, String token);

    Stream<ApiResponse> confirmClient(String token);


    Stream<ApiResponse> requestEmailChange(String email, String password, String token, String deviceId);

    Stream<ApiResponse> deleteClient(String clientId);


    Stream<ApiResponse> confirmPin(String appId, String token, String username, String verificationCode);

    Stream<ApiResponse> requestFacebookEmailChange(String applicationUid, String username, String pin);

    Stream<ApiResponse> requestPin(String password1, String password2, String pin);

    Stream<ApiResponse> requestPhoneUpdate(String phoneNumber, String code);

    /**
     * In the implementation, this is the only method that does not wait on refresher.refresh()
     * before calling the api.
     */
    Stream<ApiResponse> signOut(final String deviceId);

    Stream<ApiResponse> confirmEmailChange(final String newEmail, final boolean confirmed);

    Stream<ApiResponse> registerClient(RegisterClient registerClient);

    Stream<ApiResponse> activateClient(ActivateClient activateClient);

    Stream<ApiResponse> requestPasswordReset(PasswordResetRequest passwordResetRequest);

    Stream<ApiResponse> confirmPasswordReset(PasswordResetConfirmation confirmation);

    Stream<ApiResponse> registerForPush(RegisterForPushRequest request);

    /**
     * dateTo comes second here, but the implementation moves it to third place when calling the
     * api, with order taking second place.
     */
    Stream<List<ClientEventData>> getEvents(String dateFrom, String dateTo, String order, int limit);
}
