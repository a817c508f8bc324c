/*
 * Holds a page exactly as Gson reads it from the push or API JSON, and passes between components
 * as a Parcelable. Gson fills the fields by their serialized names. The Parcel constructor and
 * writeToParcel carry the same nine fields in the same order, with the enum sent as its constant
 * name. Readers should use getType, which maps a missing type to UNKNOWN.
 */
package com.ixlera.sdk.injector.net.model.inject.page;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ixlera.sdk.injector.net.model.Action;
import com.ixlera.sdk.injector.net.model.inject.model.Background;
import com.ixlera.sdk.injector.net.model.inject.model.Button;
import com.ixlera.sdk.injector.net.model.inject.model.CloseButton;
import com.ixlera.sdk.injector.net.model.inject.model.Image;
import com.ixlera.sdk.injector.net.model.inject.model.Text;

/**
 * A page as the push or the API gives it: its layout type and what it shows.
 */
public class NetGenericPageData implements Parcelable {

    @SerializedName("index")
    private int index;

    @SerializedName("type")
    private PageType type;

    @SerializedName("image")
    private Image image;

    @SerializedName("header")
    private Text header;

    @SerializedName("description")
    private Text description;

    @SerializedName("background")
    private Background background;

    @SerializedName("button")
    private Button button;

    @SerializedName("close_button")
    private CloseButton closeButton;

    @SerializedName("action")
    private Action action;

    /**
     * Fields are read in exactly the order writeToParcel writes them; swapping any two shifts
     * every later read.
     */
    protected NetGenericPageData(Parcel in) {
        index = in.readInt();
        // The type travels as its name rather than as a Serializable. A null is written as a null
        // string and read back as null, because PageType.valueOf(null) would throw.
        String typeName = in.readString();
        type = typeName == null ? null : PageType.valueOf(typeName);
        image = (Image) in.readSerializable();
        header = (Text) in.readSerializable();
        description = (Text) in.readSerializable();
        background = (Background) in.readSerializable();
        button = (Button) in.readSerializable();
        closeButton = (CloseButton) in.readSerializable();
        action = (Action) in.readSerializable();
    }

    /**
     * Android uses CREATOR to rebuild instances, and arrays of them, from a Parcel.
     */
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

    public int getIndex() {
        return index;
    }

    /** A type missing from the data, or one the SDK doesn't know, is UNKNOWN. */
    public PageType getType() {
        return type == null ? PageType.UNKNOWN : type;
    }

    public Image getImage() {
        return image;
    }

    public Text getHeader() {
        return header;
    }

    public Text getDescription() {
        return description;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(index);
        // Writes the raw field, not getType, so a missing type stays null after the round trip and
        // getType still answers UNKNOWN.
        dest.writeString(type == null ? null : type.name());
        dest.writeSerializable(image);
        dest.writeSerializable(header);
        dest.writeSerializable(description);
        dest.writeSerializable(background);
        dest.writeSerializable(button);
        dest.writeSerializable(closeButton);
        dest.writeSerializable(action);
    }
}
