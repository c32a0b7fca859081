package tv.velnelin.live.live.manager;

import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;

import guard.GuardListener;
import tv.velnelin.live.live.ui.LiveStats;
import tv.velnelin.live.live.ui.fragment.AudienceVideoCallback;
import tv.velnelin.live.live.ui.fragment.AudienceVideoLiveSupplier;

/**
 * holder must be a VideoPlayerManager, since both player callbacks cast it.
 */
public final class PlayerStateListener implements IPlayer.OnPreparedListener, IPlayer.OnErrorListener, GuardListener {
  public final Object holder;

  public PlayerStateListener(Object obj) {
    this.holder = obj;
  }

  @Override
  public void onError(ErrorInfo errorInfo) {
    VideoPlayerManager manager = (VideoPlayerManager) this.holder;
    AudienceVideoCallback callback = manager.listenerFragment;
    if (callback != null) {
      callback.invoke(true);
    }

    LiveStats.startSendStats("error", true);
    LiveStats.requestUrl = null;
    IPlayer player = manager.player;
    if (player != null) {
      player.reload();
    }

  }

  @Override
  public void onPrepared() {
    VideoPlayerManager manager = (VideoPlayerManager) this.holder;
    AudienceVideoLiveSupplier audienceVideoLiveSupplier = manager.roomFragment;
    if (audienceVideoLiveSupplier != null) {
      audienceVideoLiveSupplier.invoke();
    }

    AudienceVideoCallback callback = manager.listenerFragment;
    if (callback != null) {
      callback.invoke(false);
    }

    LiveStats.startSendStats("playing", true);
    LiveStats.requestUrl = null;
  }


}
