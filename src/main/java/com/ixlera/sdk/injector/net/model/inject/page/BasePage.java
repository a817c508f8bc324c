/*
 * Base of the shown page types: it copies the parts common to every layout from NetGenericPageData
 * and leaves the fragment to subclasses. Parcel writing and reading must keep the same order,
 * index then background, button, close button and action. Any field a subclass adds has to come
 * after these in both directions.
 */
package com.ixlera.sdk.injector.net.model.inject.page;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import com.ixlera.sdk.injector.net.model.Action;
import com.ixlera.sdk.injector.net.model.inject.model.Background;
import com.ixlera.sdk.injector.net.model.inject.model.Button;
import com.ixlera.sdk.injector.net.model.inject.model.CloseButton;

/**
 * A page ready to be shown: the parts every layout has, and the fragment that shows it.
 */
public abstract class BasePage implements Parcelable {

    private final int index;

    private final Background background;

    private final Button button;

    private final CloseButton closeButton;

    private final Action action;

    protected BasePage(NetGenericPageData data) {
        index = data.getIndex();
        background = data.getBackground();
        button = data.getButton();
        closeButton = data.getCloseButton();
        action = data.getAction();
    }

    /**
     * Reads in the order writeToParcel writes; if anything else is written first, these casts
     * throw ClassCastException.
     */
    protected BasePage(Parcel in) {
        index = in.readInt();
        background = (Background) in.readSerializable();
        button = (Button) in.readSerializable();
        closeButton = (CloseButton) in.readSerializable();
        action = (Action) in.readSerializable();
    }

    public int getIndex() {
        return index;
    }

    public Background getBackground() {
        return background;
    }

    public Button getButton() {
        return button;
    }

    public CloseButton getCloseButton() {
        return closeButton;
    }

    public Action getAction() {
        return action;
    }

    /**
     * Each subclass supplies the fragment that draws its own layout from these parts.
     */
    public abstract Fragment getFragment();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(index);
        dest.writeSerializable(background);
        dest.writeSerializable(button);
        dest.writeSerializable(closeButton);
        dest.writeSerializable(action);
    }
}
