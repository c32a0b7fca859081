package tv.velnelin.live.common.utils;

import android.os.Handler;
import android.os.Looper;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jeremyliao.liveeventbus.core.Observable;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlinx.coroutines.B_2;
import kotlinx.coroutines.L_2;
import kotlinx.coroutines.h0_2;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import tv.velnelin.live.base.utils.MmkvUtils;
import tv.velnelin.live.home.ui.fragment.HomeRevenueRankFragment;
import tv.velnelin.live.home.ui.fragment.HomeSpendingRankFragment;
import tv.velnelin.live.home.ui.fragment.HotVideosCategoriesFragment;
import tv.velnelin.live.im.ui.fragment.ChatListFragment;
import tv.velnelin.live.live.component.gift.RewardLayoutPlayView;
import tv.velnelin.live.live.ui.LiveStats;
import tv.velnelin.live.live.ui.activity.LiveWatchActivity;
import tv.velnelin.live.live.ui.activity.NewLiveEndActivity;
import tv.velnelin.live.live.ui.fragment.AudienceSideContributionRankFragment;
import tv.velnelin.live.live.ui.fragment.AudienceSideDiamondRankFragment;
import tv.velnelin.live.live.ui.fragment.ChristmasAnimationDialogFragment$onViewCreated$2;
import tv.velnelin.live.live.ui.fragment.DiamondRankFragment;
import tv.velnelin.live.live.ui.fragment.HitJackpotDialogFragment;
import tv.velnelin.live.live.ui.fragment.HitXmasJackpotDialogFragment;
import tv.velnelin.live.live.ui.fragment.LiveBlockTipFragment;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.internal.MainDispatcherLoader;

// Shared value factory; the selector picks which value is produced.
public final class SelectedValueProvider implements Function0 {
    /**
     * Fixed at construction; it chooses the single branch run by every later invoke.
     */
    public final int selector;

    public SelectedValueProvider(int selector) {
        this.selector = selector;
    }

    /**
     * Each call to invoke runs its branch again. Branches that construct an object, such as 11, 16
     * and 18, return a new instance each time. Any selector outside 0 to 28, negatives included,
     * falls to the default branch.
     */
    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return SVGAPreLoader.getSharedSvgaParser();
            case 1:
                return SVGAPreLoader.getSharedHandler();
            case 2:
                return SVGAPreLoader.getSharedCoroutineScope();
            case 3:
                return HomeRevenueRankFragment.createMaleBackgroundDrawable();
            case 4:
                return HomeRevenueRankFragment.createFemaleBackgroundDrawable();
            case 5:
                return HomeSpendingRankFragment.createFemaleBackgroundDrawable();
            case 6:
                return HomeSpendingRankFragment.createMaleBackgroundDrawable();
            case 7:
                return HotVideosCategoriesFragment.createSelectedTabDrawable();
            case 8:
                return HotVideosCategoriesFragment.createUnSelectedTabDrawable();
            case 9:
                // Cases 9, 10 and 14 to 15 act through side effects; for those with a visible
                // body, the value returned is only Unit.
                return ChatListFragment.openChangePhone();
            case 10:
                return ChatListFragment.openImMessagePut();
            case 11:
                // Cases 11 and 16 both produce a new Handler bound to the main looper, so
                // callbacks posted to it run on the UI thread.
                return new Handler(Looper.getMainLooper());
            case 12:
                return RewardLayoutPlayView.makeGlobalNamingNumTextShader();
            case 13:
                return RewardLayoutPlayView.makeRoomNamingNumTextShader();
            case 14: {
                // Posts Unit on the "dismessage_gift_dialog" bus key; whatever observes that key
                // receives it.
                Observable observable = LiveEventBus.get("dismessage_gift_dialog");
                observable.post(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 15:
                MmkvUtils.INSTANCE.getClass();
                // Persists the "hide_common_notices" flag as true; no branch here ever resets it.
                MmkvUtils.putBoolean("hide_common_notices", true);
                return Unit.INSTANCE;
            case 16:
                return new Handler(Looper.getMainLooper());
            case 17: {
                LiveStats liveStats = LiveStats.INSTANCE;
                h0_2 job = B_2.c();
                g3.f_2 dispatchers = L_2.a;
                return B_2.b(X2.a_2.x(job, MainDispatcherLoader.dispatcher));
            }
            case 18: {
                LiveStats liveStats = LiveStats.INSTANCE;
                // Both timeouts are 30000 ms, that is 30 seconds for connect and 30 seconds for
                // read.
                OkHttpClient.Builder builder = new OkHttpClient.Builder().connectTimeout(30000L, TimeUnit.MILLISECONDS).readTimeout(30000L, TimeUnit.MILLISECONDS);
                builder.retryOnConnectionFailure(true);
                HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
                // BODY level logs request and response bodies in full. The redacted Authorization
                // header still appears in the log, but with its value masked.
                interceptor.level(HttpLoggingInterceptor.Level.BODY);
                interceptor.redactHeader("Authorization");
                builder.addInterceptor(interceptor);
                return builder.build();
            }
            case 19:
                return LiveWatchActivity.createPagerAdapter();
            case 20:
                return LiveWatchActivity.emptyUnitResult();
            case 21:
                return NewLiveEndActivity.openFeedbackPage();
            case 22:
                return AudienceSideContributionRankFragment.postDismissGiftDialog();
            case 23:
                return AudienceSideDiamondRankFragment.postDismissGiftDialog();
            case 24:
                return ChristmasAnimationDialogFragment$onViewCreated$2.onCountdownFinished();
            case 25:
                return Unit.INSTANCE;
            case 26:
                return DiamondRankFragment.createGenderBackgroundDrawable();
            case 27:
                return HitJackpotDialogFragment.createSoundPool();
            case 28:
                return HitXmasJackpotDialogFragment.createMainHandler();
            default:
                return LiveBlockTipFragment.createRecommendVideoAdapter();
        }
    }
}
