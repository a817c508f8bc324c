/*
 * Describes a walkthrough screen whose fields are bound to JSON keys through Gson's
 * SerializedName, and which can travel between Android components as a Parcel. Raw page data is
 * kept as read. It becomes PageItem objects through the inherited mapPage only on the first
 * getPages call, and that result is cached.
 */
package com.ixlera.sdk.injector.net.model.inject.walkthrough;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixlera.sdk.injector.net.exception.ValidationException;
import com.ixlera.sdk.injector.net.model.Campaign;
import com.ixlera.sdk.injector.net.model.inject.InjectedScreenType;
import com.ixlera.sdk.injector.net.model.inject.page.NetGenericPageData;
import com.ixlera.sdk.injector.net.model.inject.page.PageItem;
import com.ixlera.sdk.injector.resolver.api.BasePageMapper;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class WalkthroughResponse extends BasePageMapper implements Parcelable {
    @SerializedName("id")
    private String id;
    @SerializedName("pages")
    private List<NetGenericPageData> pages;
    @SerializedName("type")
    private String type;
    @SerializedName("are_indicators_visible")
    private boolean areIndicatorsVisible;
    @SerializedName("is_loop_enabled")
    private boolean isLoopEnabled;
    @SerializedName("campaign")
    private Campaign campaign;
    /**
     * Transient, so Java serialization and Gson's default field handling both skip it, and
     * writeToParcel never writes it; it stays null until getPages fills it.
     */
    private transient ArrayList<PageItem> cachedPages;

    /**
     * Reads values in the exact order writeToParcel writes them: id, pages, loop flag, indicators
     * flag, campaign. The type field is not in the parcel, so a recreated instance returns null
     * from getRawType.
     */
    public WalkthroughResponse(Parcel in) {
        this.id = in.readString();
        this.pages = new ArrayList<>();
        this.pages = in.createTypedArrayList(NetGenericPageData.CREATOR);
        this.isLoopEnabled = in.readByte() != 0;
        this.areIndicatorsVisible = in.readByte() != 0;
        this.campaign = (Campaign) in.readSerializable();
    }

    /**
     * Android looks up this public static field by name to rebuild instances from a parcel.
     */
    public static final Creator<WalkthroughResponse> CREATOR = new Creator<WalkthroughResponse>() {
        @Override
        public WalkthroughResponse createFromParcel(Parcel in) {
            return new WalkthroughResponse(in);
        }

        @Override
        public WalkthroughResponse[] newArray(int size) {
            return new WalkthroughResponse[size];
        }
    };

    public String getId() {
        return this.id;
    }

    public InjectedScreenType getType() {
        return InjectedScreenType.getByApiName(type);
    }

    public String getRawType() {
        return this.type;
    }

    public boolean isLoopEnabled() {
        return this.isLoopEnabled;
    }

    public boolean areIndicatorsVisible() {
        return this.areIndicatorsVisible;
    }

    /**
     * Maps pages once and then returns the same list object on every later call, so a caller's
     * changes to it show up in later results. A page whose mapping throws ValidationException is
     * skipped after its stack trace is printed: five raw pages with one rejected give four items.
     * A null pages list makes the loop throw NullPointerException.
     */
    public List<PageItem> getPages() {
        if (cachedPages != null) {
            return cachedPages;
        }

        cachedPages = new ArrayList<>();
        for (NetGenericPageData pageData : pages) {
            try {
                cachedPages.add(mapPage(pageData));
            } catch (ValidationException exception) {
                exception.printStackTrace();
            }
        }

        return cachedPages;
    }

    public Campaign getCampaign() {
        return this.campaign;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeTypedList(this.pages);
        dest.writeByte((byte) (this.isLoopEnabled ? 1 : 0));
        dest.writeByte((byte) (this.areIndicatorsVisible ? 1 : 0));
        dest.writeSerializable(this.campaign);
    }
}
