package app.task2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import android.hardware.Camera
import android.media.session.MediaSession
import android.os.Bundle
import android.os.StrictMode
import android.service.media.MediaBrowserService
import android.support.v4.media.session.MediaSessionCompat
import android.widget.Toast
import androidx.core.app.ActivityRecreator
import androidx.room.F_2
import androidx.work.y_2
import com.adjust.sdk.scheduler.AsyncTaskExecutor
import com.adjust.sdk.scheduler.SingleThreadCachedScheduler
import com.faceunity.core.controller.prop.BasePropController
import com.faceunity.core.renderer.BaseFURenderer
import com.faceunity.core.renderer.CameraRenderer
import com.faceunity.core.renderer.PhotoRenderer
import com.faceunity.core.renderer.VideoRenderer
import com.google.common.util.concurrent.ListenableFuture
import com.opensource.svgaplayer.SVGACache
import com.opensource.svgaplayer.SVGAImageView
import java.io.FileOutputStream
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import kotlin.Result
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.B_2
import kotlinx.coroutines.CoroutineDispatcher
import logging.LogHelper
import scheduling.DelayedWork
import threading.ThreadSettings
import tv.velnelin.live.common.bean.UploadCallback
import tv.velnelin.live.live.ui.fragment.LiveSetupFragment
import androidx.work.impl.model.WorkSpec
import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest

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

    private fun runThenRelease() {
        try {
            (task2 as Runnable).run()
        } finally {
            // c() runs even when the runnable throws, and it runs while holding the lock on e.
            synchronized((task as F_2).e) { (task as F_2).c() }
        }
    }

    /**
     * Runs task first, then takes queued runnables from the front until the queue is empty or torn
     * down. Each one is removed under the queue lock but run outside it, so new work can be queued
     * meanwhile. isThreadProcessing is cleared only when the queue is found empty. Teardown leaves
     * it set.
     */
    private fun drainQueue() {
        (task2 as SingleThreadCachedScheduler).tryExecuteRunnable(task as Runnable)
        while (true) {
            var nextTask: Runnable
            synchronized((task2 as SingleThreadCachedScheduler).queue) {
                if ((task2 as SingleThreadCachedScheduler).isTeardown) {
                    return
                }
                if ((task2 as SingleThreadCachedScheduler).queue.isEmpty()) {
                    (task2 as SingleThreadCachedScheduler).isThreadProcessing = false
                    return
                }
                nextTask = (task2 as SingleThreadCachedScheduler).queue.get(0) as Runnable
                (task2 as SingleThreadCachedScheduler).queue.removeAt(0)
            }
            (task2 as SingleThreadCachedScheduler).tryExecuteRunnable(nextTask)
        }
    }

    /**
     * Each branch casts task and task2 to its own types. A mismatch throws ClassCastException out
     * of run().
     */
    override fun run() {
        when (taskType) {
            // ExecutionException is unwrapped to its cause when one exists. Throwables other than
            // these three leave run() without notifying the callback.
            0 -> {
                val callback = task2 as ResultCallback<Any?>?
                val value = try {
                    FutureUtils.getResult(task as Future<Any?>)
                } catch (e: ExecutionException) {
                    callback!!.onFailure(e.cause ?: e)
                    return
                } catch (e: RuntimeException) {
                    callback!!.onFailure(e)
                    return
                } catch (e: Error) {
                    callback!!.onFailure(e)
                    return
                }
                callback!!.onSuccess(value)
            }
            1 -> {
                val cont = task2 as kotlinx.coroutines.k_2<Any?>?
                val input = task as ListenableFuture<Any?>
                if (input.isCancelled) {
                    cont!!.n(null)
                } else {
                    try {
                        val result = Result.success(androidx.concurrent.futures.a_2.getUninterruptibly(input))
                        cont!!.resumeWith(result)
                    } catch (e: ExecutionException) {
                        // A null cause throws NullPointerException out of run() instead of
                        // resuming cont.
                        val result = Result.failure<Any?>(e.cause ?: throw NullPointerException())
                        cont!!.resumeWith(result)
                    }
                }
            }
            // Only a plain RuntimeException whose message starts with "Unable to stop" is
            // rethrown. Subclasses and every other throwable are swallowed. d is used when
            // non-null; otherwise e is called with one argument fewer.
            2 -> {
                try {
                    val applyForceStopPkgMethod = ActivityRecreator.d
                    if (applyForceStopPkgMethod != null) {
                        applyForceStopPkgMethod.invoke(task, task2, false, "AppCompat recreation")
                    } else {
                        ActivityRecreator.e.invoke(task, task2, false)
                    }
                } catch (runtimeException: RuntimeException) {
                    if (runtimeException.javaClass == RuntimeException::class.java && runtimeException.message != null && runtimeException.message!!.startsWith("Unable to stop")) {
                        throw runtimeException
                    }
                } catch (unused: Throwable) {
                }
            }
            3 -> (task as androidx.core.graphics.j_2).a?.onFontRetrieved(task2 as Typeface)
            4 -> (task as androidx.core.provider.g_2<Any?>).accept(task2)
            // Every pending Bundle gets the session binder before the list is cleared. If the
            // token has no extra binder, they are cleared unchanged. setSessionToken runs even
            // when nothing was pending.
            5 -> {
                val token = task as MediaSessionCompat.Token
                val notifyChildrenChangedTask = task2 as androidx.media.l_2
                if (!notifyChildrenChangedTask.a.isEmpty()) {
                    val binder = token.extraBinder
                    if (binder != null) {
                        for (data in notifyChildrenChangedTask.a as ArrayList<Bundle>) {
                            data.putBinder("extra_session_binder", binder.asBinder())
                        }
                    }
                    notifyChildrenChangedTask.a.clear()
                }
                (notifyChildrenChangedTask.b as MediaBrowserService).setSessionToken(token.token as MediaSession.Token?)
            }
            6 -> {
                val dispatcher = task2 as androidx.work.impl.foreground.b_2
                val workSpec = dispatcher.a.g.c(task as String)
                // Both maps are written under one lock with the same key, so readers holding c
                // never see one updated without the other.
                if (workSpec != null && workSpec.c()) {
                    synchronized(dispatcher.c) {
                        dispatcher.f.put(kotlin.reflect.q_2.g(workSpec), workSpec)
                        val job = androidx.work.impl.constraints.j_2.a(dispatcher.h, workSpec, dispatcher.b.b, dispatcher)
                        dispatcher.g.put(kotlin.reflect.q_2.g(workSpec), job)
                    }
                }
            }
            7 -> runThenRelease()
            8 -> {
                y_2.a()
                (task2 as DelayedWork).scheduler.schedule(task as WorkSpec)
            }
            // Every entry value is passed on as an Int before e and f are cleared. countDown comes
            // last, so the waiting thread sees the cleared maps.
            9 -> {
                val tag: BasePropController = task2 as com.faceunity.core.controller.prop.b_2
                for (entry in tag.e) {
                    tag.b().e((entry.value as Number).toInt())
                }
                tag.e.clear()
                tag.f.clear()
                (task as CountDownLatch).countDown()
            }
            // The old texture is deleted before the new one is made. scaleM then negates only the
            // Y axis of the matrix just built from view and bitmap sizes.
            10 -> {
                val fuRenderer = task as BaseFURenderer
                fuRenderer.deleteBitmapTexId()
                val bitmap = task2 as Bitmap
                fuRenderer.mBitmap2dTexId =
                    com.faceunity.core.utils.e_2.d(bitmap)
                fuRenderer.mBitmapMvpMatrix =
                    com.faceunity.core.utils.e_2.a(
                        fuRenderer.getSurfaceViewWidth().toFloat(),
                        fuRenderer.getSurfaceViewHeight().toFloat(),
                        bitmap.width.toFloat(),
                        bitmap.height.toFloat()
                    )
                android.opengl.Matrix.scaleM(fuRenderer.mBitmapMvpMatrix, 0, 1.0f, -1.0f, 1.0f)
            }
            // The bitmap is cached before the surface is destroyed. countDown comes last, so the
            // waiter resumes only after both steps.
            11 -> {
                (task as CameraRenderer).cacheLastBitmap()
                (task as CameraRenderer).destroyGlSurface()
                (task2 as CountDownLatch).countDown()
            }
            12 -> {
                (task as PhotoRenderer).destroyGlSurface()
                (task2 as CountDownLatch).countDown()
            }
            // The player is released first. Follow-up work is queued only when a surface view
            // exists.
            13 -> {
                (task as VideoRenderer).releaseMediaPlayer()
                (task as VideoRenderer).gLSurfaceView
                    ?.queueEvent(com.faceunity.core.renderer.a_2(this, 2))
            }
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
            // Stores under key "avatar", replacing any earlier bitmap.
            16 -> ((task2 as androidx.browser.browseractions.e_2).b as com.opensource.svgaplayer.d_2).b["avatar"] = task as Bitmap
            // Anti-alias is copied before setVideoItem. The scale type is reapplied only when a
            // drawable exists. Playback starts only when mAutoPlay is set.
            17 -> {
                (task2 as com.opensource.svgaplayer.p_2).a = (task as SVGAImageView).mAntiAlias
                (task as SVGAImageView).setVideoItem(task2 as com.opensource.svgaplayer.p_2)
                val currentDrawable = (task as SVGAImageView).getSVGADrawable()
                if (currentDrawable != null) {
                    currentDrawable.setScaleType((task as SVGAImageView).getScaleType())
                }
                if ((task as SVGAImageView).mAutoPlay) {
                    (task as SVGAImageView).startAnimation()
                }
            }
            // On any failure the file is deleted, so a partial write is not kept. A null task
            // throws inside the try and takes the same path.
            18 -> {
                val cache = SVGACache.c((task2 as com.opensource.svgaplayer.k_2).c)
                try {
                    val file = cache
                    if (!file.exists()) {
                        file.createNewFile()
                    }
                    FileOutputStream(cache).use { it.write((task as ByteArray?)!!) }
                } catch (e: Exception) {
                    LogHelper.error(e, "SVGAParser", "create cache file fail.")
                    cache.delete()
                }
            }
            19 -> (task2 as kotlinx.coroutines.k_2<Any?>).B(task as CoroutineDispatcher, Unit)
            // A throwing task is reported through B_2.u and the loop goes on. run is never reset,
            // so after the 16th task every later task repeats the check.
            20 -> {
                val queue = task2 as kotlinx.coroutines.internal.f_2?
                var run = 0
                while (true) {
                    try {
                        (task as Runnable).run()
                    } catch (th: Throwable) {
                        B_2.u(th, EmptyCoroutineContext)
                    }
                    val nextTask = queue!!.R()
                    if (nextTask == null) {
                        return
                    }
                    // task is swapped before the hand-off check, so a handed-off run starts with
                    // the next task, which has not run yet.
                    task = nextTask
                    run++
                    // After 16 tasks, hand the rest back to the dispatcher when it asks for a dispatch.
                    if (run >= 16) {
                        if (kotlinx.coroutines.internal.a_2.k(queue.b, queue)) {
                            kotlinx.coroutines.internal.a_2.j(queue.b, queue, this)
                            return
                        }
                    }
                }
            }
            21 -> ((task2 as androidx.browser.browseractions.e_2).d as AsyncTaskExecutor<Any?, Any?>).onPostExecute(task)
            22 -> drainQueue()
            // The completer gets either the value or the cause. Cancellation cancels without
            // interrupting. delegate is cleared on every path.
            23 -> {
                try {
                    val value = FutureUtils.getListenableResult(task as ListenableFuture<Any?>)
                    (task2 as ResolvingFuture).completer?.set(value)
                } catch (e: ExecutionException) {
                    (task2 as ResolvingFuture).completer?.setException(e.cause!!)
                } catch (e: CancellationException) {
                    (task2 as ResolvingFuture).cancel(false)
                } finally {
                    (task2 as ResolvingFuture).delegate = null
                }
            }
            // The death-on-network policy stays in force on this thread after run returns. A
            // throwable from the task goes to errorHandler instead of escaping.
            24 -> {
                val policy = task2 as ThreadSettings
                if (policy.preventNetwork) {
                    val strictModeDeathOnNetworkBuilder = StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath();
                    StrictMode.setThreadPolicy(strictModeDeathOnNetworkBuilder.build())
                }
                try {
                    (task as Runnable).run();
                } catch (th: Throwable) {
                    policy.errorHandler.handle(th)
                }
            }
            else -> with((task as LiveSetupFragment).mViewBinding) {
                val url = (task2!! as UploadCallback).url
                val imageLoader = Coil.imageLoader(this.uploadImage.context)
                val builder = ImageRequest.Builder(this.uploadImage.context)
                builder.data(url)
                builder.target(this.uploadImage)
                val request = builder.build()
                (imageLoader as ImageLoader).enqueue(request)
            }
        }
    }

    /**
     * Only type 0 adds the callback to the text.
     */
    override fun toString(): String {
        return when (taskType) {
            0 -> PrioritizedTask::class.java.simpleName + "," + (task2 as ResultCallback<Any?>?)
            else -> super.toString()
        }
    }
}
