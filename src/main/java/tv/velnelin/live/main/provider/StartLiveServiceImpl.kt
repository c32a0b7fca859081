/*
 * Gives the router's service lookup a start-live service. onCreate builds a StartLiveInitManager
 * for the given activity and registers a multiple-permission request on it. startLive asks that
 * manager's view model to prepare the live push.
 */
package tv.velnelin.live.main.provider

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import com.therouter.inject.ServiceProvider
import tv.velnelin.live.common.interfaces.IStartLiveService
import tv.velnelin.live.live.ui.view.CallbackDispatcher
import tv.velnelin.live.main.manager.StartLiveInitManager

@ServiceProvider
fun startLiveServiceCreate(): IStartLiveService {
    return object : IStartLiveService {
        private var startLiveInitManager: StartLiveInitManager? = null
        override fun onCreate(context: Context) {
            val manager = StartLiveInitManager(context)
            startLiveInitManager = manager
            manager.permissionLauncher = (manager.context as ComponentActivity)
                .registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), CallbackDispatcher(manager, 3)::onActivityResult)
        }
        override fun startLive(context: Context) {
            // Before onCreate has run the manager is null, so this call does nothing.
            startLiveInitManager?.viewModel?.prepareLivePush()
        }
    }
}
