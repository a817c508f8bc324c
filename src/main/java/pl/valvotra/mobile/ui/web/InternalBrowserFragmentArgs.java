package pl.valvotra.mobile.ui.web;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

/**
 * Arguments of the internal browser: page title, page url and the back icon's drawable.
 */
public class InternalBrowserFragmentArgs {
  public final HashMap arguments = new HashMap();

  public InternalBrowserFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public InternalBrowserFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static InternalBrowserFragmentArgs fromBundle(@NonNull Bundle bundle) {
    InternalBrowserFragmentArgs __result = new InternalBrowserFragmentArgs();
    bundle.setClassLoader(InternalBrowserFragmentArgs.class.getClassLoader());
    if (!bundle.containsKey("title") || bundle.getString("title") == null) {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    __result.arguments.put("title", bundle.getString("title"));
    if (!bundle.containsKey("url") || bundle.getString("url") == null) {
      throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
    }
    __result.arguments.put("url", bundle.getString("url"));
    if (!bundle.containsKey("backIcon")) {
      throw new IllegalArgumentException("Required argument \"backIcon\" is missing and does not have an android:defaultValue");
    }
    __result.arguments.put("backIcon", bundle.getInt("backIcon"));
    return __result;
  }

  @NonNull
  public String getTitle() {
    return (String) arguments.get("title");
  }

  @NonNull
  public String getUrl() {
    return (String) arguments.get("url");
  }

  public int getBackIcon() {
    return (int) arguments.get("backIcon");
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    __outBundle.putString("title", getTitle());
    __outBundle.putString("url", getUrl());
    __outBundle.putInt("backIcon", getBackIcon());
    return __outBundle;
  }

  public static final class Builder {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String title, @NonNull String url, int backIcon) {
      this.arguments.put("title", title);
      this.arguments.put("url", url);
      this.arguments.put("backIcon", backIcon);
    }

    @NonNull
    public InternalBrowserFragmentArgs build() {
      return new InternalBrowserFragmentArgs(arguments);
    }
  }
}
