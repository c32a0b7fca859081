/*
 * Carries a diamond activity between JSON, code and Parcels. Gson fills the private fields by
 * reflection through their SerializedName keys. The Parcel constructor and writeToParcel copy the
 * same fields in one shared order, so an object can travel inside an Intent or Bundle. Setters
 * exist only for the kind, status, countdown, expiry and received state, so callers can update
 * these in place; every other field is read-only after parsing.
 */
package tv.velnelin.live.live.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import model.RainDropItem;
import tv.velnelin.live.common.bean.SimpleUserBean;

/**
 * One diamond activity in a room: a red envelope, a diamond box or a diamond rain. redPacketType
 * tells the kind, status its state; countdown and expires are seconds. The same object arrives in
 * the activity list, in the room's socket messages and in the grab results, and is passed between
 * dialogs as a Parcelable.
 */
@Keep
public final class DiamondActivityInfo implements Parcelable {

    @SerializedName("live_id")
    private int liveID;

    @SerializedName("red_packet_id")
    private int redPacketId;

    /** The room the envelope was sent in (the room marquee opens it); not parcelled. */
    @SerializedName("room_id")
    private Integer roomID;

    @SerializedName("red_packet_type")
    private int redPacketType;

    @SerializedName("status")
    private int status;

    /**
     * Boxed, so JSON without countdown leaves null rather than 0; unboxing getCountdown() into an
     * int then throws NullPointerException.
     */
    @SerializedName("countdown")
    private Integer countdown;

    @SerializedName("expires")
    private long expires;

    @SerializedName("diamonds")
    private int diamonds;

    @SerializedName("jackpot")
    private int jackpot;

    /**
     * Primitive, so an absent key reads as false.
     */
    @SerializedName("received")
    private boolean received;

    /**
     * Boxed like countdown: null means the key was missing, which is not the same as a grab worth
     * 0.
     */
    @SerializedName("received_diamond")
    private Integer receivedDiamond;

    @SerializedName("user_info")
    private SimpleUserBean userInfo;

    @SerializedName("user_id")
    private int userID;

    @SerializedName("room_name")
    private String roomName;

    @SerializedName("title")
    private String title;

    @SerializedName("msg")
    private String msg;

    @SerializedName("direct")
    private String direct;

    @SerializedName("direct_type")
    private int directType;

    /**
     * Boxed Boolean with three states: true, false, or null when the key is absent.
     */
    @SerializedName("init_data")
    private Boolean initData;

    @SerializedName("gift_name")
    private String giftName;

    /** Shares grabbed so far and all shares (red envelope / box details). */
    @SerializedName("used")
    private int used;

    @SerializedName("total")
    private int total;

    /** Diamonds grabbed so far, out of diamonds. */
    @SerializedName("used_diamonds")
    private int usedDiamonds;

    /** The drops of a diamond rain; null or empty means the default 51. */
    @SerializedName("diamond_rainlist")
    private List<RainDropItem> diamondRainlist;

    /**
     * The public no-argument constructor lets Gson create instances through it, so every field
     * starts at the Java default before the JSON values are applied.
     */
    public DiamondActivityInfo() {
    }

    /**
     * Must read in exactly the order writeToParcel writes; adding a field to one and not the other
     * shifts every later value. roomID is not read, so it is null on any copy made from a Parcel.
     */
    private DiamondActivityInfo(Parcel in) {
        liveID = in.readInt();
        redPacketId = in.readInt();
        redPacketType = in.readInt();
        status = in.readInt();
        // readValue pairs with writeValue, which stores a type tag before the value, so a null
        // countdown comes back null instead of 0.
        countdown = (Integer) in.readValue(Integer.class.getClassLoader());
        expires = in.readLong();
        diamonds = in.readInt();
        jackpot = in.readInt();
        // The boolean travels as an int: 1 for true, 0 for false.
        received = in.readInt() != 0;
        receivedDiamond = (Integer) in.readValue(Integer.class.getClassLoader());
        // Returns null when writeToParcel wrote a null userInfo.
        userInfo = in.readParcelable(SimpleUserBean.class.getClassLoader());
        userID = in.readInt();
        roomName = in.readString();
        title = in.readString();
        msg = in.readString();
        direct = in.readString();
        directType = in.readInt();
        initData = (Boolean) in.readValue(Boolean.class.getClassLoader());
        giftName = in.readString();
        used = in.readInt();
        total = in.readInt();
        usedDiamonds = in.readInt();
        // When writeTypedList was given null, createTypedArrayList returns null, so a null rain
        // list stays null after the round trip.
        diamondRainlist = in.createTypedArrayList(RainDropItem.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the contract the private constructor reads back.
        dest.writeInt(liveID);
        dest.writeInt(redPacketId);
        dest.writeInt(redPacketType);
        dest.writeInt(status);
        // writeValue keeps a boxed null distinct from zero, and the same holds for receivedDiamond
        // and initData below.
        dest.writeValue(countdown);
        dest.writeLong(expires);
        dest.writeInt(diamonds);
        dest.writeInt(jackpot);
        dest.writeInt(received ? 1 : 0);
        dest.writeValue(receivedDiamond);
        dest.writeParcelable(userInfo, flags);
        dest.writeInt(userID);
        dest.writeString(roomName);
        dest.writeString(title);
        dest.writeString(msg);
        dest.writeString(direct);
        dest.writeInt(directType);
        dest.writeValue(initData);
        dest.writeString(giftName);
        dest.writeInt(used);
        dest.writeInt(total);
        dest.writeInt(usedDiamonds);
        dest.writeTypedList(diamondRainlist);
    }

    @Override
    public int describeContents() {
        // 0 means the Parcel holds no special objects such as file descriptors.
        return 0;
    }

    /**
     * Parcelable requires this public static CREATOR field; it rebuilds objects through the
     * private Parcel constructor.
     */
    public static final Creator<DiamondActivityInfo> CREATOR = new Creator<DiamondActivityInfo>() {
        @Override
        public DiamondActivityInfo createFromParcel(Parcel in) {
            return new DiamondActivityInfo(in);
        }

        @Override
        public DiamondActivityInfo[] newArray(int size) {
            // Returns an array of the given size whose slots are all null.
            return new DiamondActivityInfo[size];
        }
    };

    public int getLiveID() {
        return liveID;
    }

    public int getRedPacketId() {
        return redPacketId;
    }

    /**
     * Null when the JSON had no room_id, and on every copy made from a Parcel.
     */
    public Integer getRoomID() {
        return roomID;
    }

    public int getRedPacketType() {
        return redPacketType;
    }

    public void setRedPacketType(int redPacketType) {
        this.redPacketType = redPacketType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * May be null; see the field.
     */
    public Integer getCountdown() {
        return countdown;
    }

    public void setCountdown(Integer countdown) {
        this.countdown = countdown;
    }

    public long getExpires() {
        return expires;
    }

    public void setExpires(long expires) {
        this.expires = expires;
    }

    public int getDiamonds() {
        return diamonds;
    }

    public int getJackpot() {
        return jackpot;
    }

    public boolean getReceived() {
        return received;
    }

    public void setReceived(boolean received) {
        this.received = received;
    }

    /**
     * May be null when the key was absent.
     */
    public Integer getReceivedDiamond() {
        return receivedDiamond;
    }

    public void setReceivedDiamond(Integer receivedDiamond) {
        this.receivedDiamond = receivedDiamond;
    }

    public SimpleUserBean getUserInfo() {
        return userInfo;
    }

    public int getUserID() {
        return userID;
    }

    public int getUserId() {
        // Returns the same field as getUserID.
        return userID;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getTitle() {
        return title;
    }

    public String getMsg() {
        return msg;
    }

    public String getDirect() {
        return direct;
    }

    public int getDirectType() {
        return directType;
    }

    /**
     * May return null, so unboxing needs a null check first.
     */
    public Boolean isInitData() {
        return initData;
    }

    public String getGiftName() {
        return giftName;
    }

    public int getUsed() {
        return used;
    }

    public int getTotal() {
        return total;
    }

    public int getUsedDiamonds() {
        return usedDiamonds;
    }

    public List<RainDropItem> getDiamondRainlist() {
        // Returns the list itself, not a copy, so a caller's changes affect this object.
        return diamondRainlist;
    }
}
