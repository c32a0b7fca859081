package com.tencent.qcloud.tuikit.tuiconversation.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Conversation config entry read from JSON through Gson and passed between components as a
 * Parcelable.
 */
public class CustomConversationConfigItem implements Parcelable {
    @SerializedName("title")
    public String title;

    @SerializedName("userId")
    public String userId;

    @SerializedName("name")
    public String name;

    @SerializedName("avatar")
    public String avatar;

    @SerializedName("showOfficialIcon")
    public boolean showOfficialIcon;

    /**
     * The read order must match the write order in writeToParcel: title, userId, name, avatar,
     * showOfficialIcon.
     * Reordering either side swaps fields.
     */
    public CustomConversationConfigItem(Parcel in) {
        title = in.readString();
        userId = in.readString();
        name = in.readString();
        avatar = in.readString();
        showOfficialIcon = in.readByte() != 0;
    }

    public static final Parcelable.Creator<CustomConversationConfigItem> CREATOR =
            new Parcelable.Creator<CustomConversationConfigItem>() {
                @Override
                public CustomConversationConfigItem createFromParcel(Parcel in) {
                    return new CustomConversationConfigItem(in);
                }

                @Override
                public CustomConversationConfigItem[] newArray(int size) {
                    return new CustomConversationConfigItem[size];
                }
            };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The four strings and the showOfficialIcon flag are written here; this sequence has to stay in step with the Parcel
     * constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(userId);
        dest.writeString(name);
        dest.writeString(avatar);
        dest.writeByte((byte) (showOfficialIcon ? 1 : 0));
    }
}
