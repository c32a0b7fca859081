package app.task2

import android.content.Context
import android.hardware.Camera
import android.os.StrictMode
import android.widget.Toast
import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest
import executor2.NamedThreadFactory
import tv.velnelin.live.common.bean.UploadCallback
import tv.velnelin.live.live.ui.fragment.LiveSetupFragment

/** Runnable whose work is chosen by [taskType]; [task] and [task2] are that work's arguments. */
class PrioritizedTask : Runnable {

    val taskType: Int
    /**
     * This is a var because type 20 replaces it with each next queued runnable.
     */
    var task: Any?
    val task2: Any?

    constructor(task2: Any?, taskType: Int, task: Any?, flag: Boolean) {
        this.taskType = taskType
        this.task = task
        this.task2 = task2
    }

    constructor(taskType: Int, task: Any?, task2: Any?) {
        this.taskType = taskType
        this.task = task
        this.task2 = task2
    }

    /**
     * Each branch casts task and task2 to its own types. A mismatch throws ClassCastException out
     * of run().
     */
    override fun run() {
        when (taskType) {
            // Kinds 0 to 13 and 16 to 23 were bodies of library lambdas (Guava/concurrent futures,
            // AppCompat, core, media, WorkManager, FaceUnity renderers, SVGA, coroutines, Adjust)
            // that the served libraries and SDK stand-ins run themselves.
            // Any exception is swallowed, so a failed change keeps the previous parameters. Null
            // areas let the camera choose focus and metering areas itself.
            14 -> {
                try {
                    (task as Camera).cancelAutoFocus()

                    val cameraParameters = (task as Camera).parameters
                    cameraParameters.focusMode = task2 as String
                    cameraParameters.focusAreas = null
                    cameraParameters.meteringAreas = null
                    (task as Camera).parameters = cameraParameters
                } catch (unused: Exception) {
                }
            }
            15 -> {
                // A null context shows nothing.
                val context = task as Context?
                if (context != null) {
                    Toast.makeText(
                        context,
                        task2 as String?,
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            }
            // The death-on-network policy stays in force on this thread after run returns. A
            // throwable from the task goes to errorHandler instead of escaping.
            24 -> {
                val policy = task2 as NamedThreadFactory
                if (policy.daemon) {
                    val strictModeDeathOnNetworkBuilder = StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath();
                    StrictMode.setThreadPolicy(strictModeDeathOnNetworkBuilder.build())
                }
                try {
                    (task as Runnable).run();
                } catch (th: Throwable) {
                    policy.strategy.handleThrowable(th)
                }
            }
            else -> with((task as LiveSetupFragment).mViewBinding) {
                val url = (task2!! as UploadCallback).url
                val imageLoader = Coil.imageLoader(this.coverImage.context)
                val builder = ImageRequest.Builder(this.coverImage.context)
                builder.data(url)
                builder.target(this.coverImage)
                val request = builder.build()
                (imageLoader as ImageLoader).enqueue(request)
            }
        }
    }

}
