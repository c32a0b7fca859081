/*
 * Ties an ActivityResult registration to a LifecycleOwner. The owner's onCreate registers the
 * contract with this object as the callback. launch stores the caller's callback and fires the
 * launcher. onDestroy unregisters the launcher and drops both references.
 */
package tv.velnelin.live.base.ktx

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.lifecycle.LifecycleOwner

/**
 * 跟随生命周期注册 ActivityResult：onCreate 时注册，onDestroy 时注销并清空回调。
 */
internal class LifecycleActivityResultLauncher<I, O>(
    val host: ActivityResultCaller,
    val contract: ActivityResultContract<I, O>,
    owner: LifecycleOwner,
) : androidx.lifecycle.DefaultLifecycleObserver, ActivityResultCallback<O> {

    var launcher: ActivityResultLauncher<I>? = null
    var callback: ActivityResultCallback<O>? = null

    init {
        owner.lifecycle.addObserver(this)
    }

    companion object {
        const val CONTRACT_RESULT_DEFAULT_VALUE_FIX = 0
    }



    /** Launches with [input]; the result goes to [callback], which replaces any earlier one. */
    fun launch(input: I, callback: ActivityResultCallback<O>) {
        this.callback = callback
        // Before onCreate or after onDestroy the launcher is null, so nothing is launched,
        // although the callback is still stored.
        launcher?.launch(input)
    }

    override fun onActivityResult(result: O) {
        val callback = callback
        callback?.onActivityResult(result)
    }

    override fun onCreate(owner: LifecycleOwner) {
        val actual = host as ActivityResultCaller
        launcher = actual.registerForActivityResult(
            contract,
            this
        )
    }

    override fun onDestroy(owner: LifecycleOwner) {
        val localLauncher = launcher
        localLauncher?.unregister()
        launcher = null
        // Clearing the callback releases whatever it captured once the owner is destroyed.
        callback = null
    }

}
