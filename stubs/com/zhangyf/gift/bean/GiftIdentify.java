// Stand-in for GiftIdentify of RewardLayout (com.github.Yuphee:RewardLayout, JitPack only), which
// Maven does not serve: what RewardLayout needs to know about a gift it shows. Gifts order by
// their latest refresh time.
package com.zhangyf.gift.bean;

public interface GiftIdentify extends Comparable<GiftIdentify> {
    int getTheGiftId();

    void setTheGiftId(int giftId);

    int getTheUserId();

    void setTheUserId(int userId);

    int getTheSendGiftSize();

    void setTheSendGiftSize(int sendGiftSize);

    /** How long, in milliseconds, the gift stays on screen after its latest refresh. */
    long getTheGiftStay();

    void setTheGiftStay(long giftStay);

    int getTheGiftCount();

    void setTheGiftCount(int giftCount);

    int getTheCurrentIndex();

    void setTheCurrentIndex(int currentIndex);

    long getTheLatestRefreshTime();

    void setTheLatestRefreshTime(long latestRefreshTime);
}
