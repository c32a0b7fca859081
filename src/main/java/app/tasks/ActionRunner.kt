/*
 * Runs one of many fixed calls, picked by kind, on a single target object. run() casts target to
 * the type that kind expects, so a wrong pairing shows up as ClassCastException only when the task
 * executes. Kind 15 calls loadEmojiMetadata, which turns a font result into metadata and reports
 * either that metadata or the failure to a callback under a shared lock. Kinds outside 0 to 28
 * fall to the last branch.
 */
package app.tasks

import android.os.Bundle
import android.os.Trace
import android.util.Log
import android.view.View
import androidx.camera.camera2.internal.x_2
import androidx.camera.core.Q_2
import androidx.camera.core.o0_2
import androidx.camera.core.impl.CameraStateRegistry
import androidx.camera.core.processing.DefaultSurfaceProcessor
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor
import androidx.camera.core.processing.concurrent.h_2
import androidx.core.graphics.k_2
import androidx.emoji2.text.w_2
import androidx.emoji2.text.y_2
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.f0
import androidx.fragment.app.strictmode.Violation
import androidx.room.`MultiInstanceInvalidationClient$callback$1`
import app.adapter.listener.OnRetryListener
import app.paging.LoadMoreHelper
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.drake.brv.`PageRefreshLayout$onBindViewHolderListener$1`
import com.facebook.GraphRequest
import com.facebook.appevents.AppEventQueue
import com.facebook.appevents.FlushReason
import com.facebook.appevents.UserDataStore
import com.facebook.appevents.cloudbridge.AppEventsConversionsAPITransformerWebRequests
import com.facebook.appevents.codeless.CodelessMatcher
import com.facebook.appevents.suggestedevents.ViewObserver
import com.facebook.bolts.CancellationTokenSource
import com.lzf.easyfloat.permission.PermissionFragment
import com.petterp.floatingx.view.FxManagerView
import java.io.Serializable
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.g0_2
import androidx.camera.core.processing.SurfaceEdge
import androidx.core.graphics.TypefaceCompatUtil

/**
 * kind selects the branch in run(), and target is checked only by the cast in that branch.
 */
class ActionRunner(
    val target: Any?,
    val kind: Int,
) : Runnable {
    // the first argument is not kept
    constructor(target: Any?, s: Serializable, kind: Int) : this(s, kind)

    override fun run() {
        when (kind) {
            0 -> run { PermissionFragment.a(target as PermissionFragment) }
            1 -> run {
                val listener: OnRetryListener? = (target as LoadMoreHelper).listener
                // The retry is skipped when no listener is set.
                listener?.onRetry()
            }
            2 -> run { ViewObserver.a(target as ViewObserver) }
            3 -> run {
                val violation = target as Violation
                // The Violation is thrown from run() itself, so it propagates to whichever thread
                // executes this task.
                throw violation
            }
            4 -> run {
                val view = target as FxManagerView
                FxManagerView.b(view)
            }
            5 -> run {
                val cam = target as Q_2
                // Under the cam.u lock, w is cleared, and v is read and set to null before f(st)
                // runs. Two racing runs of this task therefore cannot hand the same stored value
                // to f twice.
                synchronized(cam.u) {
                    cam.w = null
                    val st = cam.v
                    if (st != null) {
                        cam.v = null
                        cam.f(st)
                    }
                }
            }
            6 -> run { (target as o0_2).o() }
            7 -> run { (target as CameraStateRegistry.OnOpenAvailableListener).onOpenAvailable() }

            8 -> run { (target as x_2).a() }
            9 -> run { (target as androidx.concurrent.futures.i_2<*>).cancel(true) }
            10 -> run { DefaultSurfaceProcessor.c(target as DefaultSurfaceProcessor) }
            11 -> run { (target as androidx.camera.core.processing.r_2).close() }
            // The map may be null. When it is present, every SurfaceEdge among its values is
            // closed.
            12 -> run {
                (target as androidx.camera.core.processing.v_2).c?.values?.forEach { proc -> (proc as SurfaceEdge).close() }
            }
            13 -> run { DualSurfaceProcessor.d(target as DualSurfaceProcessor) }
            // This works like kind 12: a null map is skipped, otherwise each SurfaceEdge value is
            // closed.
            14 -> run {
                (target as h_2).d?.values?.forEach { proc -> (proc as SurfaceEdge).close() }
            }
            15 -> loadEmojiMetadata()
            16 -> run {
                // The callback is read from the ObjectRef when the task runs, so the latest
                // assigned one is invoked. A null callback does nothing.
                val paramNavH = target as Ref.ObjectRef<*>
                val cb = paramNavH.element as (() -> Any?)?
                cb?.invoke()
            }
            17 -> run { f0.c(4, target as ArrayList<View>) }
            18 -> run {
                val controller = target as androidx.fragment.app.j_2
                // The verbose line is logged only when FragmentManager.L(2) returns true. Either
                // way, every entry of controller.c is then passed the controller through a.c.
                if (FragmentManager.L(2)) Log.v("FragmentManager", "Transition for all operations has completed")
                for (state in controller.c) (state as androidx.fragment.app.k_2).a.c(controller)
            }
            19 -> run { Fragment.a(target as Fragment) }
            20 -> run {
                val iterator = (target as FragmentManager).o.iterator()
                if (iterator.hasNext()) {
                    // a registered entry always fails the cast
                    iterator.next()
                    throw ClassCastException()
                }
            }
            // null goes in as the first argument, and target, as a String array, as the second.
            21 -> run { `MultiInstanceInvalidationClient$callback$1`.a(null, target as Array<String>) }
            // A null target is allowed and skips the cancel.
            22 -> run { (target as g0_2?)?.cancel(null) }
            23 -> run { BindingAdapter.c(target as BindingAdapter) }
            24 -> run { `PageRefreshLayout$onBindViewHolderListener$1`.a(target as PageRefreshLayout) }
            25 -> run { AppEventQueue.c(target as FlushReason) }
            26 -> run { UserDataStore.b(target as Bundle) }
            27 -> run { AppEventsConversionsAPITransformerWebRequests.a(target as GraphRequest) }
            28 -> run { CodelessMatcher.a(target as CodelessMatcher) }
            else -> run { CancellationTokenSource.b(target as CancellationTokenSource) }
        }
    }

    /**
     * Returns at once if loader.h is null when checked under loader.d. Otherwise every outcome, a
     * result or any Throwable, is reported to loader.h under that same lock and followed by
     * loader.b(). h is read again at report time, so if it became null in between, the report is
     * dropped.
     */
    private fun loadEmojiMetadata() {
        val loader = target as w_2
        synchronized(loader.d) {
            if (loader.h == null) {
                return
            }
        }
        try {
            val fontResult = loader.d()
            val resultCode = fontResult.e
            if (resultCode == 2) {
                // only waits for the lock
                synchronized(loader.d) {
                }
            }
            // Any code other than 0 throws here and is reported by the catch below. A code of 2
            // therefore first waits for the lock and then fails the same way.
            if (resultCode != 0) {
                throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
            }

            // We got the results, builds the Typeface + metadata
            val metadata = try {
                // The outer trace section encloses the createFromFontInfo and MetadataRepo.create
                // sections. Each endSection sits in a finally, so begin and end stay paired even
                // when building throws.
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                val context = loader.a
                val fonts = arrayOf(fontResult)
                Trace.beginSection(androidx.tracing.a_2.f("TypefaceCompat.createFromFontInfo"))
                val typeface = try {
                    // The Typeface is built from the one-element array, starting at index 0.
                    k_2.a.b(context, fonts, 0)
                } finally {
                    Trace.endSection()
                }
                val buffer = TypefaceCompatUtil.mmap(loader.a, null, fontResult.a)
                // A missing mmap buffer or typeface throws, and the catch below reports it like
                // any other failure.
                if (buffer == null || typeface == null) {
                    throw RuntimeException("Unable to open file.")
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create")
                    // The new j_2 is the last expression of these nested try blocks, so it becomes
                    // metadata.
                    androidx.work.impl.model.j_2(typeface, y_2.a(buffer))
                } finally {
                    Trace.endSection()
                }
            } finally {
                Trace.endSection()
            }
            synchronized(loader.d) {
                loader.h?.b(metadata)
            }
            loader.b()
        } catch (throwable: Throwable) {
            synchronized(loader.d) {
                loader.h?.a(throwable)
            }
            loader.b()
        }
    }
}
