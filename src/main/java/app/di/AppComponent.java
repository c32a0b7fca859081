/*
 * Application-wide dependency graph. The constructor keeps one instance of each API, network,
 * share, app-version and application-context module. It then wraps each binding in DoubleCheck
 * around a ServiceProvider2 that carries this component and a numeric id, so an object is built on
 * its first get() and reused afterwards. The other methods hand those scoped objects out:
 * injectVelneLinApp fills the application's two proxy fields, provideUserSocialRepository wraps
 * the user social info service in a new repository, googleInstallReferrerApiService returns the
 * referrer service, and retainedComponentBuilder starts a child builder bound to this component.
 * AppSubcomponent reads several API service providers through its appComponent field.
 */
package app.di;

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
import com.google.common.collect.ImmutableSet;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import java.util.Set;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import di.ExploreApiModule;
import network.NetworkModule;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import network.di.DiamondActivityApiProvider;
import network.di.GiftTaskApiProvider;
import network.di.LiveIntroductionApiProvider;
import network.di.XmasActivityApiProvider;
import tv.velnelin.live.VelneLinApp;
import tv.velnelin.live.appupdate.di.AppVersionModule;
import tv.velnelin.live.base.app.ActivityLifecycleCallbacksProxy;
import tv.velnelin.live.base.app.ApplicationLifecycle;
import tv.velnelin.live.base.app.BaseApplication_MembersInjector;
import tv.velnelin.live.base.app.LoadModuleProxy;
import tv.velnelin.live.main.MainEntryPoint;
import tv.velnelin.live.main.net.GoogleInstallReferrerApiService;
import tv.velnelin.live.common.net.UserSocialInfoApiService;
import tv.velnelin.live.common.repo.UserSocialInfoRemoteDataSource;
import tv.velnelin.live.common.repo.UserSocialInfoRepository;
import tv.velnelin.live.common.thirdpush.PushEntryPoint;

public final class AppComponent implements GeneratedComponent,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint, MainEntryPoint, PushEntryPoint {
  /**
   * Refers to this same instance; a field initializer runs before the constructor body, so it is
   * already set when the providers are created and handed this.
   */
  public final AppComponent self = this;

  /**
   * Module instances from the constructor, each assigned exactly once there and never changed. No
   * method in this class reads them directly, but being public they can be read by anything
   * holding the component, including the ServiceProvider2 instances that receive it.
   */
  public final AccountSecurityApiModule accountSecurityModule;

  public final ActivityApiModule activityModule;

  public final AppInitApiModule appInitModule;

  /**
   * Holds the constructor's appVersionModuleParam; the parameter name differs from the field, but
   * it is the same object.
   */
  public final AppVersionModule appVersionModule;

  /**
   * Holds the constructor's appDataModuleParam, the only module here whose type comes from Hilt's
   * own internal modules package.
   */
  public final ApplicationContextModule applicationContextModule;

  public final BackpackApiModule backpackModule;

  public final BlackApiModule blackModule;

  /**
   * Typed DiamondActivityApiProvider from network.di, as are giftTaskModule,
   * liveIntroductionModule and xmasActivityModule; they are passed in and stored exactly like the
   * module-typed fields.
   */
  public final DiamondActivityApiProvider diamondActivityModule;

  public final DiamondRankApiModule diamondRankModule;

  public final WalletApiModule walletModule;

  /**
   * ExploreApiModule comes from the top-level di package rather than app.di.module.
   */
  public final ExploreApiModule exploreModule;

  public final ArticleApiModule articleModule;

  /**
   * This field, verificationCodeModule, loginModule and recommendAnchorModule take their types
   * from app.di.login rather than app.di.module.
   */
  public final ResetPasswordApiModule resetPasswordModule;

  public final VerificationCodeApiModule verificationCodeModule;

  public final GiftTaskApiProvider giftTaskModule;

  public final ImMessagePutApiModule imMessagePutModule;

  public final IncomeBillApiModule incomeBillModule;

  public final LiveCenterApiModule liveCenterModule;

  public final LiveIntroductionApiProvider liveIntroductionModule;

  public final GoogleInstallReferrerApiModule googleInstallReferrerModule;

  public final LoginApiModule loginModule;

  public final RecommendAnchorApiModule recommendAnchorModule;

  public final StoreApiModule storeModule;

  public final XmasActivityApiProvider xmasActivityModule;

  public final TaskCenterApiModule taskCenterModule;

  public final UserLevelApiModule userLevelModule;

  public final ViolationApiModule violationModule;

  public final QRCodeScanLoginApiModule qrCodeScanLoginModule;

  public final FeedbackApiModule feedbackModule;

  public final AgencySettlementApiModule agencySettlementModule;

  public final OrganizationApiModule organizationModule;

  public final PersonApiModule personModule;

  /**
   * Holds the constructor's shareModuleParam; ShareModule comes from app.share.di.
   */
  public final ShareModule shareModule;

  public final LivePushPrepareApiModule livePushPrepareModule;

  public final VideoListApiModule videoListModule;

  public final ActivityRulesApiModule activityRulesModule;

  public final AdminApiModule adminModule;

  public final LanguageApiModule languageModule;

  public final ProfitRankApiModule profitRankModule;

  public final LiveModule liveModule;

  public final AppEventStatsApiModule appEventStatsModule;

  public final ContributeApiModule contributeModule;

  public final UserOperationApiModule userOperationModule;

  public final UserSocialInfoApiModule userSocialInfoModule;

  public final PushApiModule pushModule;

  public final GameEventStatsApiModule gameEventStatsModule;

  /**
   * Holds the constructor's networkModuleParam.
   */
  public final NetworkModule networkModule;

  public final PayCallbackApiModule payCallbackModule;

  public final FriendApiModule friendModule;

  public final UploadApiModule uploadModule;

  public final GameApiModule gameModule;

  public final SearchApiModule searchModule;

  /**
   * Provider fields, one for each ServiceProvider2 id 0 through 70. The id each field is built
   * with is the second argument in the constructor; for ids 0 to 10 the declaration order differs.
   */
  public final Provider<tv.velnelin.live.common.ApplicationLifecycleImpl> applicationLifecycleImplProvider;

  /**
   * Paired with applicationLifecycleImplProvider above. This binding, id 1, is typed as the
   * ApplicationLifecycle interface, while the impl provider, id 2, is typed with the concrete
   * class from the common package.
   */
  public final Provider<ApplicationLifecycle> commonApplicationLifecycleProvider;

  /**
   * Concrete lifecycle class from the live package, id 4. Three different classes named
   * ApplicationLifecycleImpl are used (common, live, share), so each of these types is written
   * fully qualified.
   */
  public final Provider<tv.velnelin.live.live.ApplicationLifecycleImpl> liveApplicationLifecycleImplProvider;

  /**
   * Interface-typed binding for the live lifecycle, id 3, assigned right after its impl provider.
   */
  public final Provider<ApplicationLifecycle> liveApplicationLifecycleProvider;

  /**
   * Concrete lifecycle class from the share package, id 6.
   */
  public final Provider<com.zalrerex.share.ApplicationLifecycleImpl> shareApplicationLifecycleImplProvider;

  /**
   * Interface-typed share lifecycle, id 5; with ids 1 and 3 it makes up the three
   * ApplicationLifecycle-typed providers.
   */
  public final Provider<ApplicationLifecycle> shareApplicationLifecycleProvider;

  /**
   * Id 0, though it is declared and assigned after all six lifecycle providers; injectVelneLinApp
   * casts its value to LoadModuleProxy.
   */
  public final Provider<LoadModuleProxy> loadModuleProxyProvider;

  /**
   * Raw Provider, id 7: get() returns Object, so injectVelneLinApp casts the value to
   * ActivityLifecycleCallbacksProxy.
   */
  public final Provider activityLifecycleCallbacksProxyProvider;

  /**
   * Typed OkHttpClient provider, id 10, the highest of the first eleven ids and the first of the
   * network chain to be assigned.
   */
  public final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Typed Retrofit provider, id 9, assigned after okHttpClientProvider.
   */
  public final Provider<Retrofit> retrofitProvider;

  /**
   * Raw Provider, id 8, assigned after retrofitProvider. From this field on, every API service
   * provider is raw, so each read needs a cast to the service type.
   */
  public final Provider payCallbackApiServiceProvider;

  /**
   * Read by provideUserSocialRepository, which casts the value to UserSocialInfoApiService.
   */
  public final Provider userSocialInfoApiServiceProvider;

  public final Provider pushApiServiceProvider;

  public final Provider appEventStatsApiServiceProvider;

  public final Provider gameEventStatsApiServiceProvider;

  public final Provider feedbackApiServiceProvider;

  /**
   * Id 16; its one scoped instance is what googleInstallReferrerApiService returns on every call.
   */
  public final Provider googleInstallReferrerApiServiceProvider;

  public final Provider accountSecurityApiServiceProvider;

  public final Provider activityRulesApiServiceProvider;

  public final Provider activityApiServiceProvider;

  public final Provider adminApiServiceProvider;

  public final Provider agencySettlementApiServiceProvider;

  /**
   * Read by AppSubcomponent.provideAnchorPkRepository, which casts the value to
   * AnchorPKApiService.
   */
  public final Provider anchorPkApiServiceProvider;

  public final Provider anchorRtcApiServiceProvider;

  public final Provider anchorWishApiServiceProvider;

  public final Provider appInitApiServiceProvider;

  public final Provider appVersionApiServiceProvider;

  public final Provider audienceRtcApiServiceProvider;

  public final Provider backpackApiServiceProvider;

  public final Provider blackApiServiceProvider;

  public final Provider contributeApiServiceProvider;

  /**
   * Read by AppSubcomponent.providePersonRepository as a PersonApiService.
   */
  public final Provider personApiServiceProvider;

  public final Provider diamondActivityApiServiceProvider;

  public final Provider diamondRankApiServiceProvider;

  /**
   * Read by AppSubcomponent.provideWalletRepository as a WalletApiService.
   */
  public final Provider walletApiServiceProvider;

  public final Provider exploreApiServiceProvider;

  public final Provider articleApiServiceProvider;

  public final Provider resetPasswordApiServiceProvider;

  public final Provider verificationCodeApiServiceProvider;

  public final Provider friendApiServiceProvider;

  public final Provider gameApiServiceProvider;

  public final Provider giftTaskApiServiceProvider;

  public final Provider giftApiServiceProvider;

  public final Provider hostOnboardingApiServiceProvider;

  public final Provider imMessagePutApiServiceProvider;

  public final Provider incomeBillApiServiceProvider;

  public final Provider liveCenterApiServiceProvider;

  public final Provider liveChatApiServiceProvider;

  public final Provider liveHotApiServiceProvider;

  public final Provider liveIntroductionApiServiceProvider;

  public final Provider liveOnlineUserApiServiceProvider;

  public final Provider livePayApiServiceProvider;

  public final Provider livePullApiServiceProvider;

  public final Provider livePushApiServiceProvider;

  public final Provider userOperationApiServiceProvider;

  public final Provider livePushPrepareApiServiceProvider;

  public final Provider languageApiServiceProvider;

  /**
   * Read by AppSubcomponent.provideLoginRepository as a LoginApiService.
   */
  public final Provider loginApiServiceProvider;

  public final Provider organizationApiServiceProvider;

  public final Provider profitRankApiServiceProvider;

  public final Provider qrCodeScanLoginApiServiceProvider;

  public final Provider recommendAnchorApiServiceProvider;

  public final Provider searchApiServiceProvider;

  public final Provider shareApiServiceProvider;

  public final Provider storeApiServiceProvider;

  public final Provider xmasActivityApiServiceProvider;

  public final Provider taskCenterApiServiceProvider;

  public final Provider uploadApiServiceProvider;

  public final Provider userLevelApiServiceProvider;

  public final Provider videoListApiServiceProvider;

  public final Provider violationApiServiceProvider;

  /**
   * Takes the modules in alphabetical order of their type names. Every parameter has a distinct
   * type, so a call that swaps two arguments fails to compile instead of mixing modules up.
   * Arguments are stored as given, with no checks.
   */
  public AppComponent(AccountSecurityApiModule accountSecurityModule,
      ActivityApiModule activityModule, ActivityRulesApiModule activityRulesModule,
      AdminApiModule adminModule, AgencySettlementApiModule agencySettlementModule,
      AppEventStatsApiModule appEventStatsModule, AppInitApiModule appInitModule,
      AppVersionModule appVersionModuleParam, ApplicationContextModule appDataModuleParam,
      ArticleApiModule articleModule, BackpackApiModule backpackModule,
      BlackApiModule blackModule, ContributeApiModule contributeModule,
      DiamondActivityApiProvider diamondActivityModule, DiamondRankApiModule diamondRankModule,
      ExploreApiModule exploreModule, FeedbackApiModule feedbackModule,
      FriendApiModule friendModule, GameApiModule gameModule,
      GameEventStatsApiModule gameEventStatsModule, GiftTaskApiProvider giftTaskModule,
      GoogleInstallReferrerApiModule googleInstallReferrerModule, ImMessagePutApiModule imMessagePutModule,
      IncomeBillApiModule incomeBillModule, LanguageApiModule languageModule,
      LiveCenterApiModule liveCenterModule,
      LiveIntroductionApiProvider liveIntroductionModule,
      LiveModule liveModule, LivePushPrepareApiModule livePushPrepareModule,
      LoginApiModule loginModule, NetworkModule networkModuleParam,
      OrganizationApiModule organizationModule, PayCallbackApiModule payCallbackModule,
      PersonApiModule personModule, ProfitRankApiModule profitRankModule,
      PushApiModule pushModule, QRCodeScanLoginApiModule qrCodeScanLoginModule,
      RecommendAnchorApiModule recommendAnchorModule,
      ResetPasswordApiModule resetPasswordModule, SearchApiModule searchModule,
      ShareModule shareModuleParam, StoreApiModule storeModule,
      TaskCenterApiModule taskCenterModule, UploadApiModule uploadModule,
      UserLevelApiModule userLevelModule, UserOperationApiModule userOperationModule,
      UserSocialInfoApiModule userSocialInfoModule, VerificationCodeApiModule verificationCodeModule,
      VideoListApiModule videoListModule, ViolationApiModule violationModule,
      WalletApiModule walletModule, XmasActivityApiProvider xmasActivityModule) {
    // Modules are assigned in an order unlike the parameter list. No assignment reads another
    // field, so this order has no effect.
    this.accountSecurityModule = accountSecurityModule;
    this.activityModule = activityModule;
    this.activityRulesModule = activityRulesModule;
    this.adminModule = adminModule;
    this.agencySettlementModule = agencySettlementModule;
    this.appEventStatsModule = appEventStatsModule;
    this.appInitModule = appInitModule;
    this.appVersionModule = appVersionModuleParam;
    this.applicationContextModule = appDataModuleParam;
    this.articleModule = articleModule;
    this.backpackModule = backpackModule;
    this.blackModule = blackModule;
    this.contributeModule = contributeModule;
    this.personModule = personModule;
    this.diamondActivityModule = diamondActivityModule;
    this.diamondRankModule = diamondRankModule;
    this.walletModule = walletModule;
    this.exploreModule = exploreModule;
    this.resetPasswordModule = resetPasswordModule;
    this.verificationCodeModule = verificationCodeModule;
    this.friendModule = friendModule;
    this.gameEventStatsModule = gameEventStatsModule;
    this.giftTaskModule = giftTaskModule;
    this.imMessagePutModule = imMessagePutModule;
    this.incomeBillModule = incomeBillModule;
    this.liveCenterModule = liveCenterModule;
    this.liveIntroductionModule = liveIntroductionModule;
    this.userOperationModule = userOperationModule;
    this.googleInstallReferrerModule = googleInstallReferrerModule;
    this.languageModule = languageModule;
    this.loginModule = loginModule;
    this.livePushPrepareModule = livePushPrepareModule;
    this.organizationModule = organizationModule;
    this.profitRankModule = profitRankModule;
    this.qrCodeScanLoginModule = qrCodeScanLoginModule;
    this.recommendAnchorModule = recommendAnchorModule;
    this.searchModule = searchModule;
    this.storeModule = storeModule;
    this.xmasActivityModule = xmasActivityModule;
    this.taskCenterModule = taskCenterModule;
    this.uploadModule = uploadModule;
    this.userLevelModule = userLevelModule;
    this.videoListModule = videoListModule;
    this.violationModule = violationModule;
    this.networkModule = networkModuleParam;
    this.payCallbackModule = payCallbackModule;
    this.shareModule = shareModuleParam;
    this.feedbackModule = feedbackModule;
    this.liveModule = liveModule;
    this.gameModule = gameModule;
    this.userSocialInfoModule = userSocialInfoModule;
    // Last module assignment: every module field is set before the first provider is created and
    // handed this.
    this.pushModule = pushModule;
    // Each call gets this instance and the ServiceProvider2 id of its binding. The first eleven are
    // assigned dependencies first (the common lifecycle impl, id 2, before its binding, id 1), so
    // their ids are out of order. Every provider is scoped (DoubleCheck), so a binding is built
    // once, on its first get().
    this.applicationLifecycleImplProvider = DoubleCheck.provider(new ServiceProvider2<>(this, 2));
    this.commonApplicationLifecycleProvider = DoubleCheck.provider(new ServiceProvider2<>(this, 1));
    this.liveApplicationLifecycleImplProvider = DoubleCheck.provider(new ServiceProvider2<>(this, 4));
    this.liveApplicationLifecycleProvider = DoubleCheck.provider(new ServiceProvider2<>(this, 3));
    this.shareApplicationLifecycleImplProvider = DoubleCheck.provider(new ServiceProvider2<>(this, 6));
    this.shareApplicationLifecycleProvider = DoubleCheck.provider(new ServiceProvider2<>(this, 5));
    // Although it holds id 0, it is created only after the three lifecycle pairs, ids 1 to 6,
    // keeping the dependency-first order.
    this.loadModuleProxyProvider = DoubleCheck.provider(new ServiceProvider2<>(this, 0));
    this.activityLifecycleCallbacksProxyProvider = DoubleCheck.provider(new ServiceProvider2<>(this, 7));
    // For example, the network chain runs okHttpClientProvider (id 10), then retrofitProvider (id
    // 9), then payCallbackApiServiceProvider (id 8), each assigned after the one before it.
    this.okHttpClientProvider = DoubleCheck.provider(new ServiceProvider2<>(this, 10));
    this.retrofitProvider = DoubleCheck.provider(new ServiceProvider2<>(this, 9));
    this.payCallbackApiServiceProvider = DoubleCheck.provider(new ServiceProvider2<>(this, 8));
    // From here on the ids run in order, 11 through 70: the API services.
    this.userSocialInfoApiServiceProvider = DoubleCheck.provider(new ServiceProvider2<>(this, 11));
    this.pushApiServiceProvider = DoubleCheck.provider(new ServiceProvider2<>(this, 12));
    this.appEventStatsApiServiceProvider = DoubleCheck.provider(new ServiceProvider2<>(this, 13));
    this.gameEventStatsApiServiceProvider = DoubleCheck.provider(new ServiceProvider2<>(this, 14));
    this.feedbackApiServiceProvider = DoubleCheck.provider(new ServiceProvider2<>(this, 15));
    this.googleInstallReferrerApiServiceProvider = DoubleCheck.provider(new ServiceProvider2<>(this, 16));
    this.accountSecurityApiServiceProvider = DoubleCheck.provider(new ServiceProvider2<>(this, 17));
    this.activityRulesApiServiceProvider = DoubleCheck.provider(new ServiceProvider2<>(this, 18));
    this.activityApiServiceProvider = DoubleCheck.provider(new ServiceProvider2<>(this, 19));
    this.adminApiServiceProvider = DoubleCheck.provider(new ServiceProvider2<>(this, 20));
    this.agencySettlementApiServiceProvider = DoubleCheck.provider(new ServiceProvider2<>(this, 21));
    this.anchorPkApiServiceProvider = DoubleCheck.provider(new ServiceProvider2<>(this, 22));
    this.anchorRtcApiServiceProvider = DoubleCheck.provider(new ServiceProvider2<>(this, 23));
    this.anchorWishApiServiceProvider = DoubleCheck.provider(new ServiceProvider2<>(this, 24));
    this.appInitApiServiceProvider = DoubleCheck.provider(new ServiceProvider2<>(this, 25));
    this.appVersionApiServiceProvider = DoubleCheck.provider(new ServiceProvider2<>(this, 26));
    this.audienceRtcApiServiceProvider = DoubleCheck.provider(new ServiceProvider2<>(this, 27));
    this.backpackApiServiceProvider = DoubleCheck.provider(new ServiceProvider2<>(this, 28));
    this.blackApiServiceProvider = DoubleCheck.provider(new ServiceProvider2<>(this, 29));
    this.contributeApiServiceProvider = DoubleCheck.provider(new ServiceProvider2<>(this, 30));
    this.personApiServiceProvider = DoubleCheck.provider(new ServiceProvider2<>(this, 31));
    this.diamondActivityApiServiceProvider = DoubleCheck.provider(new ServiceProvider2<>(this, 32));
    this.diamondRankApiServiceProvider = DoubleCheck.provider(new ServiceProvider2<>(this, 33));
    this.walletApiServiceProvider = DoubleCheck.provider(new ServiceProvider2<>(this, 34));
    this.exploreApiServiceProvider = DoubleCheck.provider(new ServiceProvider2<>(this, 35));
    this.articleApiServiceProvider = DoubleCheck.provider(new ServiceProvider2<>(this, 36));
    this.resetPasswordApiServiceProvider = DoubleCheck.provider(new ServiceProvider2<>(this, 37));
    this.verificationCodeApiServiceProvider = DoubleCheck.provider(new ServiceProvider2<>(this, 38));
    this.friendApiServiceProvider = DoubleCheck.provider(new ServiceProvider2<>(this, 39));
    this.gameApiServiceProvider = DoubleCheck.provider(new ServiceProvider2<>(this, 40));
    this.giftTaskApiServiceProvider = DoubleCheck.provider(new ServiceProvider2<>(this, 41));
    this.giftApiServiceProvider = DoubleCheck.provider(new ServiceProvider2<>(this, 42));
    this.hostOnboardingApiServiceProvider = DoubleCheck.provider(new ServiceProvider2<>(this, 43));
    this.imMessagePutApiServiceProvider = DoubleCheck.provider(new ServiceProvider2<>(this, 44));
    this.incomeBillApiServiceProvider = DoubleCheck.provider(new ServiceProvider2<>(this, 45));
    this.liveCenterApiServiceProvider = DoubleCheck.provider(new ServiceProvider2<>(this, 46));
    this.liveChatApiServiceProvider = DoubleCheck.provider(new ServiceProvider2<>(this, 47));
    this.liveHotApiServiceProvider = DoubleCheck.provider(new ServiceProvider2<>(this, 48));
    this.liveIntroductionApiServiceProvider = DoubleCheck.provider(new ServiceProvider2<>(this, 49));
    this.liveOnlineUserApiServiceProvider = DoubleCheck.provider(new ServiceProvider2<>(this, 50));
    this.livePayApiServiceProvider = DoubleCheck.provider(new ServiceProvider2<>(this, 51));
    this.livePullApiServiceProvider = DoubleCheck.provider(new ServiceProvider2<>(this, 52));
    this.livePushApiServiceProvider = DoubleCheck.provider(new ServiceProvider2<>(this, 53));
    this.userOperationApiServiceProvider = DoubleCheck.provider(new ServiceProvider2<>(this, 54));
    this.livePushPrepareApiServiceProvider = DoubleCheck.provider(new ServiceProvider2<>(this, 55));
    this.languageApiServiceProvider = DoubleCheck.provider(new ServiceProvider2<>(this, 56));
    this.loginApiServiceProvider = DoubleCheck.provider(new ServiceProvider2<>(this, 57));
    this.organizationApiServiceProvider = DoubleCheck.provider(new ServiceProvider2<>(this, 58));
    this.profitRankApiServiceProvider = DoubleCheck.provider(new ServiceProvider2<>(this, 59));
    this.qrCodeScanLoginApiServiceProvider = DoubleCheck.provider(new ServiceProvider2<>(this, 60));
    this.recommendAnchorApiServiceProvider = DoubleCheck.provider(new ServiceProvider2<>(this, 61));
    this.searchApiServiceProvider = DoubleCheck.provider(new ServiceProvider2<>(this, 62));
    this.shareApiServiceProvider = DoubleCheck.provider(new ServiceProvider2<>(this, 63));
    this.storeApiServiceProvider = DoubleCheck.provider(new ServiceProvider2<>(this, 64));
    this.xmasActivityApiServiceProvider = DoubleCheck.provider(new ServiceProvider2<>(this, 65));
    this.taskCenterApiServiceProvider = DoubleCheck.provider(new ServiceProvider2<>(this, 66));
    this.uploadApiServiceProvider = DoubleCheck.provider(new ServiceProvider2<>(this, 67));
    this.userLevelApiServiceProvider = DoubleCheck.provider(new ServiceProvider2<>(this, 68));
    this.videoListApiServiceProvider = DoubleCheck.provider(new ServiceProvider2<>(this, 69));
    this.violationApiServiceProvider = DoubleCheck.provider(new ServiceProvider2<>(this, 70));
  }

  /**
   * Builds a new UserSocialInfoRepository and a new remote data source on every call, so two calls
   * return two distinct repositories. Only the API service is obtained from
   * userSocialInfoApiServiceProvider.
   */
  public final UserSocialInfoRepository provideUserSocialRepository() {
    // The provider is raw, so get() returns Object and the cast to UserSocialInfoApiService is
    // checked only at run time. Because that provider is scoped, every repository built here wraps
    // the same service instance.
    return new UserSocialInfoRepository(new UserSocialInfoRemoteDataSource((UserSocialInfoApiService) userSocialInfoApiServiceProvider.get()));
  }

  /**
   * Fills the two fields BaseApplication declares; Hilt_VelneLinApp calls it from onCreate.
   */
  public final void injectVelneLinApp(VelneLinApp instance) {
    // Each get() builds its scoped proxy on first use. A later call, even for another VelneLinApp
    // instance, receives the same LoadModuleProxy and ActivityLifecycleCallbacksProxy objects.
    BaseApplication_MembersInjector.injectLoadModuleProxy(instance, (LoadModuleProxy) loadModuleProxyProvider.get());
    BaseApplication_MembersInjector.injectActivityLifecycleCallbacksProxy(instance, (ActivityLifecycleCallbacksProxy) activityLifecycleCallbacksProxyProvider.get());
  }

  @Override
  public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Returns a new builder on every call and hands it this component; nothing is cached here.
    return new RetainedComponentBuilder(this);
  }

  /**
   * No module binds the flag, so the set is empty.
   */
  @Override
  public final Set<Boolean> getDisableFragmentGetContextFix() {
    // An empty set leaves the fragment getContext fix on Hilt's default setting.
    return ImmutableSet.of();
  }

  @Override
  public final GoogleInstallReferrerApiService googleInstallReferrerApiService() {
    // The provider is scoped, so each call returns the same service; the cast is needed because
    // the field is a raw Provider.
    return (GoogleInstallReferrerApiService) googleInstallReferrerApiServiceProvider.get();
  }
}
