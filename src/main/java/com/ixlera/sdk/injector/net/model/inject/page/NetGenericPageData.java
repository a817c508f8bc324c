package com.ixlera.sdk.injector.net.model.inject.page;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A page as the push or the API gives it: its layout type and what it shows.
 */
public class NetGenericPageData implements Parcelable {

    @SerializedName("type")
    private PageType type;

    @SerializedName("image")
    private String image;

    @SerializedName("header")
    private String header;

    @SerializedName("description")
    private String description;

    @SerializedName("background")
    private String background;

    protected NetGenericPageData(Parcel in) {
        String typeName = in.readString();
        type = typeName == null ? null : PageType.valueOf(typeName);
        image = in.readString();
        header = in.readString();
        description = in.readString();
        background = in.readString();
    }

    public static final Creator<NetGenericPageData> CREATOR = new Creator<NetGenericPageData>() {
        @Override
        public NetGenericPageData createFromParcel(Parcel in) {
            return new NetGenericPageData(in);
        }

        @Override
        public NetGenericPageData[] newArray(int size) {
            return new NetGenericPageData[size];
        }
    };

    /** A type missing from the data, or one the SDK doesn't know, is UNKNOWN. */
    public PageType getType() {
        return type == null ? PageType.UNKNOWN : type;
    }

    public String getImage() {
        return image;
    }

    public String getHeader() {
        return header;
    }

    public String getDescription() {
        return description;
    }

    public String getBackground() {
        return background;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type == null ? null : type.name());
        dest.writeString(image);
        dest.writeString(header);
        dest.writeString(description);
        dest.writeString(background);
    }
}
