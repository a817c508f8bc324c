/*
 * Produces a string on demand from a detail presenter. Kind 0 runs a value-fetch block over the
 * presenter's value source through CoroutineBridge. Kind 1 runs a profile-load block the same way
 * and returns the profile's name. Any other kind returns the presenter's current settings value
 * directly.
 */
package app.settings;

import coroutines.CoroutineBridge;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import profile.ProfileInfo;
import profile.ProfileResponse;

import values.FetchValueBlock;
import values.ValueSource;

public final class SettingsInvoker implements Function0 {
    public final int kind;
    public final DetailPresenter holder;

    public SettingsInvoker(DetailPresenter holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    ValueSource source = holder.source;
                    // getClass() throws NullPointerException when the source is null, before the
                    // fetch block is built.
                    source.getClass();
                    FetchValueBlock block = new FetchValueBlock(source, null);
                    // The block runs through CoroutineBridge with an empty coroutine context. Its
                    // result is cast to String, so a non-string result fails with
                    // ClassCastException.
                    String value = (String) CoroutineBridge.runBlocking(EmptyCoroutineContext.INSTANCE, block);
                    return value;
                }
            case 1:
                {
                    LoadProfileBlock block = new LoadProfileBlock(holder, null);
                    ProfileResponse response = (ProfileResponse) CoroutineBridge.runBlocking(EmptyCoroutineContext.INSTANCE, block);
                    // A null response, or a response whose info is null, yields null rather than
                    // throwing, so callers must handle a missing name.
                    if (response == null) {
                        return null;
                    } else {
                        ProfileInfo info = response.info;
                        if (info == null) {
                            return null;
                        } else {
                            String name = info.name;
                            return name;
                        }
                    }
                }
            default:
                {
                    // This branch reads the stored settings value without running any block.
                    return holder.settings.value;
                }
        }
    }
}
