package com.ixlera.sdk.injector.net.model.inject.page.pages;

import android.os.Parcel;

import androidx.fragment.app.Fragment;

import com.ixlera.sdk.injector.net.model.inject.page.NetGenericPageData;
import com.ixlera.sdk.injector.ui.pages.ImageTextBelowFragment;

/**
 * A page shown by {@link ImageTextBelowFragment}: the same image, header and description as
 * {@link ImageTextAtopPage}, with the text below the image.
 */
public class ImageTextBelowPage extends ImageTextAtopPage {

    public ImageTextBelowPage(NetGenericPageData data) {
        super(data);
    }

    protected ImageTextBelowPage(Parcel in) {
        super(in);
    }

    public static final Creator<ImageTextBelowPage> CREATOR = new Creator<ImageTextBelowPage>() {
        @Override
        public ImageTextBelowPage createFromParcel(Parcel in) {
            return new ImageTextBelowPage(in);
        }

        @Override
        public ImageTextBelowPage[] newArray(int size) {
            return new ImageTextBelowPage[size];
        }
    };

    @Override
    public Fragment getFragment() {
        return ImageTextBelowFragment.newInstance(this);
    }
}
