/*
 * Holds the image of a page in the image-as-background layout. The image is copied from the page
 * data and carried through a Parcel. getFragment passes the page to ImageAsBackgroundFragment,
 * which shows it.
 */
package com.ixlera.sdk.injector.net.model.inject.page.pages;

import android.os.Parcel;

import androidx.fragment.app.Fragment;

import com.ixlera.sdk.injector.net.model.inject.model.Image;
import com.ixlera.sdk.injector.net.model.inject.page.BasePage;
import com.ixlera.sdk.injector.net.model.inject.page.NetGenericPageData;
import com.ixlera.sdk.injector.ui.pages.ImageAsBackgroundFragment;

/**
 * A page shown by {@link ImageAsBackgroundFragment}.
 */
public class ImageAsBackgroundPage extends BasePage {

    private final Image image;

    public ImageAsBackgroundPage(NetGenericPageData data) {
        super(data);
        image = data.getImage();
    }

    /**
     * Reads the base class's fields, then the image, mirroring writeToParcel. The image is written
     * and read as a Serializable in the same position.
     */
    protected ImageAsBackgroundPage(Parcel in) {
        super(in);
        image = (Image) in.readSerializable();
    }

    /**
     * The Parcelable contract needs this creator so that a Parcel rebuilds this exact subclass
     * rather than the base page.
     */
    public static final Creator<ImageAsBackgroundPage> CREATOR = new Creator<ImageAsBackgroundPage>() {
        @Override
        public ImageAsBackgroundPage createFromParcel(Parcel in) {
            return new ImageAsBackgroundPage(in);
        }

        @Override
        public ImageAsBackgroundPage[] newArray(int size) {
            return new ImageAsBackgroundPage[size];
        }
    };

    public Image getImage() {
        return image;
    }

    @Override
    public Fragment getFragment() {
        return ImageAsBackgroundFragment.newInstance(this);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeSerializable(image);
    }
}
