/*
 * Casts each LiveData value to the type that the chosen callback takes.
 */
package tv.velnelin.live.live.ui.activity

import androidx.lifecycle.Observer

/**
 * 按 index 把 LiveData 的变化转发给 BaseNewLiveActivity 对应的回调
 */
class LiveActivityObserver(val activity: BaseNewLiveActivity<*>, val index:Int):Observer<Any?> {
    override fun onChanged(t: Any?) {
        when(index){
            0->{
                activity.onLivePauseChange(t as Boolean)
            }
            1-> {
                activity.onLiveResumeChange(t as Boolean)
            }
            2->{
                activity.onUpdateLiveCover(t as String)
            }
            else->{
                activity.onAppInBackgroundUpdate(t as Boolean?)
            }
        }
    }
}
