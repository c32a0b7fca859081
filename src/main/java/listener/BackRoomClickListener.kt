package listener

import android.app.Activity
import android.view.View
import com.therouter.TheRouter
import tv.velnelin.live.live.bean.BackRoomRecord
import tv.velnelin.live.live.manager.LivePortraitManager

/**
 * Tap on the "back to the previous room" entry: the entry goes away and the watch screen of the
 * recorded room replaces this one, as the hot hosts drawer opened it.
 */
class BackRoomClickListener(
    private val kind: Int,
    private val helper: LivePortraitManager,
    private val record: BackRoomRecord
) : View.OnClickListener {
    override fun onClick(v: View?) {
        helper.removeBackLiveView()
        TheRouter.build("/module_live/LiveWatchActivity")
            .withInt("room_id", record.roomId)
            .withString("video_list_type", "hot")
            .withInt("page_index", 1)
            .navigation()
        (helper.context as? Activity)?.finish()
    }
}
