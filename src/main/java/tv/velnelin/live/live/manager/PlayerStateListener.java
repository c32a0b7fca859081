/*
 * Player callbacks that update a VideoPlayerManager; the holder must be one, or each callback
 * throws ClassCastException. An error sets playerStatus to 0, passes true to listenerFragment,
 * records the error in LiveStats and reloads the player. Preparation sets playerStatus to 3, runs
 * roomFragment, passes false to listenerFragment and records playing.
 */
package tv.velnelin.live.live.manager;

import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;

import guard.GuardListener;
import tv.velnelin.live.live.ui.LiveStats;

public final class PlayerStateListener implements IPlayer.OnPreparedListener, IPlayer.OnErrorListener, GuardListener {
  public final Object holder;

  public PlayerStateListener(Object holder) {
    this.holder = holder;
  }

  @Override
  public void onError(ErrorInfo errorInfo) {
    VideoPlayerManager manager = (VideoPlayerManager) this.holder;
    manager.playerStatus = 0;
    kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> callback = manager.listenerFragment;
    if (callback != null) {
      callback.invoke(true);
    }

    LiveStats.INSTANCE.onError();
    IPlayer player = manager.player;
    if (player != null) {
      // Reload is attempted only while the manager still has a player; with a null player the
      // status simply stays at 0.
      player.reload();
    }

  }

  @Override
  public void onPrepared() {
    VideoPlayerManager manager = (VideoPlayerManager) this.holder;
    manager.playerStatus = 3;
    kotlin.jvm.functions.Function0<kotlin.Unit> audienceVideoLiveSupplier = manager.roomFragment;
    if (audienceVideoLiveSupplier != null) {
      audienceVideoLiveSupplier.invoke();
    }

    kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> callback = manager.listenerFragment;
    if (callback != null) {
      callback.invoke(false);
    }

    LiveStats.INSTANCE.onPlaying();
  }


}
