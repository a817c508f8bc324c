/*
 * Builds the SDK's client-side account and session calls: sign-in, sign-up, account changes,
 * deletion, sign-out, token refresh and push registration. Each call is deferred, runs on the IO
 * scheduler and is delivered on the Android main thread. The sign-in paths share one shape: a uuid
 * is resolved for the auth id, the mapper saves the response token through the account manager,
 * and a success listener flushes the tracker, reports sign-in and announces a client context
 * change. A context change asks the push listener to re-register and notifies in-app operations.
 * Core signals arrive through onSignal and are queued until SdkInitializedSignal, then replayed.
 */
package com.ixlera.sdk.client

import operators.MappedRequest
import operators.RetryRequest

import schedulers.Schedulers

import com.ixlera.sdk.client.model.AuthConditions
import com.ixlera.sdk.client.model.ClientIdentityProvider
import com.ixlera.sdk.client.model.ConditionalAuthResponse
import com.ixlera.sdk.client.model.ConditionalAuthenticationStatus
import com.ixlera.sdk.client.model.DeleteAccountRequestBody
import com.ixlera.sdk.client.model.EmailChangeRequestBody
import com.ixlera.sdk.client.model.GetAccountInformation
import com.ixlera.sdk.client.model.NoTokenException
import com.ixlera.sdk.client.model.UpdateAccountBasicInformation
import com.ixlera.sdk.client.model.UpdateAccountInformation
import com.ixlera.sdk.client.model.client.ActivateClient
import com.ixlera.sdk.client.model.client.Agreements
import com.ixlera.sdk.client.model.client.Attributes
import com.ixlera.sdk.client.model.client.ClientEventsQuery
import com.ixlera.sdk.client.model.client.RegisterClient
import com.ixlera.sdk.client.model.events.ClientEventData
import com.ixlera.sdk.client.model.listener.OnClientStateChangeListener
import com.ixlera.sdk.client.model.password.PasswordResetConfirmation
import com.ixlera.sdk.client.model.password.PasswordResetRequest
import com.ixlera.sdk.client.model.push.RegisterForPushRequest
import com.ixlera.sdk.client.model.simpleAuth.ClientData
import com.ixlera.sdk.client.net.ClientSessionRefresher
import com.ixlera.sdk.client.net.service.ClientWebService
import com.ixlera.sdk.client.persistence.ClientAccountManager
import com.ixlera.sdk.client.persistence.IClientAccountManager
import com.ixlera.sdk.client.persistence.prefs.ClientSharedPrefsStorage
import com.ixlera.sdk.core.Ixlera
import com.ixlera.sdk.core.listeners.ActionListener
import com.ixlera.sdk.core.listeners.DataActionListener
import com.ixlera.sdk.core.listeners.OnRegisterForPushListener
import com.ixlera.sdk.core.net.BasicApiCall
import com.ixlera.sdk.core.net.BasicDataApiCall
import com.ixlera.sdk.core.net.IApiCall
import com.ixlera.sdk.core.net.IDataApiCall
import com.ixlera.sdk.core.net.OnApiCall
import com.ixlera.sdk.core.net.OnFailureListener
import com.ixlera.sdk.core.net.OnSuccessApiCall
import com.ixlera.sdk.core.net.OnSuccessDataApiCall
import com.ixlera.sdk.core.net.OnSuccessDataListener
import com.ixlera.sdk.core.net.OnSuccessListener
import com.ixlera.sdk.core.net.RetryWithDelay
import com.ixlera.sdk.core.net.service.account.ClientAccountWebService
import com.ixlera.sdk.core.net.service.account.SignInBundle
import com.ixlera.sdk.core.net.service.simpleauth.ClientSimpleAuthWebService
import com.ixlera.sdk.core.persistence.RegisterForPushSharedPrefsStorage
import com.ixlera.sdk.core.persistence.SettingsCacheSharedPrefsStorage
import com.ixlera.sdk.core.persistence.manager.CacheManager
import com.ixlera.sdk.core.types.enums.ClientSessionEndReason
import com.ixlera.sdk.core.types.enums.ClientSignOutMode
import com.ixlera.sdk.core.types.enums.PushRegistrationOrigin
import com.ixlera.sdk.core.types.generator.UuidGenerator
import com.ixlera.sdk.core.types.handler.KeyExchangeHandler
import com.ixlera.sdk.core.types.handler.IxleraReinitializationHandler
import com.ixlera.sdk.core.types.model.InitializationConfig
import com.ixlera.sdk.core.types.model.Token
import com.ixlera.sdk.core.types.model.TokenPayload
import com.ixlera.sdk.core.types.signals.BaseSignal
import com.ixlera.sdk.core.types.signals.ClientSignInSignal
import com.ixlera.sdk.core.types.signals.ClientSignOutSignal
import com.ixlera.sdk.core.types.signals.ExchangeKeysRequiredSignal
import com.ixlera.sdk.core.types.signals.RefreshFCMTokenSignal
import com.ixlera.sdk.core.types.signals.RefreshTokenWithApiKeySignal
import com.ixlera.sdk.core.types.signals.SdkInitializedSignal
import com.ixlera.sdk.core.types.signals.SignalReceivable
import com.ixlera.sdk.core.types.signals.SignalWrapper
import com.ixlera.sdk.core.utils.DateFormatter
import com.ixlera.sdk.core.utils.DateUtils
import com.ixlera.sdk.core.utils.DeviceInfoUtils
import com.ixlera.sdk.core.utils.EncryptionUtils
import com.ixlera.sdk.error.ApiError
import com.ixlera.sdk.event.Tracker
import com.ixlera.sdk.event.model.RecognizeClientEvent
import com.ixlera.sdk.injector.inapp.InAppOperationsManager

import java.nio.charset.StandardCharsets
import java.security.NoSuchAlgorithmException
import java.util.HashMap
import java.util.TimeZone

import responses.EmptyResponses

import mainthread.AndroidSchedulers

import single.Single

import functions.Mapper

/**
 * Receives the listener that is notified twice on every client context change, app start, key
 * exchange signal and periodic refresh signal. The first notification has no origin and the second
 * carries a PushRegistrationOrigin.
 */
internal class ClientSDK(private val registerForPushListener: OnRegisterForPushListener) : SignalReceivable {

    /**
     * Collaborators are fetched once, at construction, through getInstance. Token, uuid, api key
     * and session state are all read and written through accountManager.
     */
    private val accountManager = ClientAccountManager.getInstance()
    private val webService = ClientWebService.getInstance()
    private val accountService = ClientAccountWebService.getInstance()
    private val simpleAuthService = ClientSimpleAuthWebService.getInstance()
    private val sessionRefresher = ClientSessionRefresher.getInstance()
    private val settingsCache = SettingsCacheSharedPrefsStorage.getInstance()
    private val registerForPushStorage = RegisterForPushSharedPrefsStorage.getInstance()
    private val inAppOperationsManager = InAppOperationsManager.getInstance()
    /**
     * Initialized in the init block, after the signal subscriptions.
     */
    private val keyExchangeHandler = KeyExchangeHandler()

    // Signals received before the SDK is initialized; replayed once it is.
    private val pendingSignals = ArrayList<SignalWrapper>()
    /**
     * Null-object default, so the signal branches can call it without null checks.
     * setStateChangeListener and clearStateChangeListener replace it.
     */
    private var clientStateListener = OnClientStateChangeListener.NULL
    /**
     * Set to true only by SdkInitializedSignal and never reset in this class. While it is false,
     * onSignal queues every other signal.
     */
    private var initialized = false

    /**
     * Subscribes to the signals before the key exchange handler is initialized.
     */
    init {
        registerSignalListeners()
        keyExchangeHandler.initialize()
    }

    /**
     * Password sign-in with the IXLERA provider. resolveUuid runs right away while the call is
     * built, so a mismatching stored uuid clears the current session even if the returned call is
     * never executed.
     */
    fun signInWithIxlera(authId: String?, email: String?, password: String?): IApiCall {
        val signCall = accountService
            .signInWithProvider(
                null,
                ClientIdentityProvider.IXLERA,
                accountManager.getApiKey(),
                resolveUuid(authId),
                password,
                authId,
                email,
                null,
                null,
                null)
            .subscribeOn(Schedulers.IO)
            .observeOn(AndroidSchedulers.mainThread())
        // The token is saved inside the mapper, so it is stored before the success listener below
        // marks the client signed in.
        val mappedCall = MappedRequest(signCall, Mapper<SignInBundle, SignInBundle> { signInBundle ->
            accountManager.saveToken(
                signInBundle.token,
                signInBundle.expiration,
                signInBundle.realm,
                signInBundle.origin,
                signInBundle.customId,
                signInBundle.clientId)
            signInBundle
        }, 0)
        // These are the success steps for every sign-in in this class: flush queued tracker
        // events, report sign-in, then re-request push registration and notify in-app operations.
        return OnSuccessApiCall(mappedCall, OnSuccessListener {
            flushTracker()
            accountManager.notifySignedIn()
            notifyClientContextChanged()
        })
    }

    /**
     * Returns the server's status and its remaining conditions instead of a bare success. A token
     * is stored only when it is present and the status is SUCCESS. Any other status returns its
     * conditions without saving anything.
     */
    fun conditionalSignIn(authId: String?, email: String?, password: String?): IDataApiCall<AuthConditions> {
        val uuid = resolveUuid(authId)
        val call = accountService.authenticateConditionally(
            accountManager.getApiKey(),
            null,
            ClientIdentityProvider.IXLERA,
            uuid,
            password,
            authId,
            email,
            null,
            null,
            null)
            .subscribeOn(Schedulers.IO)
            .observeOn(AndroidSchedulers.mainThread())
        val mappedCall = MappedRequest(call, Mapper<ConditionalAuthResponse, AuthConditions> { conditionalAuthResponse ->
            if (conditionalAuthResponse.token != null && ConditionalAuthenticationStatus.valueOf(conditionalAuthResponse.status) == ConditionalAuthenticationStatus.SUCCESS) {
                accountManager.saveToken(
                    conditionalAuthResponse.token,
                    conditionalAuthResponse.expiration.toLong(),
                    conditionalAuthResponse.realm,
                    conditionalAuthResponse.origin,
                    conditionalAuthResponse.customId,
                    conditionalAuthResponse.clientId)
            }
            AuthConditions(
                ConditionalAuthenticationStatus.valueOf(conditionalAuthResponse.status),
                conditionalAuthResponse.conditions)
        }, 0)

        return OnSuccessDataApiCall(mappedCall, OnSuccessDataListener<AuthConditions> {
            flushTracker()
            accountManager.notifySignedIn()
            notifyClientContextChanged()
        })
    }

    /**
     * Called only from switchClient, after the new api key, session and uuid are stored, so
     * reinitialization starts from them.
     */
    private fun reinitializeSdk() {
        flushTracker()
        notifyClientContextChanged()
        IxleraReinitializationHandler().reinitialize()
    }

    private fun flushTracker() {
        Tracker.flush()
    }

    /**
     * Same conditional flow as conditionalSignIn, for external providers: the provider token takes
     * the place of the password. The uuid is resolved from customId when it is given, else from
     * authId. For example, customId c1 with authId a1 resolves the uuid stored for c1.
     */
    fun signInWithIdentityProvider(authId: String?, identityProvider: ClientIdentityProvider, identityProviderToken: String?, agreements: Agreements?, attributes: Attributes?, customId: String?): IDataApiCall<AuthConditions> {
        // IXLERA credentials go through the password sign-in methods. This path fails
        // immediately and sends no request.
        if (identityProvider == ClientIdentityProvider.IXLERA) {
            return BasicDataApiCall(Single.error<AuthConditions>(Throwable("Please use signIn method to log in with Ixlera")))
        }

        val uuid = resolveUuid(customId ?: authId)
        val call = accountService
            .authenticateConditionally(accountManager.getApiKey(), authId, identityProvider, uuid, identityProviderToken, null, null, agreements, attributes, customId)
            .subscribeOn(Schedulers.IO)
            .observeOn(AndroidSchedulers.mainThread())
        val mappedCall = MappedRequest(call, Mapper<ConditionalAuthResponse, AuthConditions> { conditionalAuthResponse ->
            if (conditionalAuthResponse.token != null && ConditionalAuthenticationStatus.valueOf(conditionalAuthResponse.status) == ConditionalAuthenticationStatus.SUCCESS) {
                accountManager.saveToken(
                    conditionalAuthResponse.token,
                    conditionalAuthResponse.expiration.toLong(),
                    conditionalAuthResponse.realm,
                    conditionalAuthResponse.origin,
                    conditionalAuthResponse.customId,
                    conditionalAuthResponse.clientId)
            }
            AuthConditions(
                ConditionalAuthenticationStatus.valueOf(conditionalAuthResponse.status),
                conditionalAuthResponse.conditions)
        }, 0)

        return OnSuccessDataApiCall(mappedCall, OnSuccessDataListener<AuthConditions> {
            flushTracker()
            accountManager.notifySignedIn()
            notifyClientContextChanged()
        })
    }

    /**
     * Token-returning counterpart of signInWithIdentityProvider. It goes through
     * signInWithProvider, so the response token is saved with no status check.
     */
    fun signUpWithIdentityProvider(authId: String?, identityProvider: ClientIdentityProvider, identityProviderToken: String?, agreements: Agreements?, attributes: Attributes?, customId: String?): IApiCall {
        if (identityProvider == ClientIdentityProvider.IXLERA) {
            // Like the sign-in variant, the IXLERA provider gets an immediate error call and no
            // request is sent.
            return BasicApiCall(Single.error<SignInBundle>(Throwable("Please use signIn method to log in with Ixlera")))
        }

        val uuid = resolveUuid(customId ?: authId)
        val call = accountService
            .signInWithProvider(authId, identityProvider, accountManager.getApiKey(), uuid, identityProviderToken, null, null, agreements, attributes, customId)
            .subscribeOn(Schedulers.IO)
            .observeOn(AndroidSchedulers.mainThread())
        val mappedCall = MappedRequest(call, Mapper<SignInBundle, SignInBundle> { signInBundle ->
            accountManager.saveToken(
                signInBundle.token,
                signInBundle.expiration,
                signInBundle.realm,
                signInBundle.origin,
                signInBundle.customId,
                signInBundle.clientId)
            signInBundle
        }, 0)

        return OnSuccessApiCall(mappedCall, OnSuccessListener {
            flushTracker()
            accountManager.notifySignedIn()
            notifyClientContextChanged()
        })
    }

    /**
     * The request carries authId, api key, resolved uuid, email, agreements and attributes.
     * customId only steers uuid resolution and is not sent.
     */
    fun signUpWithCustomId(authId: String?, email: String?, agreements: Agreements?, attributes: Attributes?, customId: String?): IApiCall {
        val uuid = resolveUuid(customId ?: authId)
        val call = accountService
            .signInWithFacebook(authId, accountManager.getApiKey(), uuid, email, agreements, attributes)
            .subscribeOn(Schedulers.IO)
            .observeOn(AndroidSchedulers.mainThread())
        val mappedCall = MappedRequest(call, Mapper<SignInBundle, SignInBundle> { signInBundle ->
            accountManager.saveToken(
                signInBundle.token,
                signInBundle.expiration,
                signInBundle.realm,
                signInBundle.origin,
                signInBundle.customId,
                signInBundle.clientId)
            signInBundle
        }, 0)

        return OnSuccessApiCall(mappedCall, OnSuccessListener {
            flushTracker()
            accountManager.notifySignedIn()
            notifyClientContextChanged()
        })
    }

    /**
     * Unlike signUpWithCustomId, customId is sent in the request as well as used to resolve the
     * uuid.
     */
    fun signUp(authId: String?, email: String?, agreements: Agreements?, attributes: Attributes?, customId: String?): IApiCall {
        val uuid = resolveUuid(customId ?: authId)
        val call = accountService
            .signInWithOAuth(authId, accountManager.getApiKey(), uuid, email, customId, agreements, attributes)
            .subscribeOn(Schedulers.IO)
            .observeOn(AndroidSchedulers.mainThread())
        val mappedCall = MappedRequest(call, Mapper<SignInBundle, SignInBundle> { signInBundle ->
            accountManager.saveToken(
                signInBundle.token,
                signInBundle.expiration,
                signInBundle.realm,
                signInBundle.origin,
                signInBundle.customId,
                signInBundle.clientId)
            signInBundle
        }, 0)

        return OnSuccessApiCall(mappedCall, OnSuccessListener {
            flushTracker()
            accountManager.notifySignedIn()
            notifyClientContextChanged()
        })
    }

    /**
     * Sign-in without agreements or attributes. customId is both sent and used for the uuid.
     */
    fun signInWithEmail(authId: String?, email: String?, customId: String?): IApiCall {
        val uuid = resolveUuid(customId ?: authId)
        val call = accountService
            .signInWithOAuthToken(authId, accountManager.getApiKey(), uuid, email, customId)
            .subscribeOn(Schedulers.IO)
            .observeOn(AndroidSchedulers.mainThread())
        val mappedCall = MappedRequest(call, Mapper<SignInBundle, SignInBundle> { signInBundle ->
            accountManager.saveToken(
                signInBundle.token,
                signInBundle.expiration,
                signInBundle.realm,
                signInBundle.origin,
                signInBundle.customId,
                signInBundle.clientId)
            signInBundle
        }, 0)

        return OnSuccessApiCall(mappedCall, OnSuccessListener {
            flushTracker()
            accountManager.notifySignedIn()
            notifyClientContextChanged()
        })
    }

    /**
     * customId picks the uuid but is not sent. The request carries authId, api key, uuid and
     * email.
     */
    fun signInWithCustomId(authId: String?, email: String?, customId: String?): IApiCall {
        val uuid = resolveUuid(customId ?: authId)
        val call = accountService
            .signInWithFacebookToken(authId, accountManager.getApiKey(), uuid, email)
            .subscribeOn(Schedulers.IO)
            .observeOn(AndroidSchedulers.mainThread())
        val mappedCall = MappedRequest(call, Mapper<SignInBundle, SignInBundle> { signInBundle ->
            accountManager.saveToken(
                signInBundle.token,
                signInBundle.expiration,
                signInBundle.realm,
                signInBundle.origin,
                signInBundle.customId,
                signInBundle.clientId)
            signInBundle
        }, 0)

        return OnSuccessApiCall(mappedCall, OnSuccessListener {
            flushTracker()
            accountManager.notifySignedIn()
            notifyClientContextChanged()
        })
    }

    /**
     * A null authId throws at once instead of returning an error call. Otherwise the result is
     * whatever mapping the account manager holds.
     */
    fun getUuidByAuthId(authId: String?): String? {
        if (authId == null) {
            throw RuntimeException("Auth id cannot be null")
        }
        return accountManager.getUuidForAuthId(authId)
    }

    /**
     * Starts a fresh anonymous identity. The tracker is flushed while the old session and uuid are
     * still stored, then the session is cleared and a random uuid is set.
     */
    fun resetClient() {
        flushTracker()
        accountManager.clearSession()
        val uuid = UuidGenerator.generate()
        accountManager.setUuid(uuid)
    }

    /**
     * Does nothing when the key matches the stored one, ignoring case. For example, stored ABC and
     * new abc change nothing, not even the initialization config. Otherwise the client prefs are
     * emptied, the config and key are replaced, the session is cleared and the uuid regenerated,
     * and only then is the SDK reinitialized.
     */
    fun switchClient(apiKey: String, initializationConfig: InitializationConfig?) {
        if (!apiKey.equals(accountManager.getApiKey(), ignoreCase = true)) {
            flushTracker()

            val clientPrefsStorage = ClientSharedPrefsStorage.getInstance()
            clientPrefsStorage.save(null)

            Ixlera.setInitializationConfig(initializationConfig)

            accountManager.setApiKey(apiKey)
            accountManager.clearSession()

            val uuid = UuidGenerator.generate()
            accountManager.setUuid(uuid)

            reinitializeSdk()
        }
    }

    /**
     * Looks up the uuid stored for this auth id. When it differs from Client.getUuid, the session
     * is cleared, so the previous identity's session does not carry over. The looked-up uuid is
     * returned either way.
     */
    private fun resolveUuid(authId: String?): String {
        val uuid = accountManager.getUuidForAuthId(authId)
        if (!uuid.equals(Client.getUuid())) {
            accountManager.clearSession()
        }
        return uuid
    }

    /**
     * A given uuid string seeds UuidGenerator.generateFrom; null falls back to a random uuid. The
     * session is cleared first in both cases.
     */
    fun resetClientWithUuid(uuid: String?) {
        flushTracker()

        accountManager.clearSession()
        val newUuid = if (uuid != null) UuidGenerator.generateFrom(uuid) else UuidGenerator.generate()
        accountManager.setUuid(newUuid)
    }

    /**
     * Ends the session with a reason but keeps the current uuid, unlike destroySession.
     */
    fun endSession(reason: ClientSessionEndReason) {
        accountManager.endSession(reason)
    }

    /**
     * Goes further than endSession: it also resets the reinitialization handler and replaces the
     * uuid with a random one. Sign-out in destroy mode routes here.
     */
    fun destroySession(reason: ClientSessionEndReason) {
        flushTracker()
        IxleraReinitializationHandler().reset()
        endSession(reason)
        val uuid = UuidGenerator.generate()
        accountManager.setUuid(uuid)
    }

    fun isSessionValid() = accountManager.isSessionValid()

    /**
     * Stores an externally obtained token with no network call. The work happens synchronously in
     * this method, and the returned call only emits an empty response whose success reports
     * sign-in.
     */
    fun setTokenFromPayload(payload: TokenPayload?, authId: String?): IApiCall {
        try {
            // authId is checked first, so a null authId returns this error without touching
            // payload. A null payload with a non-null authId throws at payload!!, and the catch
            // below reports it as the generic token error.
            if (authId == null || payload!!.tokenString == null || payload.clientId == null || payload.creationDate == null || payload.expirationDate == null || payload.origin == null || payload.rlm == null || payload.uuid == null) {
                return BasicApiCall(Single.error<Any>(Throwable("Invalid arguments: `tokenString`, `expirationDate`, `creationDate`, `rlm`, `origin`, `uuid`, `authId` or `clientId` is null. All arguments are needed.")))
            }
            // The uuid mapping is written before the token. Any session clear that
            // setUuidForAuthId triggers therefore happens before the token is saved, not after.
            setUuidForAuthId(authId, payload.uuid)
            accountManager.saveToken(
                payload.tokenString,
                payload.expirationDate.time,
                payload.rlm,
                payload.origin.origin,
                payload.customId,
                payload.clientId)
            // The context change is announced here and again when the returned call succeeds.
            notifyClientContextChanged()
        } catch (e: Exception) {
            return BasicApiCall(Single.error<Any>(Throwable("Error while setting Token")))
        }
        return OnSuccessApiCall(Single.just(EmptyResponses.empty()), OnSuccessListener {
            accountManager.notifySignedIn()
            notifyClientContextChanged()
        })
    }

    /**
     * Needs at least an email or a custom id. A uuid supplied in clientData must pass
     * UuidGenerator.isValid and is then bound to authId. Without one, the uuid is resolved from
     * authId as in the other sign-ins.
     */
    fun signInWithClientData(clientData: ClientData, authId: String?): IApiCall {
        if (clientData.email == null && clientData.customId == null) {
            return BasicApiCall(Single.error<Any>(Throwable("Email and CustomId cannot be null")))
        }

        val callUuid: String
        if (clientData.uuid != null) {
            if (!UuidGenerator.isValid(clientData.uuid)) {
                return BasicApiCall(Single.error<Any>(Throwable("Uuid does not pass validation. Please check your uuid format.")))
            }
            callUuid = clientData.uuid
            setUuidForAuthId(authId, callUuid)
        } else {
            callUuid = resolveUuid(authId)
        }

        // signIn receives the value returned by clientData.setUuid, carrying the uuid chosen
        // above.
        val call = simpleAuthService
            .signIn(clientData.setUuid(callUuid))
            .subscribeOn(Schedulers.IO)
            .observeOn(AndroidSchedulers.mainThread())
        val mappedCall = MappedRequest(call, Mapper<SignInBundle, SignInBundle> { signInBundle ->
            accountManager.saveToken(
                signInBundle.token,
                signInBundle.expiration,
                signInBundle.realm,
                signInBundle.origin,
                signInBundle.customId,
                signInBundle.clientId)
            signInBundle
        }, 0)

        return OnSuccessApiCall(mappedCall, OnSuccessListener {
            flushTracker()
            accountManager.notifySignedIn()
            notifyClientContextChanged()
        })
    }

    /**
     * Writes the mapping even when the session is cleared afterwards. The comparison uses
     * Client.getUuid, as in resolveUuid.
     */
    private fun setUuidForAuthId(authId: String?, uuid: String) {
        accountManager.setUuidForAuthId(authId, uuid)

        if (!uuid.equals(Client.getUuid())) {
            accountManager.clearSession()
        }
    }

    /**
     * Every argument goes into the body as given, nulls included. No uuid or device id is filled
     * in here, unlike deleteAccountWithProvider.
     */
    fun changeEmail(email: String?, password: String?, uuid: String?, deviceId: String?, externalToken: String?, customId: String?): IApiCall {
        val body = EmailChangeRequestBody().apply {
            setEmail(email)
            setPassword(password)
            setExternalToken(externalToken)
            setUuid(uuid)
            setDeviceId(deviceId)
            setCustomId(customId)
        }

        val call =
            webService
                .changeEmail(body)
                .subscribeOn(Schedulers.IO)
                .observeOn(AndroidSchedulers.mainThread())

        return BasicApiCall(call)
    }

    /**
     * Forwards authId, provider and token unchanged, and changes no local state on success.
     */
    fun changePassword(authId: String?, externalProvider: String?, authToken: String?): IApiCall {
        val call =
            webService
                .requestFacebookEmailChange(authId, externalProvider, authToken)
                .subscribeOn(Schedulers.IO)
                .observeOn(AndroidSchedulers.mainThread())

        return BasicApiCall(call)
    }

    /**
     * Asks the session refresher to refresh, then reads the token back from the account manager it
     * emits. A missing token fails the call with NoTokenException. Because it is returned as
     * IApiCall, callers see only success or failure.
     */
    fun fetchToken(): IApiCall {
        val call = sessionRefresher
            .refreshToken()
            .subscribeOn(Schedulers.IO)
            .observeOn(AndroidSchedulers.mainThread())
        val mappedCall = MappedRequest(call, Mapper<IClientAccountManager, Token> {
            when (val token = it.getToken()) {
                null -> throw NoTokenException()
                else -> token
            }
        }, 0)

        return BasicApiCall(mappedCall)
    }

    /**
     * Same token mapping over retrieveToken, but returned as a data call so the Token reaches the
     * caller.
     */
    fun fetchRefreshedToken(): IDataApiCall<Token> {
        val call = sessionRefresher
            .retrieveToken()
            .subscribeOn(Schedulers.IO)
            .observeOn(AndroidSchedulers.mainThread())
        val mappedCall = MappedRequest(call, Mapper<IClientAccountManager, Token> {
            when (val token = it.getToken()) {
                null -> throw NoTokenException()
                else -> token
            }
        }, 0)

        return BasicDataApiCall(mappedCall)
    }

    /**
     * Request and confirmation are separate calls that keep no local state. Each passes its object
     * through unchanged.
     */
    fun requestPasswordReset(passwordResetRequest: PasswordResetRequest): IApiCall {
        val call =
            webService
                .requestPasswordReset(passwordResetRequest)
                .subscribeOn(Schedulers.IO)
                .observeOn(AndroidSchedulers.mainThread())

        return BasicApiCall(call)
    }

    fun confirmPasswordReset(passwordResetConfirmation: PasswordResetConfirmation): IApiCall {
        val call =
            webService
                .confirmPasswordReset(passwordResetConfirmation)
                .subscribeOn(Schedulers.IO)
                .observeOn(AndroidSchedulers.mainThread())

        return BasicApiCall(call)
    }

    fun updateAccountInformation(updateAccountInformation: UpdateAccountInformation): IApiCall {
        val call = webService
            .updateAccountInformation(updateAccountInformation)
            .subscribeOn(Schedulers.IO)
            .observeOn(AndroidSchedulers.mainThread())

        return BasicApiCall(call)
    }

    fun updateAccountBasicInformation(updateAccountBasicInformation: UpdateAccountBasicInformation): IApiCall {
        val call = webService
            .updateBasicInformation(updateAccountBasicInformation)
            .subscribeOn(Schedulers.IO)
            .observeOn(AndroidSchedulers.mainThread())

        return BasicApiCall(call)
    }

    /**
     * On success, the returned account information is also saved to CacheManager.
     */
    fun getAccountInformation(): IDataApiCall<GetAccountInformation> {
        val call = webService
            .getAccountInformation()
            .subscribeOn(Schedulers.IO)
            .observeOn(AndroidSchedulers.mainThread())

        return OnSuccessDataApiCall(call, OnSuccessDataListener<GetAccountInformation> { CacheManager.getInstance().save(it) })
    }

    /**
     * Mutates the given RegisterClient: its uuid is resolved from its email, which may clear the
     * current session immediately, and the device id is set. On success this reports registration
     * rather than sign-in.
     */
    fun registerClient(registerClient: RegisterClient): IApiCall {
        registerClient.setUuid(resolveUuid(registerClient.email))
        registerClient.setDeviceId(DeviceInfoUtils.getDeviceId())

        val signCall = webService
            .registerClient(registerClient)
            .subscribeOn(Schedulers.IO)
            .observeOn(AndroidSchedulers.mainThread())

        return OnSuccessApiCall(signCall, OnSuccessListener {
            flushTracker()
            accountManager.notifyRegistered()
            notifyClientContextChanged()
        })
    }

    /**
     * Sends the uuid through confirmClient. Nothing changes locally.
     */
    fun resendActivationEmail(uuid: String?): IApiCall {
        val call = webService
            .confirmClient(uuid)
            .subscribeOn(Schedulers.IO)
            .observeOn(AndroidSchedulers.mainThread())

        return BasicApiCall(call)
    }

    fun activateClient(activateClient: ActivateClient): IApiCall {
        val call = webService
            .activateClient(activateClient)
            .subscribeOn(Schedulers.IO)
            .observeOn(AndroidSchedulers.mainThread())

        return BasicApiCall(call)
    }

    /**
     * After deletion, endSession runs first so the session ends with USER_ACCOUNT_DELETED.
     * resetClient then flushes, clears the session and assigns a random uuid, leaving an anonymous
     * client.
     */
    fun deleteAccountByToken(externalProvider: String?, authToken: String?, email: String?): IApiCall {
        val call = webService
            .deleteAccountByOAuth(externalProvider, authToken, email)
            .subscribeOn(Schedulers.IO)
            .observeOn(AndroidSchedulers.mainThread())

        return OnSuccessApiCall(call, OnSuccessListener {
            endSession(ClientSessionEndReason.USER_ACCOUNT_DELETED)
            resetClient()

            notifyClientContextChanged()
        })
    }

    /**
     * Same post-deletion cleanup as deleteAccountByToken.
     */
    fun deleteAccountByPassword(externalProvider: String?, authToken: String?, email: String?): IApiCall {
        val call = webService
            .deleteAccountByFacebook(externalProvider, authToken, email)
            .subscribeOn(Schedulers.IO)
            .observeOn(AndroidSchedulers.mainThread())

        return OnSuccessApiCall(call, OnSuccessListener {
            endSession(ClientSessionEndReason.USER_ACCOUNT_DELETED)
            resetClient()

            notifyClientContextChanged()
        })
    }

    /**
     * The Ixlera provider sends the argument as a password. Any other provider sends it as an
     * identity provider token, together with the custom id.
     */
    fun deleteAccountWithProvider(passwordOrToken: String?, provider: ClientIdentityProvider, customId: String?): IApiCall {
        // The uuid and device id are read when this method is called, not when the returned call
        // runs.
        val deleteAccountRequestBody = DeleteAccountRequestBody().apply {
            setUuid(this@ClientSDK.getUuid())
            setDeviceId(DeviceInfoUtils.getDeviceId())
        }
        if (provider == ClientIdentityProvider.IXLERA) {
            deleteAccountRequestBody.setIdentityProvider(ClientIdentityProvider.IXLERA.getProvider())
            deleteAccountRequestBody.setPassword(passwordOrToken)
        } else {
            deleteAccountRequestBody.setIdentityProvider(provider.getProvider())
            deleteAccountRequestBody.setIdentityProviderToken(passwordOrToken)
            deleteAccountRequestBody.setCustomId(customId)
        }

        val call = webService.deleteAccount(deleteAccountRequestBody)
            .subscribeOn(Schedulers.IO)
            .observeOn(AndroidSchedulers.mainThread())

        return OnSuccessApiCall(call, OnSuccessListener {
            endSession(ClientSessionEndReason.USER_ACCOUNT_DELETED)
            resetClient()

            notifyClientContextChanged()
        })
    }

    /**
     * The uuid is sent as given. The local cleanup on success is the same as in the other
     * deletions.
     */
    fun deleteAccountByUuid(uuid: String?): IApiCall {
        val call = webService
            .deleteClient(uuid)
            .subscribeOn(Schedulers.IO)
            .observeOn(AndroidSchedulers.mainThread())

        return OnSuccessApiCall(call, OnSuccessListener {
            endSession(ClientSessionEndReason.USER_ACCOUNT_DELETED)
            resetClient()

            notifyClientContextChanged()
        })
    }

    /**
     * Local cleanup runs on both success and failure, so the client is signed out locally even
     * when the request fails. SIGN_OUT only ends the session. SIGN_OUT_WITH_SESSION_DESTROY also
     * resets and replaces the uuid. Any other mode only sends the request.
     */
    fun signOut(signOutMode: ClientSignOutMode): IApiCall {
        val call = webService
            .signOut(signOutMode.getMode())
            .subscribeOn(Schedulers.IO)
            .observeOn(AndroidSchedulers.mainThread())


        return OnApiCall(call, OnSuccessListener {
            if (signOutMode == ClientSignOutMode.SIGN_OUT) {
                accountManager.endSession(ClientSessionEndReason.USER_SIGN_OUT)
            }

            if (signOutMode == ClientSignOutMode.SIGN_OUT_WITH_SESSION_DESTROY) {
                destroySession(ClientSessionEndReason.USER_SIGN_OUT)
            }
        }, OnFailureListener {
            if (signOutMode == ClientSignOutMode.SIGN_OUT) {
                accountManager.endSession(ClientSessionEndReason.USER_SIGN_OUT)
            }

            if (signOutMode == ClientSignOutMode.SIGN_OUT_WITH_SESSION_DESTROY) {
                destroySession(ClientSessionEndReason.USER_SIGN_OUT)
            }
        })
    }

    /**
     * Fails with an already-signed-out error unless the client is signed in or the session is
     * valid. With sendSignOutRequest, local cleanup happens only on success, and a failed request
     * leaves the session as it was. Without it, cleanup runs immediately and an empty success is
     * returned.
     */
    fun signOutWithOptions(signOutMode: ClientSignOutMode, sendSignOutRequest: Boolean): IApiCall =
        if (isSignedIn() || isSessionValid()) {
            if (sendSignOutRequest) {
                val call = webService
                    .signOut(signOutMode.getMode())
                    .subscribeOn(Schedulers.IO)
                    .observeOn(AndroidSchedulers.mainThread())
                OnApiCall(call, OnSuccessListener {
                    if (signOutMode == ClientSignOutMode.SIGN_OUT) {
                        accountManager.endSession(ClientSessionEndReason.USER_SIGN_OUT)
                    }

                    if (signOutMode == ClientSignOutMode.SIGN_OUT_WITH_SESSION_DESTROY) {
                        destroySession(ClientSessionEndReason.USER_SIGN_OUT)
                    }
                }, OnFailureListener { })
            } else {
                if (signOutMode == ClientSignOutMode.SIGN_OUT) {
                    accountManager.endSession(ClientSessionEndReason.USER_SIGN_OUT)
                }
                if (signOutMode == ClientSignOutMode.SIGN_OUT_WITH_SESSION_DESTROY) {
                    destroySession(ClientSessionEndReason.USER_SIGN_OUT)
                }
                BasicApiCall(Single.just(EmptyResponses.empty()))
            }
        } else BasicApiCall(Single.error<Client>(Throwable("Client session already signed out")))

    /**
     * Identifies an anonymous client with no request. It adds email and customIdentify to the
     * caller's map, derives the uuid from the email when present, else from customId, and sends a
     * RecognizeClientEvent. For example, email e1 with customId c1 seeds generateFrom with e1, and
     * both keys go into the map.
     */
    fun recognizeClient(email: String?, customId: String?, identity: HashMap<String, Any>) {
        if (email == null && customId == null) {
            throw NullPointerException("recognizeAnonymous method. Both arguments are null. At least one parameter is needed.")
        }

        customId?.let {
            identity["customIdentify"] = it
        }

        email?.let {
            identity["email"] = it
        }

        val identify = email ?: customId

        // The session is cleared and the derived uuid stored before the event is handed to the
        // Tracker.
        accountManager.clearSession()

        val uuid = UuidGenerator.generateFrom(identify)
        accountManager.setUuid(uuid)

        Tracker.send(RecognizeClientEvent(identity))
    }

    /**
     * Sends authId and clientId with the current uuid and this device's id. No local state
     * changes.
     */
    fun updateDevice(authId: String?, clientId: String?): IApiCall {
        return BasicApiCall(
            webService
                .confirmPin(authId, getUuid(), clientId, DeviceInfoUtils.getDeviceId())
                .subscribeOn(Schedulers.IO)
                .observeOn(AndroidSchedulers.mainThread())
        )
    }

    /**
     * Sends only authId and this device's id.
     */
    fun removeDevice(authId: String?): IApiCall {
        return BasicApiCall(
            webService
                .requestPhoneUpdate(authId, DeviceInfoUtils.getDeviceId())
                .subscribeOn(Schedulers.IO)
                .observeOn(AndroidSchedulers.mainThread())
        )
    }

    /**
     * Sends the current uuid, authId and this device's id.
     */
    fun revokeDevice(authId: String?): IApiCall {
        return BasicApiCall(
            webService
                .deleteAccountByPassword(getUuid(), authId, DeviceInfoUtils.getDeviceId())
                .subscribeOn(Schedulers.IO)
                .observeOn(AndroidSchedulers.mainThread())
        )
    }

    /**
     * Both onRegisterForPushRequired overloads fire: the plain one first, then the one tagged
     * CLIENT_CONTEXT_CHANGE. In-app operations are told last.
     */
    private fun notifyClientContextChanged() {
        registerForPushListener.onRegisterForPushRequired()
        registerForPushListener.onRegisterForPushRequired(PushRegistrationOrigin.CLIENT_CONTEXT_CHANGE)
        inAppOperationsManager.onClientContextChanged()
    }

    /**
     * Refreshes with the api key carried by the signal. Success is ignored, and any ApiError ends
     * the session with SYSTEM_SIGN_OUT.
     */
    private fun refreshSession(apiKey: String?) {
        BasicApiCall(sessionRefresher.refreshWithApiKey(apiKey)).execute(
            ActionListener { },
            DataActionListener<ApiError> { endSession(ClientSessionEndReason.SYSTEM_SIGN_OUT) })
    }

    /**
     * Signals are matched by exact class, so a subclass of a signal type matches none of the
     * branches.
     */
    override fun onSignal(signal: BaseSignal, params: HashMap<String, Any>) {

        // The init signal is handled before the initialized check, so it is never queued. Replayed
        // signals re-enter onSignal with initialized already true and run their branch.
        if (signal.javaClass == SdkInitializedSignal::class.java) {
            initialized = true
            registerOnAppStart()
            if (pendingSignals.isNotEmpty()) {
                for (pendingSignal in pendingSignals) {
                    onSignal(pendingSignal.getSignal(), pendingSignal.getParams())
                }
            }

        }

        if (initialized) {
            if (signal.javaClass == ExchangeKeysRequiredSignal::class.java) {
                registerForPushListener.onRegisterForPushRequired()
                registerForPushListener.onRegisterForPushRequired(PushRegistrationOrigin.SECURITY_REASON)
            }

            if (signal.javaClass == RefreshFCMTokenSignal::class.java) {
                registerForPushListener.onRegisterForPushRequired()
                registerForPushListener.onRegisterForPushRequired(PushRegistrationOrigin.PERIODIC_JOB)
            }

            if (signal.javaClass == ClientSignOutSignal::class.java) {
                // A missing REASON entry passes null to the listener. A value of another type
                // fails the cast.
                val reason = params[ClientSignOutSignal.REASON] as ClientSessionEndReason?
                clientStateListener.onClientSignedOut(reason)
            }

            if (signal.javaClass == ClientSignInSignal::class.java) {
                clientStateListener.onClientSignedIn()
            }

            if (signal.javaClass == RefreshTokenWithApiKeySignal::class.java) {
                refreshSession(params[RefreshTokenWithApiKeySignal.API_KEY] as String?)
            }
        } else pendingSignals.add(SignalWrapper(signal, params))
    }

    fun isSignedIn() = accountManager.isSignedIn()

    fun getUuid() = accountManager.getUuid()

    /**
     * Expired when the stored expiration time is earlier than DateUtils.now(). An equal time
     * counts as not expired.
     */
    fun isPushRegistrationExpired() = registerForPushStorage.getExpirationTime() < DateUtils.now().time

    /**
     * A null listener is replaced by the NULL object, so callbacks never need null checks.
     */
    fun setStateChangeListener(listener: OnClientStateChangeListener?) {
        clientStateListener = listener ?: OnClientStateChangeListener.NULL
    }

    fun clearStateChangeListener() {
        clientStateListener = OnClientStateChangeListener.NULL
    }

    /**
     * Actions are joined into one comma-separated string. timeTo is passed before timeFrom, each
     * formatted by DateFormatter in the device's default time zone, and a null bound is sent as
     * null.
     */
    fun getClientEvents(clientEventsQuery: ClientEventsQuery): IDataApiCall<List<ClientEventData>> = BasicDataApiCall(
        webService
            .getClientEvents(
                joinActions(clientEventsQuery.actions),
                clientEventsQuery.timeTo?.let { DateFormatter(it).format(TimeZone.getDefault()) },
                clientEventsQuery.timeFrom?.let { DateFormatter(it).format(TimeZone.getDefault()) },
                clientEventsQuery.limit
            )
            .subscribeOn(Schedulers.IO)
            .observeOn(AndroidSchedulers.mainThread())
    )

    /**
     * Sends authId, the given deviceId, this device's own id and the consent flag.
     */
    fun updatePushConsent(authId: String?, deviceId: String?, systemConsent: Boolean?): IApiCall = BasicApiCall(
        webService
            .confirmPhoneUpdate(authId, deviceId, DeviceInfoUtils.getDeviceId(), systemConsent)
            .subscribeOn(Schedulers.IO)
            .observeOn(AndroidSchedulers.mainThread())
    )

    /**
     * Forwards authId, token, provider and change token unchanged.
     */
    fun updateAccountCredentialsWithToken(authId: String?, token: String?, externalProvider: String?, changeEmailToken: String?): IApiCall = BasicApiCall(
        webService
            .requestEmailChange(authId, token, externalProvider, changeEmailToken)
            .subscribeOn(Schedulers.IO)
            .observeOn(AndroidSchedulers.mainThread())
    )

    /**
     * Sends authId and the consent flag. Nothing is cached.
     */
    fun setMobilePushAgreement(authId: String?, consent: Boolean): IApiCall = BasicApiCall(
        webService
            .confirmEmailChange(authId, consent)
            .subscribeOn(Schedulers.IO)
            .observeOn(AndroidSchedulers.mainThread())
    )

    /**
     * Sends authId, the token and this device's id.
     */
    fun updateSystemPushConsent(authId: String?, token: String?): IApiCall = BasicApiCall(
        webService
            .changePassword(authId, token, DeviceInfoUtils.getDeviceId())
            .subscribeOn(Schedulers.IO)
            .observeOn(AndroidSchedulers.mainThread())
    )

    /**
     * Returns an immediate empty success when shouldRegisterForPush finds nothing to send.
     * Otherwise the request is wrapped in RetryRequest with RetryWithDelay. The hash is stored
     * only on success, so a failed registration is attempted again on the next call.
     */
    fun registerForPush(registerForPushRequest: RegisterForPushRequest): IApiCall =
        if (shouldRegisterForPush(registerForPushRequest)) OnSuccessApiCall(
            RetryRequest(webService.registerForPush(registerForPushRequest), RetryWithDelay(2, 5000), 4)
                .subscribeOn(Schedulers.IO)
                .observeOn(AndroidSchedulers.mainThread()),
            OnSuccessListener { registerForPushStorage.saveRegistrationHash(computePushHash(registerForPushRequest)) }
        )
        else BasicApiCall(Single.just(EmptyResponses.empty()))

    /**
     * Expiry wins over the hash: an expired registration is sent even when nothing in the request
     * changed.
     */
    private fun shouldRegisterForPush(registerForPushRequest: RegisterForPushRequest): Boolean {
        if (isPushRegistrationExpired()) {
            return true
        }
        return computePushHash(registerForPushRequest) != registerForPushStorage.getRegistrationHash()
    }

    /**
     * Concatenates the request fields with the current uuid and client id, with no separators, and
     * hashes the result. A null field is appended as the text null. A change to any of them, such
     * as a new uuid after a reset, makes the hash differ and forces a new registration.
     */
    private fun computePushHash(registerForPushRequest: RegisterForPushRequest): String? {
        val sb = StringBuilder()
        sb.append(registerForPushRequest.deviceId).append(registerForPushRequest.registrationId).append(registerForPushRequest.type)
            .append(registerForPushRequest.manufacturer).append(registerForPushRequest.model).append(registerForPushRequest.osVersion)
            .append(registerForPushRequest.product).append(registerForPushRequest.screenWidth).append(registerForPushRequest.screenHeight)
            .append(registerForPushRequest.mobilePushAgreement).append(registerForPushRequest.publicKey).append(accountManager.getUuid())
            .append(accountManager.getClientId()).append(registerForPushRequest.systemPushConsent)

        return try {
            EncryptionUtils.hash(stripSpaceSuffix(sb.toString()))
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            null
        }
    }

    // Drops the last four bytes when all of them are spaces.
    private fun stripSpaceSuffix(data: String): String {
        // Works on UTF-8 bytes. A space is a single byte, so cutting four of them keeps the text
        // valid. The input must hold at least four bytes, or copyOfRange gets a negative start.
        // For example, abc followed by four spaces becomes abc, while ab followed by two spaces is
        // left as is.
        val dataBytes = data.toByteArray(StandardCharsets.UTF_8)
        var len = 4
        val suffix = dataBytes.copyOfRange(dataBytes.size - len, dataBytes.size)
        var spaceSuffix = false
        for (element in suffix) {
            if (element.toInt() != ' '.code) {
                return String(dataBytes, StandardCharsets.UTF_8)
            }
            spaceSuffix = true
        }
        return if (spaceSuffix)
            String(dataBytes.copyOfRange(0, dataBytes.size - len), StandardCharsets.UTF_8)
        else String(dataBytes, StandardCharsets.UTF_8)
    }

    /**
     * Null or empty lists return null. Each action gets a trailing comma and the last comma is
     * cut: open and buy build open,buy, and return open,buy.
     */
    private fun joinActions(actions: List<String>?): String? {
        if (actions == null || actions.isEmpty()) {
            return null
        }

        val builder = StringBuilder()
        val iterator = actions.iterator()
        while (iterator.hasNext()) {
            builder.append("${iterator.next()},")
        }

        val actionsString = builder.toString()
        return actionsString.substring(0, actionsString.length - 1)
    }

    /**
     * Subscribes to all six signal types that onSignal handles. SdkInitializedSignal must be among
     * them, or queued signals would never be replayed.
     */
    private fun registerSignalListeners() {
        ClientSignOutSignal.getInstance().subscribe(this)
        ClientSignInSignal.getInstance().subscribe(this)
        ExchangeKeysRequiredSignal.getInstance().subscribe(this)
        RefreshTokenWithApiKeySignal.getInstance().subscribe(this)
        SdkInitializedSignal.getInstance().subscribe(this)
        RefreshFCMTokenSignal.getInstance().subscribe(this)
    }

    /**
     * App start triggers the same two push requests as a context change, the second tagged
     * APP_STARTED.
     */
    private fun registerOnAppStart() {
        registerForPushListener.onRegisterForPushRequired()
        registerForPushListener.onRegisterForPushRequired(PushRegistrationOrigin.APP_STARTED)
    }
}
