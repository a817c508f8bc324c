package com.ixlera.sdk.injector.net.model.inject.page.pages;

import android.os.Parcel;

import androidx.fragment.app.Fragment;

import com.ixlera.sdk.injector.net.model.inject.model.Image;
import com.ixlera.sdk.injector.net.model.inject.model.Text;
import com.ixlera.sdk.injector.net.model.inject.page.BasePage;
import com.ixlera.sdk.injector.net.model.inject.page.NetGenericPageData;
import com.ixlera.sdk.injector.ui.pages.ImageTextBelowFragment;

/**
 * A page shown by {@link ImageTextBelowFragment}.
 */
public class ImageTextBelowPage extends BasePage {

    private final Image image;

    private final Text header;

    private final Text description;

    public ImageTextBelowPage(NetGenericPageData data) {
        super(data);
        image = data.getImage();
        header = data.getHeader();
        description = data.getDescription();
    }

    protected ImageTextBelowPage(Parcel in) {
        super(in);
        image = (Image) in.readSerializable();
        header = (Text) in.readSerializable();
        description = (Text) in.readSerializable();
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

    public Image getImage() {
        return image;
    }

    public Text getHeader() {
        return header;
    }

    public Text getDescription() {
        return description;
    }

    @Override
    public Fragment getFragment() {
        return ImageTextBelowFragment.newInstance(this);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeSerializable(image);
        dest.writeSerializable(header);
        dest.writeSerializable(description);
    }
}
