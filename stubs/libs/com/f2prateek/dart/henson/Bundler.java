// Stand-in for Dart's Henson runtime (com.f2prateek.dart:henson): its POM's parent (dart-parent) is served by no
// registry here. Bundler fills a Bundle for the intent builders (*$$IntentBuilder).
package com.f2prateek.dart.henson;

import android.os.Bundle;
import android.os.Parcelable;
import java.io.Serializable;

public class Bundler {
    private final Bundle bundle = new Bundle();

    public static Bundler create() {
        return new Bundler();
    }

    public Bundler put(String key, boolean value) {
        bundle.putBoolean(key, value);
        return this;
    }

    public Bundler put(String key, int value) {
        bundle.putInt(key, value);
        return this;
    }

    public Bundler put(String key, String value) {
        bundle.putString(key, value);
        return this;
    }

    public Bundler put(String key, Parcelable value) {
        bundle.putParcelable(key, value);
        return this;
    }

    public Bundler put(String key, Serializable value) {
        bundle.putSerializable(key, value);
        return this;
    }

    public Bundle get() {
        return bundle;
    }
}
