/*
 * Listens to MessageCenter for as long as the view model lives. Each message's args object is
 * parsed into a GameLuckRoomInfo with Gson and posted to luckRoomInfo for observers. Registration
 * happens in the constructor and removal in onCleared, so both ends match the view model's
 * lifetime.
 */
package tv.velnelin.live.common.ui.vm;

import javax.inject.Inject;

import org.json.JSONObject;

import app.message.MessageCenter;
import app.message.MessageListener;
import livedata.ResultStateFlow;
import tv.velnelin.live.base.ui.BaseViewModel;
import tv.velnelin.live.base.utils.GsonProvider;
import tv.velnelin.live.common.bean.GameLuckRoomInfo;

public final class GameLuckRoomViewModel extends BaseViewModel implements MessageListener {

    public final ResultStateFlow luckRoomInfo;

    @Inject
    public GameLuckRoomViewModel() {
        ResultStateFlow.StateBuilder stateBuilder = new ResultStateFlow.StateBuilder();
        stateBuilder.replay = false;
        this.luckRoomInfo = stateBuilder.build();
        // Listen for message type 34 until the view model is cleared.
        MessageCenter.getInstance().addListener(34, this);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // Uses the same type and instance that the constructor passed to addListener.
        MessageCenter.getInstance().removeListener(34, this);
    }

    @Override
    public final void onMessage(int type, Object data) {
        JSONObject argsJson;
        JSONObject args = null;
        // Data that is not a JSONObject, a missing args key, or an args value that is not an
        // object all leave args null, and the message is then ignored.
        JSONObject json = data instanceof JSONObject ? (JSONObject) data : null;
        if (!(json == null || (argsJson = json.optJSONObject("args")) == null)) {
            args = argsJson;
        }
        if (args != null) {
            GameLuckRoomInfo gameLuckRoomInfo = GsonProvider.getGson().fromJson(args.toString(), GameLuckRoomInfo.class);
            this.luckRoomInfo.postValue(gameLuckRoomInfo);
        }
    }
}
