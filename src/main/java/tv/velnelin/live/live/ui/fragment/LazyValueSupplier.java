/*
 * Produces lazily created values and one-off actions for the live screens. Each instance holds
 * only an index. invoke either builds an object, such as a Gson, a list adapter, a main-thread
 * Handler, a coroutine scope or a result state flow, or performs a side effect and returns Unit.
 * Most cases construct a new object on every call, so a shared value relies on the caller invoking
 * each instance once.
 */
package tv.velnelin.live.live.ui.fragment;

import android.os.Handler;
import android.os.Looper;

import app.live.adapter2.AudienceAdapter;
import app.live.adapter2.ChatMessageAdapter;
import app.live.adapter2.ContributorAdapter;
import app.live.adapter2.LiveCardAdapter;
import app.live.adapter2.NobleNameAdapter;
import app.live.adapter2.TextItemAdapter;
import com.therouter.TheRouter;
import java.util.Calendar;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import callbacks.NoArgFunction;

import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;

import livedata.ResultStateFlow;

import tv.velnelin.live.base.ui.ValueTrackingLiveData;
import tv.velnelin.live.live.ui.view.PKBottomRankingView;
import tv.velnelin.live.live.bean.ChatDataBean;

public final class LazyValueSupplier implements NoArgFunction {
    public final int index;

    public LazyValueSupplier(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Several indices return the same kind of value; for example, 3, 4, 5 and 10 each make a
        // Handler. Each call still yields a distinct instance, so separate fields never share one.
        switch (this.index) {
            case 0:
                return new Gson();
            case 1:
                // Cases 1 and 14 act instead of building anything. Case 1 navigates to the route
                // by path, and case 14 posts a Unit event on the named bus channel. Both return
                // Unit so they fit the same function type.
                TheRouter.build("/module_im/ImMessagePutActivity").navigation();
                return Unit.INSTANCE;
            case 2:
                return new LiveCardAdapter(0);
            case 3:
                // Bound to the main looper, so posted work runs on the UI thread whichever thread
                // creates the Handler.
                return new Handler(Looper.getMainLooper());
            case 4:
                return new Handler(Looper.getMainLooper());
            case 5:
                return new Handler(Looper.getMainLooper());
            case 6:
                return new TextItemAdapter(0);
            case 7:
                return new TextItemAdapter(0);
            case 8:
                return new ContributorAdapter(0);
            case 9:
                return new AudienceAdapter(0);
            case 10:
                return new Handler(Looper.getMainLooper());
            case 11:
                // Calendar.getInstance returns a new calendar set to the current time in the
                // default zone, so the value reflects the moment it was first requested.
                return Calendar.getInstance();
            case 12:
                // SupervisorJob keeps one failed coroutine from cancelling the others; Main lets them touch views.
                return CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(SupervisorKt.SupervisorJob(null)));
            case 13:
                return PKBottomRankingView.buildAvatarFrames();
            case 14: {
                LiveEventBus.get("open_Gift_DialogFragment").post(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 15:
                return new ChatMessageAdapter();
            case 16:
                return new NobleNameAdapter(0);
            case 17:
                // CopyOnWriteArrayList lets readers iterate while another thread adds or removes
                // items, at the cost of copying the backing array on each write.
                return new CopyOnWriteArrayList();
            case 18:
                return new CopyOnWriteArrayList();
            case 19:
                return new ValueTrackingLiveData();
            case 20:
                return new Gson();
            case 21: {
                ResultStateFlow.StateBuilder builder = new ResultStateFlow.StateBuilder();
                // Each of cases 21 to 25 builds its own flow, with the builder's enabled flag
                // turned off before build.
                builder.enabled = false;
                return builder.build();
            }
            case 22: {
                ResultStateFlow.StateBuilder builder = new ResultStateFlow.StateBuilder();
                builder.enabled = false;
                return builder.build();
            }
            case 23: {
                ResultStateFlow.StateBuilder builder = new ResultStateFlow.StateBuilder();
                builder.enabled = false;
                return builder.build();
            }
            case 24: {
                ResultStateFlow.StateBuilder builder = new ResultStateFlow.StateBuilder();
                builder.enabled = false;
                return builder.build();
            }
            case 25: {
                ResultStateFlow.StateBuilder builder = new ResultStateFlow.StateBuilder();
                builder.enabled = false;
                return builder.build();
            }
            case 26:
                return new ValueTrackingLiveData();
            case 27:
                return new ValueTrackingLiveData();
            case 28:
                return new ValueTrackingLiveData();
            default:
                // The anonymous TypeToken subclass keeps the generic List of ChatDataBean at
                // runtime, so Gson can read a JSON array into that element type. Every index above
                // 28 returns this Type.
                return new com.google.gson.reflect.TypeToken<java.util.List<ChatDataBean>>() {}.getType();
        }
    }
}
