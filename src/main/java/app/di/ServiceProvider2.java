/*
 * Builds one dependency-injection binding per instance: each provider holds the application
 * component and a fixed integer id, and get() switches on that id to construct the matching
 * object. Dependencies are not built here; they are fetched from the component's own module fields
 * and provider fields, so the network chain runs from the application context, to
 * okHttpClientProvider, to retrofitProvider, to the many API service cases. The lifecycle cases
 * feed into the load-module proxy, which in turn feeds the activity-callbacks proxy. get() keeps
 * no cache of its own, so any reuse of an instance depends on the provider fields it reads.
 */
package app.di;

import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import network.ApplicationModule;

import tv.velnelin.live.appupdate.di.AppVersionModule_ProvideAppVersionApiServiceFactory;
import tv.velnelin.live.base.app.BaseAppModule_ProvideActivityLifecycleCallbacksProxyFactory;
import tv.velnelin.live.base.app.BaseAppModule_ProvideBaseActivityLifecycleCallbacksFactory;
import tv.velnelin.live.base.app.BaseAppModule_ProvideLoadModuleProxyFactory;
import tv.velnelin.live.common.ApplicationLifecycleImpl;

// Switching provider: each id creates one binding of the component.
public final class ServiceProvider2<T> implements Provider<T> {
  /**
   * Source of every module instance and sibling provider used by get(); the same component may be
   * read by many providers with different ids.
   */
  public final AppComponent component;

  /**
   * Chooses the case in get(); valid ids are 0 through 70, and any other value is only detected
   * when get() runs.
   */
  public final int switchId;

  /**
   * Stores both values without checks, so a bad id or a null component fails later, on the first
   * get() call.
   */
  public ServiceProvider2(AppComponent component, int switchId) {
    this.component = component;
    this.switchId = switchId;
  }

  /**
   * The casts to T are unchecked because of erasure, so a caller that pairs an id with the wrong T
   * gets a ClassCastException where the value is used, not inside get().
   */
  @SuppressWarnings("unchecked")
  @Override
  public final T get() {
    // Each case returns at once, so no case falls through into the next.
    switch (switchId) {
      case 0: // LoadModuleProxy
      // Collects the common, live and share lifecycles into one set; Guava's ImmutableSet keeps
      // insertion order, so the proxy sees them in that order, and two equal elements would be
      // merged into one.
      return (T) BaseAppModule_ProvideLoadModuleProxyFactory.provideLoadModuleProxy(ImmutableSet.of(component.commonApplicationLifecycleProvider.get(), component.liveApplicationLifecycleProvider.get(), component.shareApplicationLifecycleProvider.get()));

      case 1: // ApplicationLifecycle
      // ApplicationModule is reached through its static INSTANCE rather than a component field;
      // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
      return (T) Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideApplicationLifecycle(component.applicationLifecycleImplProvider.get()));

      case 2: // common ApplicationLifecycleImpl
      // Returns a new object on every call, so any sharing of this instance depends on how the
      // component wraps this provider.
      return (T) new ApplicationLifecycleImpl();

      case 3: // ApplicationLifecycle
      // Same wrapping step as case 1, but uses the component's liveModule instance and the live
      // implementation provider.
      return (T) Preconditions.checkNotNullFromProvides(component.liveModule.provideLiveApplicationLifecycle(component.liveApplicationLifecycleImplProvider.get()));

      case 4: // live ApplicationLifecycleImpl
      // Fully qualified because three different classes share the simple name
      // ApplicationLifecycleImpl; only the common one is imported.
      return (T) new tv.velnelin.live.live.ApplicationLifecycleImpl();

      case 5: // ApplicationLifecycle
      // Wraps the share implementation through the component's shareModule; a null result throws
      // instead of being injected.
      return (T) Preconditions.checkNotNullFromProvides(component.shareModule.provideApplicationLifecycle(component.shareApplicationLifecycleImplProvider.get()));

      case 6: // share ApplicationLifecycleImpl
      // Fully qualified for the same name clash as cases 2 and 4; a new instance is created on
      // each call.
      return (T) new com.zalrerex.share.ApplicationLifecycleImpl();

      case 7: // ActivityLifecycleCallbacksProxy
      // Builds a one-element set holding the base activity callbacks and pairs it with the
      // load-module proxy, so a get() here also pulls the whole lifecycle chain from case 0
      // through loadModuleProxyProvider.
      return (T) BaseAppModule_ProvideActivityLifecycleCallbacksProxyFactory.provideActivityLifecycleCallbacksProxy(ImmutableSet.of(BaseAppModule_ProvideBaseActivityLifecycleCallbacksFactory.provideBaseActivityLifecycleCallbacks()), component.loadModuleProxyProvider.get());

      case 8: // PayCallbackApiService
      // Like every API service case below, this hands the shared Retrofit from retrofitProvider to
      // a module method and rejects a null result.
      return (T) Preconditions.checkNotNullFromProvides(component.payCallbackModule.providePayCallbackApiService(component.retrofitProvider.get()));

      case 9: // retrofit2.Retrofit
      // Retrofit depends on the client from okHttpClientProvider, so asking for any API service
      // builds the client first whenever it is not yet available.
      return (T) Preconditions.checkNotNullFromProvides(component.networkModule.provideRetrofit(component.okHttpClientProvider.get()));

      case 10: // okhttp3.OkHttpClient
      // The application context is null-checked first, then the client the network module builds
      // from it, so a failure names whichever step returned null.
      return (T) Preconditions.checkNotNullFromProvides(component.networkModule.provideOkHttpClient(Preconditions.checkNotNullFromProvides(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule))));

      case 11: // UserSocialInfoApiService
      // Same pattern as case 8: one Retrofit instance from the component, one module call, one
      // null check.
      return (T) Preconditions.checkNotNullFromProvides(component.userSocialInfoModule.provideUserSocialInfoApiService(component.retrofitProvider.get()));

      case 12: // PushApiService
      return (T) Preconditions.checkNotNullFromProvides(component.pushModule.providePushApiService(component.retrofitProvider.get()));

      case 13: // AppEventStatsApiService
      return (T) Preconditions.checkNotNullFromProvides(component.appEventStatsModule.provideAppEventStatsApiService(component.retrofitProvider.get()));

      case 14: // GameEventStatsApiService
      return (T) Preconditions.checkNotNullFromProvides(component.gameEventStatsModule.provideGameEventStatsApiService(component.retrofitProvider.get()));

      case 15: // FeedbackApiService
      return (T) Preconditions.checkNotNullFromProvides(component.feedbackModule.provideFeedbackApiService(component.retrofitProvider.get()));

      case 16: // GoogleInstallReferrerApiService
      return (T) Preconditions.checkNotNullFromProvides(component.googleInstallReferrerModule.provideGoogleInstallReferrerApiService(component.retrofitProvider.get()));

      case 17: // AccountSecurityApiService
      return (T) Preconditions.checkNotNullFromProvides(component.accountSecurityModule.provideAccountSecurityApiService(component.retrofitProvider.get()));

      case 18: // ActivityRulesApiService
      return (T) Preconditions.checkNotNullFromProvides(component.activityRulesModule.provideActivityRulesApiService(component.retrofitProvider.get()));

      case 19: // ActivityApiService
      return (T) Preconditions.checkNotNullFromProvides(component.activityModule.provideActivityApiService(component.retrofitProvider.get()));

      case 20: // AdminApiService
      return (T) Preconditions.checkNotNullFromProvides(component.adminModule.provideAdminApiService(component.retrofitProvider.get()));

      case 21: // AgencySettlementApiService
      return (T) Preconditions.checkNotNullFromProvides(component.agencySettlementModule.provideAgencySettlementApiService(component.retrofitProvider.get()));

      case 22: // AnchorPKApiService
      // The liveModule supplies several services in this range (cases 22, 23, 24, 27, 42, 43, 47,
      // 48 and 50 to 53) as well as the live lifecycle in case 3.
      return (T) Preconditions.checkNotNullFromProvides(component.liveModule.provideAnchorPKApiService(component.retrofitProvider.get()));

      case 23: // AnchorRtcApiService
      return (T) Preconditions.checkNotNullFromProvides(component.liveModule.provideAnchorRtcApiService(component.retrofitProvider.get()));

      case 24: // AnchorWishApiService
      return (T) Preconditions.checkNotNullFromProvides(component.liveModule.provideAnchorWishApiService(component.retrofitProvider.get()));

      case 25: // AppInitApiService
      return (T) Preconditions.checkNotNullFromProvides(component.appInitModule.provideAppInitApiService(component.retrofitProvider.get()));

      case 26: // AppVersionApiService
      // Goes through the static method of the generated factory and passes the module instance as
      // an argument, instead of calling appVersionModule directly inside a Preconditions wrapper
      // as the other service cases do.
      return (T) AppVersionModule_ProvideAppVersionApiServiceFactory.provideAppVersionApiService(component.appVersionModule, component.retrofitProvider.get());

      case 27: // AudienceRtcApiService
      return (T) Preconditions.checkNotNullFromProvides(component.liveModule.provideAudienceRtcApiService(component.retrofitProvider.get()));

      case 28: // BackpackApiService
      return (T) Preconditions.checkNotNullFromProvides(component.backpackModule.provideBackpackApiService(component.retrofitProvider.get()));

      case 29: // BlackApiService
      return (T) Preconditions.checkNotNullFromProvides(component.blackModule.provideBlackApiService(component.retrofitProvider.get()));

      case 30: // ContributeApiService
      return (T) Preconditions.checkNotNullFromProvides(component.contributeModule.provideContributeApiService(component.retrofitProvider.get()));

      case 31: // PersonApiService
      return (T) Preconditions.checkNotNullFromProvides(component.personModule.providePersonApiService(component.retrofitProvider.get()));

      case 32: // DiamondActivityApiService
      return (T) Preconditions.checkNotNullFromProvides(component.diamondActivityModule.provideDiamondActivityApiService(component.retrofitProvider.get()));

      case 33: // DiamondRankApiService
      return (T) Preconditions.checkNotNullFromProvides(component.diamondRankModule.provideDiamondRankApiService(component.retrofitProvider.get()));

      case 34: // WalletApiService
      return (T) Preconditions.checkNotNullFromProvides(component.walletModule.provideWalletApiService(component.retrofitProvider.get()));

      case 35: // ExploreApiService
      // The module method here is named provideExploreApi, unlike the provide...ApiService naming
      // used in the other cases.
      return (T) Preconditions.checkNotNullFromProvides(component.exploreModule.provideExploreApi(component.retrofitProvider.get()));

      case 36: // ArticleApiService
      return (T) Preconditions.checkNotNullFromProvides(component.articleModule.provideArticleApiService(component.retrofitProvider.get()));

      case 37: // ResetPasswordApiService
      return (T) Preconditions.checkNotNullFromProvides(component.resetPasswordModule.provideResetPasswordApiService(component.retrofitProvider.get()));

      case 38: // VerificationCodeApiService
      return (T) Preconditions.checkNotNullFromProvides(component.verificationCodeModule.provideVerificationCodeApiService(component.retrofitProvider.get()));

      case 39: // FriendApiService
      return (T) Preconditions.checkNotNullFromProvides(component.friendModule.provideFriendApiService(component.retrofitProvider.get()));

      case 40: // GameApiService
      return (T) Preconditions.checkNotNullFromProvides(component.gameModule.provideGameApiService(component.retrofitProvider.get()));

      case 41: // GiftTaskApiService
      return (T) Preconditions.checkNotNullFromProvides(component.giftTaskModule.provideGiftTaskApiService(component.retrofitProvider.get()));

      case 42: // GiftApiService
      // GiftApiService comes from liveModule, not from a gift-specific module field.
      return (T) Preconditions.checkNotNullFromProvides(component.liveModule.provideGiftApiService(component.retrofitProvider.get()));

      case 43: // HostOnboardingApiService
      return (T) Preconditions.checkNotNullFromProvides(component.liveModule.provideHostOnboardingApiService(component.retrofitProvider.get()));

      case 44: // ImMessagePutApiService
      return (T) Preconditions.checkNotNullFromProvides(component.imMessagePutModule.provideImMessagePutApiService(component.retrofitProvider.get()));

      case 45: // IncomeBillApiService
      return (T) Preconditions.checkNotNullFromProvides(component.incomeBillModule.provideIncomeBillApiService(component.retrofitProvider.get()));

      case 46: // LiveCenterApiService
      return (T) Preconditions.checkNotNullFromProvides(component.liveCenterModule.provideLiveCenterApiService(component.retrofitProvider.get()));

      case 47: // LiveChatApiService
      return (T) Preconditions.checkNotNullFromProvides(component.liveModule.provideLiveChatApiService(component.retrofitProvider.get()));

      case 48: // LiveHotApiService
      return (T) Preconditions.checkNotNullFromProvides(component.liveModule.provideLiveHotApiService(component.retrofitProvider.get()));

      case 49: // LiveIntroductionApiService
      return (T) Preconditions.checkNotNullFromProvides(component.liveIntroductionModule.provideLiveIntroductionApiService(component.retrofitProvider.get()));

      case 50: // LiveOnlineUserApiService
      return (T) Preconditions.checkNotNullFromProvides(component.liveModule.provideLiveOnlineUserApiService(component.retrofitProvider.get()));

      case 51: // LivePayApiService
      // LivePayApiService comes from liveModule, while case 8 builds PayCallbackApiService through
      // a separate payCallbackModule.
      return (T) Preconditions.checkNotNullFromProvides(component.liveModule.provideLivePayApiService(component.retrofitProvider.get()));

      case 52: // LivePullApiService
      return (T) Preconditions.checkNotNullFromProvides(component.liveModule.provideLivePullApiService(component.retrofitProvider.get()));

      case 53: // LivePushApiService
      return (T) Preconditions.checkNotNullFromProvides(component.liveModule.provideLivePushApiService(component.retrofitProvider.get()));

      case 54: // UserOperationApiService
      return (T) Preconditions.checkNotNullFromProvides(component.userOperationModule.provideUserOperationApiService(component.retrofitProvider.get()));

      case 55: // LivePushPrepareApiService
      // LivePushPrepareApiService has its own module field, while LivePushApiService in case 53
      // comes from liveModule.
      return (T) Preconditions.checkNotNullFromProvides(component.livePushPrepareModule.provideLivePushPrepareApiService(component.retrofitProvider.get()));

      case 56: // LanguageApiService
      return (T) Preconditions.checkNotNullFromProvides(component.languageModule.provideLanguageApiService(component.retrofitProvider.get()));

      case 57: // LoginApiService
      return (T) Preconditions.checkNotNullFromProvides(component.loginModule.provideLoginApiService(component.retrofitProvider.get()));

      case 58: // OrganizationApiService
      return (T) Preconditions.checkNotNullFromProvides(component.organizationModule.provideOrganizationApiService(component.retrofitProvider.get()));

      case 59: // ProfitRankAPiService
      // The type and method keep the spelling APiService as declared; renaming either one means
      // changing the module as well.
      return (T) Preconditions.checkNotNullFromProvides(component.profitRankModule.provideProfitRankAPiService(component.retrofitProvider.get()));

      case 60: // QRCodeScanLoginApiService
      return (T) Preconditions.checkNotNullFromProvides(component.qrCodeScanLoginModule.provideQRCodeScanLoginApiService(component.retrofitProvider.get()));

      case 61: // RecommendAnchorApiService
      return (T) Preconditions.checkNotNullFromProvides(component.recommendAnchorModule.provideRecommendAnchorApiService(component.retrofitProvider.get()));

      case 62: // SearchApiService
      return (T) Preconditions.checkNotNullFromProvides(component.searchModule.provideSearchApiService(component.retrofitProvider.get()));

      case 63: // ShareApiService
      // shareModule serves this service as well as the share lifecycle in case 5.
      return (T) Preconditions.checkNotNullFromProvides(component.shareModule.provideShareApiService(component.retrofitProvider.get()));

      case 64: // StoreApiService
      return (T) Preconditions.checkNotNullFromProvides(component.storeModule.provideStoreApiService(component.retrofitProvider.get()));

      case 65: // XmasActivityApiService
      return (T) Preconditions.checkNotNullFromProvides(component.xmasActivityModule.provideXmasActivityApiService(component.retrofitProvider.get()));

      case 66: // TaskCenterApiService
      return (T) Preconditions.checkNotNullFromProvides(component.taskCenterModule.provideTaskCenterApiService(component.retrofitProvider.get()));

      case 67: // UploadApiService
      return (T) Preconditions.checkNotNullFromProvides(component.uploadModule.provideUploadApiService(component.retrofitProvider.get()));

      case 68: // UserLevelApiService
      return (T) Preconditions.checkNotNullFromProvides(component.userLevelModule.provideUserLevelApiService(component.retrofitProvider.get()));

      case 69: // VideoListApiService
      // Last valid id; adding a binding means adding a case after this one and building providers
      // with the new id.
      return (T) Preconditions.checkNotNullFromProvides(component.videoListModule.provideVideoListApiService(component.retrofitProvider.get()));

      case 70: // ViolationApiService
      return (T) Preconditions.checkNotNullFromProvides(component.violationModule.provideViolationApiService(component.retrofitProvider.get()));

      // Reached only for an id outside 0 to 70; the AssertionError carries the bad id as its
      // message.
      default: throw new AssertionError(switchId);
    }
  }
}
