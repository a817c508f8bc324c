/*
 * Base for a remotely fetched asset. Subclasses supply the URL, name, events and cached source,
 * and this class fetches the asset, compares dates and reports. fetchAsset first clears stored
 * data when AuthHelper says the cached config no longer applies. It then builds a conditional GET
 * and launches AssetFetchContinuation on IoScheduler, with an AssetFetchCallback bound to the
 * caller's DeferredInit. compareAssetDates turns the local and remote last-modified dates into a
 * ValidationResult, and reportValidation sends the matching event with both sets of metadata
 * attached. Events built here go out through sendEvent.
 */
package asset.fetch;

import analytics.CartViewModel;
import analytics.UpdateUserAddressContinuation;

import android.content.Context;

import async.DeferredInit;

import auth.AuthHelper;

import builder.RequestBuilder;

import com.facebook.soloader.c0_2;
import com.selviren.mobile.sdk.api.KlarnaMobileSDKCommon;

import config.RemoteConfig;

import events.CheckoutEvent;

import app.cart.ui.CommonHelpers;

import http.HttpRequest;

import id.EventType;

import java.util.Date;

import app.kotlin.support.Lazy;
import app.kotlin.support.LazyFactory;
import app.kotlin.support.SignalException;

import app.buttons.layout.ButtonLayoutUtils;

import logging.LogUtils;

import navigation.CartNavigation;

import result.ValidationResult;

import scheduler.DefaultScheduler;
import scheduler.IoScheduler;

import scope.CoroutineBridge;
import scope.Dispatchers;

public abstract class AssetValidator extends BannerStyle {
    /**
     * Holds the HttpClient that AssetFetchContinuation reads through getValue(). LazyFactory.lazy
     * builds it from an AssetStateInitializer bound to the config.
     */
    public final Lazy lazyAssetState;

    public AssetValidator(RemoteConfig config) {
        super(config);
        AssetStateInitializer init = new AssetStateInitializer(config, 0);
        this.lazyAssetState = LazyFactory.lazy(init);
    }

    /**
     * Sends an event named by getAssetName(), with detail text built from the config's a value and
     * errorDetails.
     */
    public static void reportFetchFailure(AssetValidator validator, String errorDetails) {
        String name = validator.getAssetName();
        c0_2 cfg = validator.getAssetConfig();
        StringBuilder sb = new StringBuilder("Failed to fetch ");
        String stringWithValues = ButtonLayoutUtils.appendThreeAndBuild(sb, cfg.a, " from remote, error: ", errorDetails);
        CartViewModel.Companion.getClass();
        CheckoutEvent event = UpdateUserAddressContinuation.create(name, stringWithValues);
        validator.sendEvent(event);
    }

    /**
     * A null wrapper counts as a missing date. Without debug: no dates gives SUCCESS, only a local
     * date gives UNCERTAIN, and only a remote date gives FAILURE. A local date after the remote
     * one gives SUCCESS, and equal or older gives FAILURE. Debug changes three cases: only remote
     * gives UNCERTAIN, local newer gives UNCERTAIN, and equal gives SUCCESS. Example: local 10:00
     * and remote 09:00 give SUCCESS with isDebug false and UNCERTAIN with isDebug true.
     */
    public static ValidationResult compareAssetDates(AddGiftCardContinuation local, AddGiftCardContinuation remote, boolean isDebug) {
        Date remoteDate = null;
        Date localDate;
        if (local != null) {
            AssetMetadata localData = (AssetMetadata) local.value;
            localDate = localData.lastModifiedDate();
        } else {
            localDate = null;
        }
        if (remote != null) {
            AssetMetadata remoteData = (AssetMetadata) remote.value;
            remoteDate = remoteData.lastModifiedDate();
        }
        if (remoteDate == null && localDate == null) {
            return ValidationResult.SUCCESS;
        }
        if (remoteDate == null && localDate != null) {
            return ValidationResult.UNCERTAIN;
        }
        if (remoteDate != null && localDate == null) {
            if (isDebug) return ValidationResult.UNCERTAIN;
            return ValidationResult.FAILURE;
        }
        if (remoteDate != null && localDate != null) {
            if (localDate.after(remoteDate)) {
                if (isDebug) return ValidationResult.UNCERTAIN;
                return ValidationResult.SUCCESS;
            }
            if (localDate.equals(remoteDate)) {
                if (isDebug) return ValidationResult.SUCCESS;
                return ValidationResult.FAILURE;
            }
            return ValidationResult.FAILURE;
        }
        return ValidationResult.UNCERTAIN;
    }

    /**
     * SUCCESS and UNCERTAIN build their event through toLogEntry. FAILURE builds one from the
     * failure event's name with no detail. Any other value throws SignalException.
     */
    public final void reportValidation(ValidationResult status, AddGiftCardContinuation local, AddGiftCardContinuation remote, boolean isDebug) {
        CheckoutEvent event;
        switch (status) {
            case SUCCESS:
                EventType evt = EventType.ASSET_VALIDATION_SUCCESS;
                event = CommonHelpers.toLogEntry(evt);
                break;
            case FAILURE:
                EventType evt2 = EventType.ASSET_VALIDATION_FAILURE;
                String name = evt2.eventName;
                CartViewModel.Companion.getClass();
                event = UpdateUserAddressContinuation.create(name, null);
                break;
            case UNCERTAIN:
                EventType evt3 = EventType.ASSET_VALIDATION_UNCERTAIN;
                event = CommonHelpers.toLogEntry(evt3);
                break;
            default:
                throw new SignalException(0);
        }

        // A missing wrapper passes null metadata for that side into the CartNavigation.
        AssetMetadata localData = local != null ? (AssetMetadata) local.value : null;
        AssetMetadata remoteData = remote != null ? (AssetMetadata) remote.value : null;
        CartNavigation validation = new CartNavigation(this.getAssetConfig(), localData, remoteData, isDebug);
        event.attach(validation);
        this.sendEvent(event);
    }

    public final void fetchAsset(DeferredInit asyncJob) {
        // Clears stored assets when the cached source no longer matches; failures are ignored
        try {
            KlarnaMobileSDKCommon.Companion companion = KlarnaMobileSDKCommon.Companion;
            Context kContext = companion.getApplication();
            if (kContext != null) {
                kContext = kContext.getApplicationContext();
                if (kContext != null) {
                    AuthHelper authHelper = AuthHelper.INSTANCE;
                    c0_2 oldDesign = null;
                    // The old config is read before prepare() runs, so shouldReset compares
                    // against the source as it stood before this fetch.
                    BannerStyle cachedSource = this.getCachedSource();
                    if (cachedSource != null) {
                        oldDesign = cachedSource.getAssetConfig();
                    }
                    this.prepare();
                    if (authHelper.shouldReset(kContext, oldDesign)) {
                        // On a reset, the current config and the cached source's config (read
                        // again after prepare()) are both cleared, and then the refreshed flag is
                        // set.
                        authHelper.clear(kContext, this.getAssetConfig());
                        BannerStyle newDesign = this.getCachedSource();
                        c0_2 groupTrbOptOut = null;
                        if (newDesign != null) {
                            groupTrbOptOut = newDesign.getAssetConfig();
                        }
                        authHelper.clear(kContext, groupTrbOptOut);
                        this.setRefreshed(true);
                    }
                }
            }
        }
        catch (Throwable thr) {
        }

        HttpRequest request;
        try {
            String url = this.getAssetUrl();
            RequestBuilder builder = new RequestBuilder();
            builder.url(url);
            builder.method("GET", null);
            BannerStyle cached = this.getCachedSource();
            // When a cached copy exists, its lastModified string goes into If-Modified-Since so
            // the server can answer 304. Without one, the GET is unconditional.
            if (cached != null) {
                AssetMetadata data = (AssetMetadata) io.sentry.config.a_2.F(cached);
                if (data != null) {
                    String formatted = data.lastModified;
                    String cacheKey = "If-Modified-Since";
                    builder.header(cacheKey, formatted);
                }
            }
            request = builder.build();
        }
        catch (Throwable thr) {
            // A failure while building the request is logged and leaves request null, so nothing
            // is launched below.
            StringBuilder sb = new StringBuilder("Failed to create a network request to fetch asset, message: ");
            String error =  com.selviren.mobile.sdk.activity.a_2.a(thr, sb);
            LogUtils.logError(error, null, 6, this);
            request = null;
        }
        // AssetFetchContinuation reports its Success or Failure to this callback, which holds the
        // validator and the caller's DeferredInit.
        AssetFetchCallback callback = new AssetFetchCallback(this, asyncJob, 2);

        if (request != null) {
            AssetFetchContinuation cont = new AssetFetchContinuation(this,
                    request, callback, null);
            DefaultScheduler dispatcher = Dispatchers.DEFAULT;
            CoroutineBridge.launch(this, IoScheduler.INSTANCE, cont, 2);
        }
    }

    /**
     * getAssetUrl feeds the GET request, getAssetName names fetch-failure events, and
     * getCachedSource supplies the previous source for reset checks and for If-Modified-Since.
     */
    public abstract String getAssetUrl();

    public abstract String getAssetName();

    public abstract EventType getValidationEvent();

    public abstract BannerStyle getCachedSource();

    public abstract EventType getFallbackEvent();
}
