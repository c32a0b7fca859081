/*
 * Maps a selector fixed at construction to a zero-argument Kotlin function. Most selectors make
 * invoke build and return a fresh object, such as an SVGA parser, a main-looper Handler, a
 * coroutine scope, a rounded solid-color drawable, an OkHttp client, a list adapter or the result
 * of a static factory on another class. The rest run a one-off action, such as navigation, an
 * event-bus post or a preference write, and return Unit. An instance keeps no state besides the
 * selector, so every call repeats its work.
 */
package tv.velnelin.live.common.utils;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import app.live.adapter2.LiveCardAdapter;
import app.live.adapter2.VideoListAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.noober.background.drawable.DrawableCreator;
import com.opensource.svgaplayer.SVGAParser;
import com.therouter.TheRouter;
import com.jeremyliao.liveeventbus.core.Observable;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import tv.velnelin.live.base.ktx.ViewUtilsKt;
import tv.velnelin.live.base.utils.MmkvUtils;
import tv.velnelin.live.home.ui.fragment.HomeSpendingRankFragment;
import tv.velnelin.live.im.ui.fragment.ChatListFragment;
import tv.velnelin.live.live.component.gift.RewardLayoutPlayView;
import tv.velnelin.live.live.ui.LiveStats;
import tv.velnelin.live.live.ui.fragment.HitJackpotDialogFragment;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.internal.MainDispatcherLoader;

// Shared value factory; the selector picks which value is produced.
public final class SelectedValueProvider implements Function0 {
    /**
     * Set once per instance. Values 0 to 28 each have their own branch, and any other value,
     * negatives included, falls to the default branch.
     */
    public final int selector;

    /**
     * Accepts any int without checking it.
     */
    public SelectedValueProvider(int selector) {
        this.selector = selector;
    }

    /**
     * Returns Object, so callers cast to the type their selector produces; a wrong cast fails with
     * ClassCastException at the caller, not here.
     */
    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return new SVGAParser(null);
            case 1:
                // Messages sent to this Handler are offered first to SVGAPreLoader.INSTANCE as its
                // Handler.Callback, on the main thread.
                return new Handler(Looper.getMainLooper(), SVGAPreLoader.INSTANCE);
            case 2:
                // No dispatcher is given, so coroutines launched in this scope without one run on
                // Dispatchers.Default. The SupervisorJob keeps one failed child from cancelling
                // its siblings.
                return CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null));
            case 3:
                // The corner radius is 8 dp, converted to pixels by dipToPx. Cases 4 and 26 build
                // the same shape with another fill, and case 26 matches case 4 exactly.
                return new DrawableCreator.Builder().setCornersRadius(ViewUtilsKt.dipToPx(8f)).setSolidColor(Color.parseColor("#C8ECFF")).build();
            case 4:
                return new DrawableCreator.Builder().setCornersRadius(ViewUtilsKt.dipToPx(8f)).setSolidColor(Color.parseColor("#FFD2FF")).build();
            case 5:
                return HomeSpendingRankFragment.createFemaleBackgroundDrawable();
            case 6:
                return HomeSpendingRankFragment.createMaleBackgroundDrawable();
            case 7:
                // Cases 7 and 8 use a 15 dp corner radius instead of 8 dp.
                return new DrawableCreator.Builder().setCornersRadius(ViewUtilsKt.dipToPx(15f)).setSolidColor(Color.parseColor("#FE2BFF")).build();
            case 8:
                return new DrawableCreator.Builder().setCornersRadius(ViewUtilsKt.dipToPx(15f)).setSolidColor(Color.parseColor("#26FFFFFF")).build();
            case 9:
                // Action branches (9, 10, 14, 15, 21, 22 and 23) run a side effect and return
                // Unit.INSTANCE, which is what a Kotlin () -> Unit caller expects.
                ChatListFragment.openChangePhone();
                return Unit.INSTANCE;
            case 10:
                ChatListFragment.openImMessagePut();
                return Unit.INSTANCE;
            case 11:
                // Cases 11, 16 and 28 each return a new main-looper Handler with no callback, so
                // Runnables posted to it run on the UI thread.
                return new Handler(Looper.getMainLooper());
            case 12:
                return RewardLayoutPlayView.makeGlobalNamingNumTextShader();
            case 13:
                return RewardLayoutPlayView.makeRoomNamingNumTextShader();
            case 14: {
                // Posts Unit to the "dismessage_gift_dialog" key of LiveEventBus, and observers
                // registered on that key receive it. Cases 22 and 23 post the same event.
                Observable observable = LiveEventBus.get("dismessage_gift_dialog");
                observable.post(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 15:
                MmkvUtils.INSTANCE.getClass();
                // Persists true under the "hide_common_notices" key through MmkvUtils, so the flag
                // outlives this call.
                MmkvUtils.putBoolean("hide_common_notices", true);
                return Unit.INSTANCE;
            case 16:
                return new Handler(Looper.getMainLooper());
            case 17: {
                LiveStats liveStats = LiveStats.INSTANCE;
                // CoroutineScope(SupervisorJob() + Dispatchers.Main)
                CompletableJob job = SupervisorKt.SupervisorJob(null);
                // Adding the main dispatcher makes every launch in this scope run on the UI thread
                // unless the launch names another dispatcher.
                return CoroutineScopeKt.CoroutineScope(job.plus(MainDispatcherLoader.dispatcher));
            }
            case 18: {
                LiveStats liveStats = LiveStats.INSTANCE;
                // Connect and read timeouts are 30000 ms each, that is 30 s; the write timeout
                // keeps OkHttp's default.
                OkHttpClient.Builder builder = new OkHttpClient.Builder().connectTimeout(30000L, TimeUnit.MILLISECONDS).readTimeout(30000L, TimeUnit.MILLISECONDS);
                builder.retryOnConnectionFailure(true);
                HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
                // BODY level logs request and response lines, headers and bodies, and redactHeader
                // masks the Authorization value in those logs.
                interceptor.level(HttpLoggingInterceptor.Level.BODY);
                interceptor.redactHeader("Authorization");
                builder.addInterceptor(interceptor);
                return builder.build();
            }
            case 19:
                return new VideoListAdapter();
            case 20:
                // Cases 20, 24 and 25 do nothing and only return Unit.INSTANCE.
                return Unit.INSTANCE;
            case 21:
                // Builds a TheRouter request for "/module_me/FeedbackActivity" and starts
                // navigation at once.
                TheRouter.build("/module_me/FeedbackActivity").navigation();
                return Unit.INSTANCE;
            case 22:
                LiveEventBus.get("dismessage_gift_dialog").post(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 23:
                LiveEventBus.get("dismessage_gift_dialog").post(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 24:
                return Unit.INSTANCE;
            case 25:
                return Unit.INSTANCE;
            case 26:
                return new DrawableCreator.Builder().setCornersRadius(ViewUtilsKt.dipToPx(8f)).setSolidColor(Color.parseColor("#FFD2FF")).build();
            case 27:
                return HitJackpotDialogFragment.createSoundPool();
            case 28:
                return new Handler(Looper.getMainLooper());
            default:
                // Reached for every selector outside 0 to 28; the adapter is built with the
                // argument 0.
                return new LiveCardAdapter(0);
        }
    }
}
