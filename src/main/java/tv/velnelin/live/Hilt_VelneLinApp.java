/*
 * Gives VelneLinApp its dependency graph. The component manager holds a supplier that builds the
 * AppComponent from the listed API, network and feature modules plus the application context
 * module, and it hands out that one component. onCreate injects the app through the component and
 * only then passes control to BaseApplication. The injected flag keeps injection to a single run,
 * even when hiltInternalInject is called more than once.
 */
package tv.velnelin.live;

import androidx.annotation.CallSuper;

import app.di.AppComponent;
import app.di.login.LoginApiModule;
import app.di.login.RecommendAnchorApiModule;
import app.di.login.ResetPasswordApiModule;
import app.di.login.VerificationCodeApiModule;
import app.di.module.AccountSecurityApiModule;
import app.di.module.ActivityApiModule;
import app.di.module.ActivityRulesApiModule;
import app.di.module.AdminApiModule;
import app.di.module.AgencySettlementApiModule;
import app.di.module.AppEventStatsApiModule;
import app.di.module.AppInitApiModule;
import app.di.module.ArticleApiModule;
import app.di.module.BackpackApiModule;
import app.di.module.BlackApiModule;
import app.di.module.ContributeApiModule;
import app.di.module.DiamondRankApiModule;
import app.di.module.FeedbackApiModule;
import app.di.module.FriendApiModule;
import app.di.module.GameApiModule;
import app.di.module.GameEventStatsApiModule;
import app.di.module.GoogleInstallReferrerApiModule;
import app.di.module.ImMessagePutApiModule;
import app.di.module.IncomeBillApiModule;
import app.di.module.LanguageApiModule;
import app.di.module.LiveCenterApiModule;
import app.di.module.LiveModule;
import app.di.module.LivePushPrepareApiModule;
import app.di.module.OrganizationApiModule;
import app.di.module.PayCallbackApiModule;
import app.di.module.PersonApiModule;
import app.di.module.ProfitRankApiModule;
import app.di.module.PushApiModule;
import app.di.module.QRCodeScanLoginApiModule;
import app.di.module.SearchApiModule;
import app.di.module.StoreApiModule;
import app.di.module.UploadApiModule;
import app.di.module.UserLevelApiModule;
import app.di.module.UserOperationApiModule;
import app.di.module.UserSocialInfoApiModule;
import app.di.module.VideoListApiModule;
import app.di.module.ViolationApiModule;
import app.di.module.WalletApiModule;
import app.di.taskcenter.TaskCenterApiModule;
import app.share.di.ShareModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import di.ExploreApiModule;
import network.NetworkModule;
import network.di.DiamondActivityApiProvider;
import network.di.GiftTaskApiProvider;
import network.di.LiveIntroductionApiProvider;
import network.di.XmasActivityApiProvider;
import tv.velnelin.live.appupdate.di.AppVersionModule;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import tv.velnelin.live.base.app.BaseApplication;

/**
 * Base of VelneLinApp that owns the application's component (AppComponent) and injects the
 * application before BaseApplication.onCreate reads the injected fields.
 */
public abstract class Hilt_VelneLinApp extends BaseApplication implements GeneratedComponentManagerHolder {
    /**
     * Starts false and becomes true on the first hiltInternalInject call. Later calls see it set
     * and skip injection.
     */
    private boolean injected = false;

    /**
     * The supplier runs only when the manager first needs the component, and the manager keeps
     * what it returns, so this application has a single AppComponent. The field initializer
     * captures Hilt_VelneLinApp.this, but nothing inside the supplier runs until
     * generatedComponent is called.
     */
    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            // A fresh instance of each module is passed, and ApplicationContextModule wraps this
            // application so bindings can get its Context. The arguments are in alphabetical order
            // of class name by character code; for example, AppVersionModule comes before
            // ApplicationContextModule because 'V' sorts before 'l'.
            return new AppComponent(new AccountSecurityApiModule(),
                            new ActivityApiModule(),
                            new ActivityRulesApiModule(),
                            new AdminApiModule(),
                            new AgencySettlementApiModule(),
                            new AppEventStatsApiModule(),
                            new AppInitApiModule(),
                            new AppVersionModule(),
                            new ApplicationContextModule(Hilt_VelneLinApp.this),
                            new ArticleApiModule(),
                            new BackpackApiModule(),
                            new BlackApiModule(),
                            new ContributeApiModule(),
                            new DiamondActivityApiProvider(),
                            new DiamondRankApiModule(),
                            new ExploreApiModule(),
                            new FeedbackApiModule(),
                            new FriendApiModule(),
                            new GameApiModule(),
                            new GameEventStatsApiModule(),
                            new GiftTaskApiProvider(),
                            new GoogleInstallReferrerApiModule(),
                            new ImMessagePutApiModule(),
                            new IncomeBillApiModule(),
                            new LanguageApiModule(),
                            new LiveCenterApiModule(),
                            new LiveIntroductionApiProvider(),
                            new LiveModule(),
                            new LivePushPrepareApiModule(),
                            new LoginApiModule(),
                            new NetworkModule(),
                            new OrganizationApiModule(),
                            new PayCallbackApiModule(),
                            new PersonApiModule(),
                            new ProfitRankApiModule(),
                            new PushApiModule(),
                            new QRCodeScanLoginApiModule(),
                            new RecommendAnchorApiModule(),
                            new ResetPasswordApiModule(),
                            new SearchApiModule(),
                            new ShareModule(),
                            new StoreApiModule(),
                            new TaskCenterApiModule(),
                            new UploadApiModule(),
                            new UserLevelApiModule(),
                            new UserOperationApiModule(),
                            new UserSocialInfoApiModule(),
                            new VerificationCodeApiModule(),
                            new VideoListApiModule(),
                            new ViolationApiModule(),
                            new WalletApiModule(),
                            new XmasActivityApiProvider());
        }
    });

    /**
     * Final, so a subclass cannot swap in another manager. Hilt code that reaches this app as a
     * GeneratedComponentManagerHolder gets this same manager and, through it, the same component.
     */
    @Override
    public final ApplicationComponentManager componentManager() {
        return this.componentManager;
    }

    /**
     * Delegates to the manager, which builds the component from the supplier on its first call and
     * returns that same instance afterwards. Callers cast the Object to AppComponent, as
     * hiltInternalInject does.
     */
    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    /**
     * A subclass override must call this method. If it doesn't, the app is never injected and
     * BaseApplication.onCreate never runs.
     */
    @CallSuper
    @Override
    public void onCreate() {
        // Must come before super.onCreate. Swapping the two calls would let BaseApplication start
        // with its injected fields still unset.
        hiltInternalInject();
        super.onCreate();
    }

    /**
     * Can be called before onCreate, for example by a subclass; the later call from onCreate then
     * does nothing.
     */
    protected void hiltInternalInject() {
        if (!this.injected) {
            // The flag is set before injectVelneLinApp runs, so if injection throws, a later call
            // does not try again.
            this.injected = true;
            ((AppComponent) generatedComponent()).injectVelneLinApp(UnsafeCasts.<VelneLinApp>unsafeCast(this));
        }
    }
}
