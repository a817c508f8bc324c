/*
 * Holds the image, header and description of a page in the image-with-text-atop layout. They are
 * copied from the page data and carried through a Parcel. getFragment passes the page to
 * ImageTextAtopFragment. ImageTextBelowPage extends this class with the same fields and the same
 * Parcel order, changing only the fragment.
 */
package com.ixlera.sdk.injector.net.model.inject.page.pages;

import android.os.Parcel;

import androidx.fragment.app.Fragment;

import com.ixlera.sdk.injector.net.model.inject.model.Image;
import com.ixlera.sdk.injector.net.model.inject.model.Text;
import com.ixlera.sdk.injector.net.model.inject.page.BasePage;
import com.ixlera.sdk.injector.net.model.inject.page.NetGenericPageData;
import com.ixlera.sdk.injector.ui.pages.ImageTextAtopFragment;

/**
 * A page shown by {@link ImageTextAtopFragment}.
 */
public class ImageTextAtopPage extends BasePage {

    private final Image image;

    private final Text header;

    private final Text description;

    public ImageTextAtopPage(NetGenericPageData data) {
        super(data);
        image = data.getImage();
        header = data.getHeader();
        description = data.getDescription();
    }

    /**
     * Reads the base fields, then the image, header and description, in exactly the order
     * writeToParcel writes them. ImageTextBelowPage's super(in) relies on this same order.
     */
    protected ImageTextAtopPage(Parcel in) {
        super(in);
        image = (Image) in.readSerializable();
        header = (Text) in.readSerializable();
        description = (Text) in.readSerializable();
    }

    public static final Creator<ImageTextAtopPage> CREATOR = new Creator<ImageTextAtopPage>() {
        @Override
        public ImageTextAtopPage createFromParcel(Parcel in) {
            return new ImageTextAtopPage(in);
        }

        @Override
        public ImageTextAtopPage[] newArray(int size) {
            return new ImageTextAtopPage[size];
        }
    };

    public Image getImage() {
        return image;
    }

    public Text getHeader() {
        return header;
    }

    public Text getDescription() {
        return description;
    }

    /**
     * ImageTextBelowPage overrides this, so the same data is shown in the other layout.
     */
    @Override
    public Fragment getFragment() {
        return ImageTextAtopFragment.newInstance(this);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeSerializable(image);
        dest.writeSerializable(header);
        dest.writeSerializable(description);
    }
}
