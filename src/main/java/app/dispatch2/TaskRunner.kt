/*
 * Runs one of many fixed calls, picked by an integer kind, on a stored target and argument. run()
 * casts both values to the types that kind expects and makes that branch's call, so a mismatched
 * pair fails with ClassCastException only when the task executes, not when it is built. Two kinds
 * wrap their work in try/finally, so the paired cleanup call still happens when the work throws.
 * Any kind outside 0 to 28, negatives included, falls to the last branch.
 */
package app.dispatch2

import android.graphics.Typeface
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.F_2
import androidx.camera.core.J0_2
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.i0_2
import androidx.camera.core.impl.d0_2
import androidx.camera.core.impl.h0_2
import androidx.camera.core.impl.j0_2
import androidx.camera.core.n0_2
import androidx.camera.core.processing.DefaultSurfaceProcessor
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor
import androidx.camera.core.processing.r_2
import androidx.camera.core.u0_2
import androidx.camera.core.SurfaceOutput
import androidx.constraintlayout.motion.widget.y_2
import androidx.core.util.Consumer
import androidx.lifecycle.DispatchQueue
import androidx.room.RoomSQLiteQuery
import androidx.work.impl.Q_2
import androidx.work.impl.S
import androidx.work.impl.WorkDatabase
import androidx.work.impl.q_2
import app.work.WorkStopper
import com.adjust.sdk.ActivityHandler
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustThirdPartySharing
import com.bumptech.glide.manager.B_2
import com.facebook.AccessToken
import com.facebook.AccessTokenManager
import com.facebook.appevents.aam.MetadataViewObserver
import java.util.UUID
import java.util.concurrent.atomic.AtomicReference
import tv.velnelin.live.main.ui.activity.SplashActivity
import tv.velnelin.live.main.ui.activity.SplashActivityScreenCondition
import androidx.work.impl.ExecutionListener
import androidx.work.impl.StartStopToken
import androidx.work.impl.model.Preference
import androidx.work.impl.model.WorkGenerationalId

/**
 * kind picks the branch in run(). target and argument are untyped and are checked only by the
 * casts there, so callers must pair them with the types that kind expects.
 */
class TaskRunner(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
) : Runnable {

    override fun run() {
        // argument is read once into a local, and every branch casts that same value.
        val p1 = argument
        when (kind) {
            0 -> run { (target as TypefaceLoader.FontRetrievalListener).onFontRetrieved(p1 as Typeface) }
            1 -> run { MetadataViewObserver.a(target as View, p1 as MetadataViewObserver) }
            2 -> run {
                (target as ComponentActivity).addObserverForBackInvoker(p1 as F_2)
            }
            3 -> run {
                val args = target as androidx.appcompat.app.l_2
                val action: Runnable = p1 as Runnable
                // Because action runs inside try, args.a() still runs when action throws, and the
                // exception then propagates after that cleanup.
                try {
                    action.run()
                } finally {
                    args.a()
                }
            }
            4 -> run {
                val item = target as B_2
                (p1 as d0_2).c(item)
            }
            5 -> run {
                val session = target as u0_2
                // The argument may be null. session.a() always runs, and other.a() runs after it
                // only when a second object was given.
                val other = p1 as u0_2?
                session.a()
                other?.a()
            }
            6 -> run {
                val source = target as i0_2
                (p1 as d0_2).c(source)
            }
            7 -> run { (target as n0_2).b(p1 as SurfaceRequest) }
            8 -> run { (target as J0_2).d(p1 as androidx.camera.core.l_2) }
            9 -> run { (target as J0_2).d(p1 as SurfaceRequest.TransformationInfo) }
            10 -> run { (target as j0_2).a.removeObserver(p1 as h0_2) }
            11 -> run {
                val wrapper = target as h0_2
                val observable = p1 as androidx.camera.core.impl.i0_2?
                if (wrapper.a.get()) wrapper.b.f(observable!!.a)
            }
            12 -> run { DefaultSurfaceProcessor.a(target as DefaultSurfaceProcessor, p1 as androidx.camera.core.processing.a_2) }
            13 -> run { DefaultSurfaceProcessor.l(target as DefaultSurfaceProcessor, p1 as SurfaceRequest) }
            14 -> run { DefaultSurfaceProcessor.g(target as DefaultSurfaceProcessor, p1 as SurfaceOutput) }
            15 -> run {
                val outer = target as r_2
                // The consumer is fetched from the AtomicReference when the task runs, not when it
                // is built, so whatever was stored last receives the j_2 that wraps outer.
                val wrapper = p1 as AtomicReference<*>
                (wrapper.get() as Consumer<Any?>).accept(androidx.camera.core.j_2(outer))
            }
            16 -> run { DualSurfaceProcessor.g(target as DualSurfaceProcessor, p1 as SurfaceRequest) }
            17 -> run { DualSurfaceProcessor.f(target as DualSurfaceProcessor, p1 as SurfaceOutput) }
            18 -> run {
                val ysp = target as y_2
                val views = p1 as Array<View>
                // A value of -1 in p or q turns that step off. With p set and q at -1, every view
                // gets the current nanoTime under key p and no tag is cleared. With both set, each
                // view first gets the timestamp, then loses its q tag.
                if (ysp.p != -1) views.forEach { it.setTag(ysp.p, System.nanoTime()) }
                if (ysp.q != -1) views.forEach { it.setTag(ysp.q, null) }
            }
            19 -> run {
                val provider = target as androidx.core.splashscreen.i_2
                val finalListener = p1 as SplashActivityScreenCondition
                // The view from provider.a.b() is raised to the front before
                // SplashActivity.onSplashExitReady receives the provider and the condition's
                // argument.
                provider.a.b().bringToFront()
                SplashActivity.onSplashExitReady(provider, finalListener.argument)
            }
            20 -> run { DispatchQueue.a(target as DispatchQueue, p1 as Runnable) }
            21 -> run {
                val r = target as Runnable; val tf = p1 as androidx.room.F_2
                // This follows the pattern of kind 3: tf.c() runs in finally whether r.run()
                // returns or throws.
                try {
                    r.run()
                } finally {
                    tf.c()
                }
            }
            22 -> run {
                val p = target as q_2
                val genericId = p1 as WorkGenerationalId
                // The lock on p.k is held for the whole loop, so code that changes p.j under the
                // same lock waits until every listener has been told the id, with false as the
                // second argument.
                synchronized(p.k) { for (l in p.j as ArrayList<*>) (l as ExecutionListener).onExecuted(genericId, false) }
            }
            23 -> run {
                val controllers = target as List<*>
                val t = p1 as androidx.work.impl.constraints.trackers.f_2<*>
                // Every controller receives the same t.e value, in list order.
                for (controller in controllers) {
                    (controller as androidx.work.impl.constraints.controllers.a_2<Any?>).a(t.e)
                }
            }

            24 -> run {
                val database = target as WorkDatabase
                val workManager = p1 as S
                val specDao = database.v()
                // The query takes no bind arguments, because its state filter is fixed in the SQL
                // text.
                val query = RoomSQLiteQuery.acquire("SELECT id FROM workspec WHERE state NOT IN (2, 3, 5)", 0)
                val roomDatabase = specDao.a
                // roomDatabase.b() is called before the query is run.
                roomDatabase.b()
                val cursor = app.outline.q_2.m(roomDatabase, query, false)
                // All ids are copied into a list, sized from cursor.count, before any id is
                // processed. The cursor is closed and the query released in finally, even when
                // reading fails.
                val ids = try {
                    val list = ArrayList<String>(cursor.count)
                    while (cursor.moveToNext()) {
                        list.add(cursor.getString(0))
                    }
                    list
                } finally {
                    cursor.close()
                    query.release()
                }
                // Each collected id goes to c_2.b with the same object. With no matching rows the
                // loop is skipped, but the timestamp below is still written.
                for (id in ids) {
                    androidx.work.impl.utils.c_2.b(workManager, id)
                }
                // remember when all work was last cancelled
                val currentTimeMillis = System.currentTimeMillis()
                // This is written only after the loop, so it is stored only if no c_2.b call
                // threw. The value is wall-clock milliseconds under the key
                // last_cancel_all_time_ms.
                database.q().y(Preference("last_cancel_all_time_ms", currentTimeMillis))
            }
            25 -> run {
                val workManager = target as S
                val uuid = p1 as UUID
                // This is the call that kind 24 makes for each id, here with the UUID turned into
                // its string form.
                androidx.work.impl.utils.c_2.b(workManager, uuid.toString())
            }
            26 -> run {
                val wrapper = target as WorkStopper
                val configuration = p1 as StartStopToken
                (wrapper.launcher as Q_2).a(configuration, 3)
            }

            27 -> run {
                val host = target as ActivityHandler
                val strongReferenece = p1 as AdjustThirdPartySharing
                // The arguments go in reverse order here: the sharing object first, the handler
                // second.
                ActivityHandler.U(strongReferenece, host)
            }
            28 -> run { ActivityHandler.g(target as ActivityHandler, p1 as AdjustConfig) }
            else -> run { AccessTokenManager.b(target as AccessTokenManager, p1 as AccessToken.AccessTokenRefreshCallback) }
        }
    }
}
