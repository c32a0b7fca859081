/*
 * Links a MainViewModel, scoped to the host activity, to navigation: whenever the view model's
 * state changes, it opens the live screen with the stream setting that state carries. The context
 * must be a ComponentActivity, both for the view-model lookup and for the observer's lifecycle. It
 * is assigned in init before the view model is first read.
 */
package tv.velnelin.live.main.manager

import android.Manifest
import android.content.Context
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelLazy
import com.therouter.TheRouter
import javax.inject.Inject
import tv.velnelin.live.common.bean.StreamSetting
import tv.velnelin.live.main.ui.vm.MainViewModel

class StartLiveInitManager @Inject constructor(context: Context) {
    val viewModel: MainViewModel by ViewModelLazy(
        MainViewModel::class,
        ActivityViewModelSource(this, 0),
        ActivityViewModelSource(this, 1),
        ActivityViewModelSource(this, 2)
    )
    val context: Context

    var permissionLauncher: ActivityResultLauncher<*>? = null

    val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    } else {
        arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    }
    init {
        this.context = context
        // Every new state may carry the stream setting needed to open the live screen
        viewModel.stateLiveData.observe(context as ComponentActivity) {
            openNewLiveActivity()
        }
    }

    fun openNewLiveActivity() {
        // A null state, null data or null setting leaves navigation undone, while data of any
        // other type throws on the cast.
        val setting = viewModel.stateLiveData.value?.data as StreamSetting?
        setting?.let {
            TheRouter.build("/module_live/NewLiveActivity")
                .withParcelable("stream_setting", setting)
                .navigation()
        }

    }
}
