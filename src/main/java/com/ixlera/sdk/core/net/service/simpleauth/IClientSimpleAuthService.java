/*
 * Contract for signing a client in from ClientData, delivering the SignInBundle asynchronously.
 */
package com.ixlera.sdk.core.net.service.simpleauth;

import com.ixlera.sdk.client.model.simpleAuth.ClientData;
import com.ixlera.sdk.core.net.service.account.SignInBundle;

import reactive.AsyncStream;

public interface IClientSimpleAuthService {

    AsyncStream<SignInBundle> signIn(final ClientData clientData);
}
