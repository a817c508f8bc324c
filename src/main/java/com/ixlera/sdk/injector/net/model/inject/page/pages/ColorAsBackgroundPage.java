/*
 * Holds the header and description of a page in the colour-as-background layout. They are copied
 * from the page data and carried through a Parcel. getFragment passes the page itself to
 * ColorAsBackgroundFragment, which shows it.
 */
package com.ixlera.sdk.injector.net.model.inject.page.pages;

import android.os.Parcel;

import androidx.fragment.app.Fragment;

import com.ixlera.sdk.injector.net.model.inject.model.Text;
import com.ixlera.sdk.injector.net.model.inject.page.BasePage;
import com.ixlera.sdk.injector.net.model.inject.page.NetGenericPageData;
import com.ixlera.sdk.injector.ui.pages.ColorAsBackgroundFragment;

/**
 * A page shown by {@link ColorAsBackgroundFragment}.
 */
public class ColorAsBackgroundPage extends BasePage {

    private final Text header;

    private final Text description;

    public ColorAsBackgroundPage(NetGenericPageData data) {
        super(data);
        header = data.getHeader();
        description = data.getDescription();
    }

    /**
     * Rebuilds the page from a Parcel. The base class reads its own fields first, then the header
     * and description are read in the order writeToParcel wrote them; reading them in another
     * order would cast the wrong value.
     */
    protected ColorAsBackgroundPage(Parcel in) {
        super(in);
        header = (Text) in.readSerializable();
        description = (Text) in.readSerializable();
    }

    /**
     * The Parcelable contract needs this creator so that a Parcel is rebuilt as this exact
     * subclass.
     */
    public static final Creator<ColorAsBackgroundPage> CREATOR = new Creator<ColorAsBackgroundPage>() {
        @Override
        public ColorAsBackgroundPage createFromParcel(Parcel in) {
            return new ColorAsBackgroundPage(in);
        }

        @Override
        public ColorAsBackgroundPage[] newArray(int size) {
            return new ColorAsBackgroundPage[size];
        }
    };

    public Text getHeader() {
        return header;
    }

    public Text getDescription() {
        return description;
    }

    @Override
    public Fragment getFragment() {
        return ColorAsBackgroundFragment.newInstance(this);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields go first because the Parcel constructor's super(in) reads them back
        // before the header and description.
        super.writeToParcel(dest, flags);
        dest.writeSerializable(header);
        dest.writeSerializable(description);
    }
}
