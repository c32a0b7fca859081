/*
 * A RelativeLayout tile for one remote user's video. It inflates its layout, holds the player view
 * given to setPlayVideo inside an inner container, and shows a placeholder while muted, along with
 * the name, avatar, a hang-up button and a time reminder. Clicks on the hang-up button, the avatar
 * and the tile itself all go to one VideoViewListener. setPlayVideo marks the tile as in use and
 * resetAndHide returns it to a hidden, empty state for reuse; the mute flag and isUsed together
 * decide whether the video container is shown.
 */
package tv.velnelin.live.live.rtc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import tv.velnelin.live.common.bean.SimpleUserBean;
import tv.velnelin.live.common.ui.widget.UserAvatar;
import tv.velnelin.live.live.R;

public class TCVideoView extends RelativeLayout {
    /**
     * These hold the same values as View.VISIBLE and View.GONE.
     */
    private static final int VISIBLE = 0;
    private static final int GONE = 8;
    private boolean mShowControlButtons = false;
    public boolean mIsMuteVideo;
    private View mPlayerVideo;
    private FrameLayout mPlayVideoContainer;
    private FrameLayout mMuteVideoView;
    private String userId;
    private SimpleUserBean mUserBean;
    private MaterialButton btnHangUp;
    private UserAvatar userAvatar;
    private TextView tvName, mTimeRemind;
    /**
     * Set true by setPlayVideo and false by resetAndHide; it is public, so outside code can also
     * change it.
     */
    public boolean isUsed;
    /**
     * Only stored: it is set through setDurBalance and reset to 0 by resetAndHide, and nothing in
     * this class displays it.
     */
    private int durBalance;

    public boolean getMuteVideoView() {
        return mIsMuteVideo;
    }

    private VideoViewListener mListener;

    public TCVideoView(Context context) {
        super(context);
        init(context);
    }

    public TCVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TCVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // The layout is attached to this view; every lookup below relies on that layout containing
        // these ids, or the listener setup throws NullPointerException.
        LayoutInflater.from(context).inflate(R.layout.live_view_tc_video, this);
        mPlayVideoContainer = findViewById(R.id.rtc_cloud_player_layout);
        mMuteVideoView = findViewById(R.id.no_data);
        userAvatar = findViewById(R.id.userAvatar);
        tvName = findViewById(R.id.tv_name);
        btnHangUp = findViewById(R.id.btnHangUp);
        mTimeRemind = findViewById(R.id.time_ramind);

        // Each click handler reads mListener when the click happens, so setListener may be called
        // after construction, and clicks made before then are ignored.
        btnHangUp.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onHangUpClick(TCVideoView.this);
                }
            }
        });

        userAvatar.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onAvatarClick(TCVideoView.this);
                }
            }
        });

        // The avatar and the hang-up button handle their own clicks, so onVideoClick fires only
        // for clicks on the rest of the tile.
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onVideoClick(TCVideoView.this);
                }
            }
        });

    }

    public int getDurBalance() {
        return this.durBalance;
    }

    public View getPlayVideo() {
        return mPlayerVideo;
    }

    public View getPlayerVideoLayer() {
        return mPlayVideoContainer;
    }

    public String getUserId() {
        return this.userId;
    }

    public SimpleUserBean getUserInfo() {
        return this.mUserBean;
    }

    public boolean isShowControlButtons() {
        return mShowControlButtons;
    }

    /**
     * The player view is removed only while it is still in this tile's container, since
     * setPlayVideo on another tile may already have moved it. The name text, avatar and listener
     * are kept.
     */
    public void resetAndHide() {
        userId = null;
        if (mPlayerVideo != null && mPlayerVideo.getParent() == mPlayVideoContainer) {
            mPlayVideoContainer.removeView(mPlayerVideo);
        }
        mPlayerVideo = null;
        isUsed = false;
        mIsMuteVideo = false;
        mMuteVideoView.setVisibility(GONE);
        mUserBean = null;
        this.setVisibility(GONE);
        this.mPlayVideoContainer.setVisibility(GONE);
        mShowControlButtons = false;
        this.btnHangUp.setVisibility(GONE);
        this.mTimeRemind.setVisibility(GONE);
        this.durBalance = 0;
        this.mTimeRemind.setText("");
        this.mTimeRemind.setVisibility(GONE);
    }

    public void setDurBalance(int durBalance){
        this.durBalance = durBalance;
    }

    public void setListener(VideoViewListener mListener) {
        this.mListener = mListener;
    }

    /**
     * The placeholder always follows isMute, but the video container is only toggled while the
     * tile is in use. For example, when isUsed is false, setMuteVideoView(false) leaves the
     * container hidden.
     */
    public void setMuteVideoView(boolean isMute) {
        mIsMuteVideo = isMute;
        mMuteVideoView.setVisibility(isMute ? VISIBLE : GONE);
        if (isUsed) {
            mPlayVideoContainer.setVisibility(isMute ? GONE : VISIBLE);
        }
    }

    /**
     * A null view is ignored entirely and userId is not updated. The new view is first detached
     * from any parent, because a view with a parent makes addView throw IllegalStateException. A
     * muted tile becomes visible and in use, but its video container stays hidden.
     */
    public void setPlayVideo(String userId, View playVideo) {
        if (playVideo == null) {
            return;
        }
        this.userId = userId;
        if (mPlayerVideo != null && mPlayerVideo.getParent() == mPlayVideoContainer) {
            mPlayVideoContainer.removeView(mPlayerVideo);
        }
        if (playVideo.getParent() != null) {
            ((ViewGroup) playVideo.getParent()).removeView(playVideo);
        }
        mPlayerVideo = playVideo;
        mPlayVideoContainer.addView(mPlayerVideo);
        setVisibility(VISIBLE);
        if (!mIsMuteVideo) {
            mPlayVideoContainer.setVisibility(VISIBLE);
        }
        isUsed = true;
    }

    /**
     * A null bean clears the name but leaves the last avatar in place.
     */
    public void setUserInfo(SimpleUserBean bean) {
        mUserBean = bean;
        if (bean != null) {
            tvName.setText(bean.getName());
            // The completion callback does nothing and just returns Unit.
            userAvatar.setAvatar(bean.getAvatar_url_72(), () -> kotlin.Unit.INSTANCE);
        } else {
            tvName.setText(null);
        }
    }

    /**
     * show must not be null, because the Boolean is unboxed when it is assigned.
     */
    public void showControlButtons(Boolean show) {
        mShowControlButtons = show;
        btnHangUp.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * The text is formatted from the given value even when the reminder is being hidden.
     */
    public void updateRemindView(boolean show, int ramind) {
        mTimeRemind.setText(getContext().getString(R.string.time_ramind, ramind));
        mTimeRemind.setVisibility(show ? VISIBLE : GONE);
    }
}
