/*
 * Wraps each ClientApi endpoint in a Stream, and for most of them the request is made only from
 * inside a flatMap on the stream returned by the inherited refresher.refresh(), so the API call is
 * chained after that refresh. The api and refresher fields come from BaseSessionService, which the
 * private constructor sets up with ServiceConfig and ClientApi.class. Methods given plain strings
 * pack them into a payload object first, while methods given a model object pass it to the api
 * unchanged. signOut is the one method that calls the api with no refresh step in front. Callers
 * share one instance obtained through getInstance.
 */
package com.ixlera.sdk.client.net.service;

import response.ApiResponse;

import com.ixlera.sdk.client.model.ChangePasswordPayload;
import com.ixlera.sdk.client.model.ClientPinConfirmationPayload;
import com.ixlera.sdk.client.model.ConfirmEmailChange;
import com.ixlera.sdk.client.model.ConfirmPhoneUpdate;
import com.ixlera.sdk.client.model.DeleteAccountByFacebook;
import com.ixlera.sdk.client.model.DeleteAccountByOAuth;
import com.ixlera.sdk.client.model.DeleteAccountRequestBody;
import com.ixlera.sdk.client.model.EmailChangeRequestBody;
import com.ixlera.sdk.client.model.GetAccountInformation;
import com.ixlera.sdk.client.model.RequestEmailChange;
import com.ixlera.sdk.client.model.RequestFacebookEmailChange;
import com.ixlera.sdk.client.model.RequestPhoneUpdate;
import com.ixlera.sdk.client.model.RequestPinBody;
import com.ixlera.sdk.client.model.UpdateAccountBasicInformation;
import com.ixlera.sdk.client.model.UpdateAccountInformation;
import com.ixlera.sdk.client.model.client.ActivateClient;
import com.ixlera.sdk.client.model.client.ConfirmClient;
import com.ixlera.sdk.client.model.client.DeleteClientPayload;
import com.ixlera.sdk.client.model.client.RegisterClient;
import com.ixlera.sdk.client.model.events.ClientEventData;
import com.ixlera.sdk.client.model.password.PasswordResetConfirmation;
import com.ixlera.sdk.client.model.password.PasswordResetRequest;
import com.ixlera.sdk.client.model.push.RegisterForPushRequest;
import com.ixlera.sdk.client.net.api.ClientApi;
import com.ixlera.sdk.client.persistence.IClientAccountManager;
import com.ixlera.sdk.core.config.ServiceConfig;
import com.ixlera.sdk.core.net.api.model.payload.SignOutPayload;
import com.ixlera.sdk.core.net.service.BaseSessionService;
import com.ixlera.sdk.core.persistence.IAuthAccountManager;

import java.util.List;

import reactive.Stream;
import reactive.StreamSource;

import functions.Mapper;

/**
 * Both the api proxy and the refresher used by every method below are inherited from
 * BaseSessionService, typed here by ClientApi.
 */
public class ClientWebService extends BaseSessionService<ClientApi> implements IClientWebService {

    /**
     * Shared instance, null until the first getInstance call creates it.
     */
    private static IClientWebService instance = null;

    /**
     * Private, so instances are created only through getInstance; the null second argument is
     * handed to the base class as given.
     */
    private ClientWebService() {
        super(ServiceConfig.getInstance(), null, ClientApi.class);
    }

    /**
     * The first call builds the service and stores it in the static field, and every later call
     * returns that same object.
     */
    public static IClientWebService getInstance() {
        if (instance == null) instance = new ClientWebService();
        return instance;
    }

    @Override
    public Stream<ApiResponse> updateAccount(final UpdateAccountInformation accountInformation) {
        // Pattern used by nearly every method: the api call sits inside the mapper's apply, so it
        // runs only when refresh() emits, and the emitted account manager just acts as the
        // trigger.
        return refresher.refresh().flatMap(new Mapper<IClientAccountManager, StreamSource<ApiResponse>>() {
            @Override
            public StreamSource<ApiResponse> apply(IClientAccountManager m) {
                return api.updateAccount(accountInformation);
            }
        });
    }

    @Override
    public Stream<GetAccountInformation> getAccount() {
        return refresher.refresh().flatMap(new Mapper<IClientAccountManager, StreamSource<GetAccountInformation>>() {
            @Override
            public StreamSource<GetAccountInformation> apply(IClientAccountManager m) {
                return api.getAccount();
            }
        });
    }

    @Override
    public Stream<ApiResponse> requestEmailChange(final String email, final String password, final String token, final String deviceId) {
        return refresher.refresh().flatMap(new Mapper<IClientAccountManager, StreamSource<ApiResponse>>() {
            @Override
            public StreamSource<ApiResponse> apply(IClientAccountManager m) {
                // The four strings go into RequestEmailChange in the same order the caller passed
                // them.
                return api.requestEmailChange(new RequestEmailChange(email, password, token, deviceId));
            }
        });
    }

    @Override
    public Stream<ApiResponse> changePassword(final String password1, final String password2, final String pin) {
        return refresher.refresh().flatMap(new Mapper<IClientAccountManager, StreamSource<ApiResponse>>() {
            @Override
            public StreamSource<ApiResponse> apply(IClientAccountManager m) {
                // The two password values and the pin are forwarded as given, and the server
                // receives both passwords.
                return api.changePassword(new ChangePasswordPayload(password1, password2, pin));
            }
        });
    }

    @Override
    public Stream<ApiResponse> requestPin(final String password1, final String password2, final String pin) {
        return refresher.refresh().flatMap(new Mapper<IClientAccountManager, StreamSource<ApiResponse>>() {
            @Override
            public StreamSource<ApiResponse> apply(IClientAccountManager m) {
                // Takes the same three values as changePassword but sends them as a RequestPinBody
                // to a separate endpoint.
                return api.requestPin(new RequestPinBody(password1, password2, pin));
            }
        });
    }

    @Override
    public Stream<ApiResponse> requestPhoneUpdate(final String phoneNumber, final String code) {
        return refresher.refresh().flatMap(new Mapper<IClientAccountManager, StreamSource<ApiResponse>>() {
            @Override
            public StreamSource<ApiResponse> apply(IClientAccountManager m) {
                return api.requestPhoneUpdate(new RequestPhoneUpdate(phoneNumber, code));
            }
        });
    }

    @Override
    public Stream<ApiResponse> confirmPhoneUpdate(final String smsCode, final String phoneNumber, final String token, final Boolean isInternational) {
        return refresher.refresh().flatMap(new Mapper<IClientAccountManager, StreamSource<ApiResponse>>() {
            @Override
            public StreamSource<ApiResponse> apply(IClientAccountManager m) {
                // isInternational is a Boolean object, so a null from the caller is carried into
                // the payload as null.
                return api.confirmPhoneUpdate(new ConfirmPhoneUpdate(smsCode, phoneNumber, token, isInternational));
            }
        });
    }

    @Override
    public Stream<ApiResponse> updateAccountBasicInformation(final UpdateAccountBasicInformation basicInformation) {
        return refresher.refresh().flatMap(new Mapper<IClientAccountManager, StreamSource<ApiResponse>>() {
            @Override
            public StreamSource<ApiResponse> apply(IClientAccountManager m) {
                return api.updateAccountBasicInformation(basicInformation);
            }
        });
    }

    @Override
    public Stream<ApiResponse> signOut(final String deviceId) {
        // Goes straight to the api without waiting on refresher.refresh(), so signing out does not
        // require that refresh stream to emit first.
        return api.signOut(new SignOutPayload(deviceId));
    }

    @Override
    public Stream<ApiResponse> changeEmail(final EmailChangeRequestBody emailChangeRequestBody) {
        return refresher.refresh().flatMap(new Mapper<IClientAccountManager, StreamSource<ApiResponse>>() {
            @Override
            public StreamSource<ApiResponse> apply(IClientAccountManager m) {
                return api.changeEmail(emailChangeRequestBody);
            }
        });
    }

    @Override
    public Stream<ApiResponse> confirmEmailChange(final String newEmail, final boolean confirmed) {
        return refresher.refresh().flatMap(new Mapper<IClientAccountManager, StreamSource<ApiResponse>>() {
            @Override
            public StreamSource<ApiResponse> apply(IClientAccountManager m) {
                // confirmed is a primitive boolean here, so the payload always receives true or
                // false.
                return api.confirmEmailChange(new ConfirmEmailChange(newEmail, confirmed));
            }
        });
    }

    @Override
    public Stream<ApiResponse> confirmPin(final String appId, final String token, final String username, final String verificationCode) {
        return refresher.refresh().flatMap(new Mapper<IClientAccountManager, StreamSource<ApiResponse>>() {
            @Override
            public StreamSource<ApiResponse> apply(IClientAccountManager m) {
                // Arguments are passed in the order appId, token, username, verificationCode,
                // matching the method's parameters.
                return api.confirmPin(new ClientPinConfirmationPayload(appId,token,username,verificationCode));
            }
        });
    }


    @Override
    public Stream<ApiResponse> deleteAccount(final DeleteAccountRequestBody deleteAccountRequestBody) {
        return refresher.refresh().flatMap(new Mapper<IClientAccountManager, StreamSource<ApiResponse>>() {
            @Override
            public StreamSource<ApiResponse> apply(IClientAccountManager m) {
                // The request body object is sent as received, and nothing is checked or copied on
                // this side.
                return api.deleteAccount(deleteAccountRequestBody);
            }
        });
    }

    @Override
    public Stream<ApiResponse> registerClient(final RegisterClient registerClient) {
        // From here on some mappers take IAuthAccountManager rather than IClientAccountManager,
        // namely registerClient, activateClient, both password reset calls, registerForPush and
        // confirmClient, but as elsewhere the value only triggers the call.
        return refresher.refresh().flatMap(new Mapper<IAuthAccountManager, StreamSource<ApiResponse>>() {
            @Override
            public StreamSource<ApiResponse> apply(IAuthAccountManager m) {
                return api.registerClient(registerClient);
            }
        });
    }

    @Override
    public Stream<ApiResponse> activateClient(final ActivateClient activateClient) {
        return refresher.refresh().flatMap(new Mapper<IAuthAccountManager, StreamSource<ApiResponse>>() {
            @Override
            public StreamSource<ApiResponse> apply(IAuthAccountManager m) {
                return api.activateClient(activateClient);
            }
        });
    }

    @Override
    public Stream<ApiResponse> requestPasswordReset(final PasswordResetRequest passwordResetRequest) {
        return refresher.refresh().flatMap(new Mapper<IAuthAccountManager, StreamSource<ApiResponse>>() {
            @Override
            public StreamSource<ApiResponse> apply(IAuthAccountManager m) {
                // The password reset request and its confirmation at confirmPasswordReset are two
                // separate calls, and each waits on its own refresh.
                return api.requestPasswordReset(passwordResetRequest);
            }
        });
    }

    @Override
    public Stream<ApiResponse> confirmPasswordReset(final PasswordResetConfirmation confirmation) {
        return refresher.refresh().flatMap(new Mapper<IAuthAccountManager, StreamSource<ApiResponse>>() {
            @Override
            public StreamSource<ApiResponse> apply(IAuthAccountManager m) {
                return api.confirmPasswordReset(confirmation);
            }
        });
    }

    @Override
    public Stream<List<ClientEventData>> getEvents(final String dateFrom, final String dateTo, final String order, final int limit) {
        // For example, getEvents(from, to, "desc", 20) ends up as api.getEvents(from, "desc", to,
        // 20), and limit is forwarded unchanged, including zero or negative values.
        return refresher.refresh().flatMap(new Mapper<IClientAccountManager, StreamSource<List<ClientEventData>>>() {
            @Override
            public StreamSource<List<ClientEventData>> apply(IClientAccountManager m) {
                // the api takes the second and third arguments in swapped order
                return api.getEvents(dateFrom, order, dateTo, limit);
            }
        });
    }

    @Override
    public Stream<ApiResponse> deleteAccountByOAuth(final String email, final String password, final String applicationUid) {
        return refresher.refresh().flatMap(new Mapper<IClientAccountManager, StreamSource<ApiResponse>>() {
            // These mappers leave out @Override but still implement Mapper.apply, so they behave
            // like the others.
            public StreamSource<ApiResponse> apply(IClientAccountManager m) {
                return api.deleteAccountByOAuth(new DeleteAccountByOAuth(email, password, applicationUid));
            }
        });
    }

    @Override
    public Stream<ApiResponse> deleteAccountByFacebook(final String applicationUid, final String password, final String token) {
        return refresher.refresh().flatMap(new Mapper<IClientAccountManager, StreamSource<ApiResponse>>() {
            public StreamSource<ApiResponse> apply(IClientAccountManager m) {
                // The payload receives applicationUid, password and token in that order, which is
                // the order of the method's parameters.
                return api.deleteAccountByFacebook(new DeleteAccountByFacebook(applicationUid, password, token));
            }
        });
    }

    @Override
    public Stream<ApiResponse> requestFacebookEmailChange(final String applicationUid, final String username, final String pin) {
        return refresher.refresh().flatMap(new Mapper<IClientAccountManager, StreamSource<ApiResponse>>() {
            public StreamSource<ApiResponse> apply(IClientAccountManager m) {
                // The username and pin go into the Facebook-specific payload alongside
                // applicationUid, and no password is involved, unlike requestEmailChange.
                return api.requestFacebookEmailChange(new RequestFacebookEmailChange(applicationUid, username, pin));
            }
        });
    }

    @Override
    public Stream<ApiResponse> deleteClient(final String clientId) {
        return refresher.refresh().flatMap(new Mapper<IClientAccountManager, StreamSource<ApiResponse>>() {
            public StreamSource<ApiResponse> apply(IClientAccountManager m) {
                // The single client id is wrapped in a DeleteClientPayload, so the server receives
                // it as a body rather than as a bare value.
                return api.deleteClient(new DeleteClientPayload(clientId));
            }
        });
    }

    @Override
    public Stream<ApiResponse> registerForPush(final RegisterForPushRequest request) {
        return refresher.refresh().flatMap(new Mapper<IAuthAccountManager, StreamSource<ApiResponse>>() {
            @Override
            public StreamSource<ApiResponse> apply(IAuthAccountManager m) {
                // Registration for push follows the IAuthAccountManager form of the refresh chain.
                return api.registerForPush(request);
            }
        });
    }

    @Override
    public Stream<ApiResponse> confirmClient(final String token) {
        return refresher.refresh().flatMap(new Mapper<IAuthAccountManager, StreamSource<ApiResponse>>() {
            @Override
            public StreamSource<ApiResponse> apply(IAuthAccountManager m) {
                // The token string is wrapped in a ConfirmClient payload before sending.
                return api.confirmClient(new ConfirmClient(token));
            }
        });
    }
}
