/*
 * Carries one banner's campaign, notification, auto-disappear settings, optional trigger and raw
 * page, bound to JSON keys through Gson's SerializedName and passed between Android components as
 * a Parcel. fromJson parses with Gson and then validates. getPage turns the raw page into a
 * PageItem through the inherited mapPage on every call, with no caching.
 */
package com.ixlera.sdk.injector.net.model.push.banner;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.ixlera.sdk.injector.net.exception.Validable;
import com.ixlera.sdk.injector.net.exception.ValidationException;
import com.ixlera.sdk.injector.net.model.Campaign;
import com.ixlera.sdk.injector.net.model.inject.page.NetGenericPageData;
import com.ixlera.sdk.injector.net.model.inject.page.PageItem;
import com.ixlera.sdk.injector.net.model.inject.page.PageType;
import com.ixlera.sdk.injector.net.model.push.model.banner.AutoDisappear;
import com.ixlera.sdk.injector.net.model.push.notification.SimpleNotification;
import com.ixlera.sdk.injector.resolver.api.BasePageMapper;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class TemplateBanner extends BasePageMapper implements Parcelable, Validable {

    @SerializedName("campaign")
    private Campaign campaign;

    @SerializedName("notification")
    private SimpleNotification notification;

    @SerializedName("auto_disappear")
    private AutoDisappear autoDisappear;

    @SerializedName("trigger")
    private String trigger;

    @SerializedName("page")
    private NetGenericPageData page;

    /**
     * Reads in the same order writeToParcel writes: campaign, trigger, notification,
     * autoDisappear, page. The page is rebuilt with NetGenericPageData's class loader. The three
     * casts line up with writeSerializable, which only accepts Serializable values.
     */
    public TemplateBanner(Parcel in) {
        this.campaign = (Campaign) in.readSerializable();
        this.trigger = in.readString();
        this.notification = (SimpleNotification) in.readSerializable();
        this.autoDisappear = (AutoDisappear) in.readSerializable();
        this.page = in.readParcelable(NetGenericPageData.class.getClassLoader());
    }

    public static final Creator<TemplateBanner> CREATOR = new Creator<TemplateBanner>() {
        @Override
        public TemplateBanner createFromParcel(Parcel in) {
            return new TemplateBanner(in);
        }

        @Override
        public TemplateBanner[] newArray(int size) {
            return new TemplateBanner[size];
        }
    };

    public Campaign getCampaign() {
        return campaign;
    }

    public SimpleNotification getNotification() {
        return notification;
    }

    public AutoDisappear getAutoDisappear() {
        return autoDisappear;
    }

    public String getTrigger() {
        return trigger;
    }

    /**
     * Any non-null trigger counts, including an empty string.
     */
    public boolean hasTrigger() {
        return trigger != null;
    }

    /**
     * For empty input Gson returns null. validate then throws NullPointerException, which is
     * caught, and null is returned. A parsed banner that fails validate is still returned, because
     * it is assigned before validate runs.
     */
    public static TemplateBanner fromJson(@NonNull String templateBannerJson, Gson gson) {
        TemplateBanner templateBanner = null;
        try {
            templateBanner = gson.fromJson(templateBannerJson, TemplateBanner.class);
            templateBanner.validate();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return templateBanner;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this.campaign);
        dest.writeString(this.trigger);
        dest.writeSerializable(this.notification);
        dest.writeSerializable(this.autoDisappear);
        dest.writeParcelable(this.page, flags);
    }

    @Override
    public void validate() throws ValidationException {
        // Only a page whose type is UNKNOWN is rejected; a null page passes.
        if (page != null && page.getType() == PageType.UNKNOWN) {
            throw ValidationException.createInvalidValueException(PageType.UNKNOWN.getApiName());
        }
    }

    /**
     * mapPage runs again on every call; a ValidationException is printed and null is returned
     * instead.
     */
    public PageItem getPage() {
        try {
            return mapPage(page);
        } catch (ValidationException e) {
            e.printStackTrace();
        }

        return null;
    }
}
