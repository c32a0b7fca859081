package app.di;

import app.di.chat.ChatApiModule;
import app.di.chat.ChatMessageApiModule;
import app.di.chat.ChatRoomApiModule;
import app.di.chat.ChatSettingsApiModule;
import app.di.data.AppDataModule;
import app.di.extra.ExtraApiModule;
import app.di.login.LoginApiModule;
import app.di.login.RecommendAnchorApiModule;
import app.di.login.ResetPasswordApiModule;
import app.di.login.VerificationCodeApiModule;
import app.di.module.AccountSecurityApiModule;
import app.di.module.AgencySettlementApiModule;
import app.di.module.ArticleApiModule;
import app.di.module.BackpackApiModule;
import app.di.module.BlackApiModule;
import app.di.module.FeedbackApiModule;
import app.di.module.IncomeBillApiModule;
import app.di.module.LiveCenterApiModule;
import app.di.module.PersonApiModule;
import app.di.module.QRCodeScanLoginApiModule;
import app.di.module.StoreApiModule;
import app.di.module.UserLevelApiModule;
import app.di.module.ViolationApiModule;
import app.di.module.WalletApiModule;
import app.di.taskcenter.TaskCenterApiModule;
import app.share.di.ShareModule;
import com.google.auto.common.p_2;
import dagger.internal.d_2;
import di.ExploreApiModule;
import network.NetworkAuthModule;
import network.NetworkCacheModule;
import network.NetworkCertModule;
import network.NetworkCookieModule;
import network.NetworkDnsModule;
import network.NetworkDownloadModule;
import network.NetworkHeaderModule;
import network.NetworkHostModule;
import network.NetworkLoggingModule;
import network.NetworkModule;
import network.NetworkPoolModule;
import network.NetworkProxyModule;
import network.NetworkRetryModule;
import network.NetworkSettingsModule;
import network.NetworkSignModule;
import network.NetworkSocketModule;
import network.NetworkTimeoutModule;
import network.NetworkUploadModule;
import network.NetworkWarmupModule;
import network.di.DiamondActivityApiProvider;
import network.di.GiftTaskApiProvider;
import network.di.LiveIntroductionApiProvider;
import network.di.SpecialApiProvider;
import network.di.XmasActivityApiProvider;
import tv.velnelin.live.appupdate.di.AppVersionModule;
import tv.velnelin.live.common.net.UserSocialInfoApiService;
import tv.velnelin.live.common.repo.UserSocialInfoRemoteDataSource;
import tv.velnelin.live.common.repo.UserSocialInfoRepository;

/**
 * Root holder for the app's modules and the numbered provider fields built from them. Every field
 * is final and is set once in the constructor. The modules arrive as arguments, and the providers
 * are derived afterwards from this instance.
 */
public final class AppComponent extends IncomeBillRemoteDataSource {
  /**
   * Refers to this same instance. The field initializer sets it before the constructor body runs.
   */
  public final AppComponent self = this;

  /**
   * Module fields hold exactly what was passed in. Nothing here checks them for null, so a null
   * module only shows up when something later reads the field.
   */
  public final AccountSecurityApiModule accountSecurityApiModule;

  public final NetworkCookieModule networkCookieModule;

  public final ChatApiModule chatApiModule;

  public final AppVersionModule appVersionModule;

  public final AppDataModule appDataModule;

  public final BackpackApiModule backpackApiModule;

  public final BlackApiModule blackApiModule;

  public final DiamondActivityApiProvider diamondActivityApiProvider;

  public final NetworkCertModule networkCertModule;

  public final WalletApiModule walletApiModule;

  public final ExploreApiModule exploreApiModule;

  public final ArticleApiModule articleApiModule;

  public final ResetPasswordApiModule resetPasswordApiModule;

  public final VerificationCodeApiModule verificationCodeApiModule;

  public final GiftTaskApiProvider giftTaskApiProvider;

  public final ExtraApiModule extraApiModule;

  public final IncomeBillApiModule incomeBillApiModule;

  public final LiveCenterApiModule liveCenterApiModule;

  public final LiveIntroductionApiProvider liveIntroductionApiProvider;

  public final ChatRoomApiModule chatRoomApiModule;

  public final LoginApiModule loginApiModule;

  public final RecommendAnchorApiModule recommendAnchorApiModule;

  public final StoreApiModule storeApiModule;

  public final XmasActivityApiProvider xmasActivityApiProvider;

  public final TaskCenterApiModule taskCenterApiModule;

  public final UserLevelApiModule userLevelApiModule;

  public final ViolationApiModule violationApiModule;

  public final QRCodeScanLoginApiModule qrCodeScanLoginApiModule;

  public final FeedbackApiModule feedbackApiModule;

  public final AgencySettlementApiModule agencySettlementApiModule;

  public final ChatSettingsApiModule chatSettingsApiModule;

  public final PersonApiModule personApiModule;

  public final ShareModule shareModule;

  public final ChatMessageApiModule chatMessageApiModule;

  public final NetworkWarmupModule networkWarmupModule;

  public final NetworkCacheModule networkCacheModule;

  public final NetworkRetryModule networkRetryModule;

  public final NetworkDnsModule networkDnsModule;

  public final NetworkAuthModule networkAuthModule;

  public final SpecialApiProvider specialApiProvider;

  public final NetworkLoggingModule networkLoggingModule;

  public final NetworkTimeoutModule networkTimeoutModule;

  public final NetworkDownloadModule networkDownloadModule;

  public final NetworkPoolModule networkPoolModule;

  public final NetworkHostModule networkHostModule;

  public final NetworkProxyModule networkProxyModule;

  public final NetworkModule networkModule;

  public final NetworkSettingsModule networkSettingsModule;

  public final NetworkSignModule networkSignModule;

  public final NetworkUploadModule networkUploadModule;

  public final NetworkHeaderModule networkHeaderModule;

  public final NetworkSocketModule networkSocketModule;

  /**
   * Provider fields with suffixes 0 through 70. The number at the end of a name is only a field
   * suffix. The index each field is built with is the second argument in the constructor, and for
   * suffixes 0 to 10 the two differ.
   */
  public final d_2 feedbackApiServiceProvider0;

  public final d_2 retrofitProvider1;

  public final d_2 okHttpClientProvider2;

  public final d_2 builderProvider3;

  public final d_2 httpLoggingInterceptorProvider4;

  public final d_2 authInterceptorProvider5;

  public final d_2 coroutineScopeProvider6;

  public final d_2 tokenManagerProvider7;

  public final d_2 contextProvider8;

  public final d_2 cookiePersistentJarProvider9;

  public final d_2 cookieManagerProvider10;

  public final d_2 userSocialInfoApiServiceProvider11;

  public final d_2 chatRoomApiServiceProvider12;

  public final d_2 accountSecurityApiServiceProvider13;

  public final d_2 networkCacheInterceptorProvider14;

  public final d_2 retryInterceptorProvider15;

  public final d_2 agencySettlementApiServiceProvider16;

  public final d_2 chatApiServiceProvider17;

  public final d_2 backpackApiServiceProvider18;

  public final d_2 blackApiServiceProvider19;

  public final d_2 personRepositoryProvider20;

  public final d_2 diamondActivityRepositoryProvider21;

  public final d_2 anchorPkApiServiceProvider22;

  public final d_2 summerActivityRepositoryProvider23;

  public final d_2 articleApiServiceProvider24;

  public final d_2 resetPasswordApiServiceProvider25;

  public final d_2 verificationCodeApiServiceProvider26;

  public final d_2 giftTaskRepositoryProvider27;

  public final d_2 provider28;

  public final d_2 extraApiServiceProvider29;

  public final d_2 walletRepositoryProvider30;

  public final d_2 personApiServiceProvider31;

  public final d_2 okHttpProvider32;

  public final d_2 qnUploadHelperProvider33;

  public final d_2 walletApiServiceProvider34;

  public final d_2 walletRepositoryProvider35;

  public final d_2 appVersionApiServiceProvider36;

  public final d_2 giftInfoRepositoryProvider37;

  public final d_2 liveCenterRepositoryProvider38;

  public final d_2 imGameRankRepositoryProvider39;

  public final d_2 backpackRepositoryProvider40;

  public final d_2 newHomeRepositoryProvider41;

  public final d_2 agencySettlementRepositoryProvider42;

  public final d_2 stringProvider43;

  public final d_2 memoryCacheProvider44;

  public final d_2 fileProvider45;

  public final d_2 longProvider46;

  public final d_2 diskCacheProvider47;

  public final d_2 assetManagerProvider48;

  public final d_2 k2JavaRuntimeProvider49;

  public final d_2 defaultServiceLoaderEngineProvider50;

  public final d_2 serviceLoaderEngineProvider51;

  public final d_2 hostOnboardingRepositoryProvider52;

  public final d_2 changePhoneRepositoryProvider53;

  public final d_2 articleRepositoryProvider54;

  public final d_2 mainTaskCenterRepositoryProvider55;

  public final d_2 provider56;

  public final d_2 loginApiServiceProvider57;

  public final d_2 extraRepositoryProvider58;

  public final d_2 propsRepositoryProvider59;

  public final d_2 feedbackRepositoryProvider60;

  public final d_2 accountSecurityRepositoryProvider61;

  public final d_2 taskCenterRepositoryProvider62;

  public final d_2 chatRoomRepositoryProvider63;

  public final d_2 recommendAnchorRemoteDataSourceProvider64;

  public final d_2 prankApiServiceProvider65;

  public final d_2 anchorDecorationRepositoryProvider66;

  public final d_2 provider67;

  public final d_2 provider68;

  public final d_2 provider69;

  public final d_2 provider70;

  /**
   * Every parameter has a distinct type, so passing modules in the wrong positions fails to
   * compile instead of silently swapping them. The parameter order, the field declaration order
   * and the assignment order below all differ. When adding a module, match it by name, not by
   * position.
   */
  public AppComponent(AccountSecurityApiModule accountSecurityApiModule,
      NetworkCookieModule networkCookieModule, NetworkCacheModule networkCacheModule,
      NetworkRetryModule networkRetryModule, AgencySettlementApiModule agencySettlementApiModule,
      NetworkLoggingModule networkLoggingModule, ChatApiModule chatApiModule,
      AppVersionModule appVersionModuleParam, AppDataModule appDataModuleParam,
      ArticleApiModule articleApiModule, BackpackApiModule backpackApiModule,
      BlackApiModule blackApiModule, NetworkTimeoutModule networkTimeoutModule,
      DiamondActivityApiProvider diamondActivityApiProvider, NetworkCertModule networkCertModule,
      ExploreApiModule exploreApiModule, FeedbackApiModule feedbackApiModule,
      NetworkSignModule networkSignModule, NetworkHeaderModule networkHeaderModule,
      NetworkProxyModule networkProxyModule, GiftTaskApiProvider giftTaskApiProvider,
      ChatRoomApiModule chatRoomApiModule, ExtraApiModule extraApiModule,
      IncomeBillApiModule incomeBillApiModule, NetworkDnsModule networkDnsModule,
      LiveCenterApiModule liveCenterApiModule,
      LiveIntroductionApiProvider liveIntroductionApiProvider,
      SpecialApiProvider specialApiProvider, ChatMessageApiModule chatMessageApiModule,
      LoginApiModule loginApiModule, NetworkModule networkModuleParam,
      ChatSettingsApiModule chatSettingsApiModule, NetworkSettingsModule networkSettingsModule,
      PersonApiModule personApiModule, NetworkAuthModule networkAuthModule,
      NetworkHostModule networkHostModule, QRCodeScanLoginApiModule qrCodeScanLoginApiModule,
      RecommendAnchorApiModule recommendAnchorApiModule,
      ResetPasswordApiModule resetPasswordApiModule, NetworkSocketModule networkSocketModule,
      ShareModule shareModuleParam, StoreApiModule storeApiModule,
      TaskCenterApiModule taskCenterApiModule, NetworkUploadModule networkUploadModule,
      UserLevelApiModule userLevelApiModule, NetworkDownloadModule networkDownloadModule,
      NetworkPoolModule networkPoolModule, VerificationCodeApiModule verificationCodeApiModule,
      NetworkWarmupModule networkWarmupModule, ViolationApiModule violationApiModule,
      WalletApiModule walletApiModule, XmasActivityApiProvider xmasActivityApiProvider) {
    // All module assignments come before any provider is built. Each provider call below is handed
    // this instance. If a module assignment moved after those calls, anything reading that module
    // through this instance during a call would see null.
    this.accountSecurityApiModule = accountSecurityApiModule;
    this.networkCookieModule = networkCookieModule;
    this.networkCacheModule = networkCacheModule;
    this.networkRetryModule = networkRetryModule;
    this.agencySettlementApiModule = agencySettlementApiModule;
    this.networkLoggingModule = networkLoggingModule;
    this.chatApiModule = chatApiModule;
    this.appVersionModule = appVersionModuleParam;
    this.appDataModule = appDataModuleParam;
    this.articleApiModule = articleApiModule;
    this.backpackApiModule = backpackApiModule;
    this.blackApiModule = blackApiModule;
    this.networkTimeoutModule = networkTimeoutModule;
    this.personApiModule = personApiModule;
    this.diamondActivityApiProvider = diamondActivityApiProvider;
    this.networkCertModule = networkCertModule;
    this.walletApiModule = walletApiModule;
    this.exploreApiModule = exploreApiModule;
    this.resetPasswordApiModule = resetPasswordApiModule;
    this.verificationCodeApiModule = verificationCodeApiModule;
    this.networkSignModule = networkSignModule;
    this.networkProxyModule = networkProxyModule;
    this.giftTaskApiProvider = giftTaskApiProvider;
    this.extraApiModule = extraApiModule;
    this.incomeBillApiModule = incomeBillApiModule;
    this.liveCenterApiModule = liveCenterApiModule;
    this.liveIntroductionApiProvider = liveIntroductionApiProvider;
    this.networkDownloadModule = networkDownloadModule;
    this.chatRoomApiModule = chatRoomApiModule;
    this.networkDnsModule = networkDnsModule;
    this.loginApiModule = loginApiModule;
    this.chatMessageApiModule = chatMessageApiModule;
    this.chatSettingsApiModule = chatSettingsApiModule;
    this.networkAuthModule = networkAuthModule;
    this.qrCodeScanLoginApiModule = qrCodeScanLoginApiModule;
    this.recommendAnchorApiModule = recommendAnchorApiModule;
    this.networkSocketModule = networkSocketModule;
    this.storeApiModule = storeApiModule;
    this.xmasActivityApiProvider = xmasActivityApiProvider;
    this.taskCenterApiModule = taskCenterApiModule;
    this.networkUploadModule = networkUploadModule;
    this.userLevelApiModule = userLevelApiModule;
    this.networkWarmupModule = networkWarmupModule;
    this.violationApiModule = violationApiModule;
    this.networkModule = networkModuleParam;
    this.networkSettingsModule = networkSettingsModule;
    this.shareModule = shareModuleParam;
    this.feedbackApiModule = feedbackApiModule;
    this.specialApiProvider = specialApiProvider;
    this.networkHeaderModule = networkHeaderModule;
    this.networkPoolModule = networkPoolModule;
    this.networkHostModule = networkHostModule;
    // Each call gets this instance and a fixed index. For the first eleven fields the index is not
    // the name's suffix: feedbackApiServiceProvider0 gets 2, coroutineScopeProvider6 gets 0 and
    // contextProvider8 gets 10. The index, not the name, is what gets passed, so keep each field
    // paired with its own index when renaming or reordering. Provider fields assigned later in
    // this sequence still read as null while the earlier calls run.
    this.feedbackApiServiceProvider0 = p_2.g(this, 2);
    this.retrofitProvider1 = p_2.g(this, 1);
    this.okHttpClientProvider2 = p_2.g(this, 4);
    this.builderProvider3 = p_2.g(this, 3);
    this.httpLoggingInterceptorProvider4 = p_2.g(this, 6);
    this.authInterceptorProvider5 = p_2.g(this, 5);
    this.coroutineScopeProvider6 = p_2.g(this, 0);
    this.tokenManagerProvider7 = p_2.g(this, 7);
    this.contextProvider8 = p_2.g(this, 10);
    this.cookiePersistentJarProvider9 = p_2.g(this, 9);
    this.cookieManagerProvider10 = p_2.g(this, 8);
    // From here on the index passed equals the field suffix, 11 through 70.
    this.userSocialInfoApiServiceProvider11 = p_2.g(this, 11);
    this.chatRoomApiServiceProvider12 = p_2.g(this, 12);
    this.accountSecurityApiServiceProvider13 = p_2.g(this, 13);
    this.networkCacheInterceptorProvider14 = p_2.g(this, 14);
    this.retryInterceptorProvider15 = p_2.g(this, 15);
    this.agencySettlementApiServiceProvider16 = p_2.g(this, 16);
    this.chatApiServiceProvider17 = p_2.g(this, 17);
    this.backpackApiServiceProvider18 = p_2.g(this, 18);
    this.blackApiServiceProvider19 = p_2.g(this, 19);
    this.personRepositoryProvider20 = p_2.g(this, 20);
    this.diamondActivityRepositoryProvider21 = p_2.g(this, 21);
    this.anchorPkApiServiceProvider22 = p_2.g(this, 22);
    this.summerActivityRepositoryProvider23 = p_2.g(this, 23);
    this.articleApiServiceProvider24 = p_2.g(this, 24);
    this.resetPasswordApiServiceProvider25 = p_2.g(this, 25);
    this.verificationCodeApiServiceProvider26 = p_2.g(this, 26);
    this.giftTaskRepositoryProvider27 = p_2.g(this, 27);
    this.provider28 = p_2.g(this, 28);
    this.extraApiServiceProvider29 = p_2.g(this, 29);
    this.walletRepositoryProvider30 = p_2.g(this, 30);
    this.personApiServiceProvider31 = p_2.g(this, 31);
    this.okHttpProvider32 = p_2.g(this, 32);
    this.qnUploadHelperProvider33 = p_2.g(this, 33);
    this.walletApiServiceProvider34 = p_2.g(this, 34);
    this.walletRepositoryProvider35 = p_2.g(this, 35);
    this.appVersionApiServiceProvider36 = p_2.g(this, 36);
    this.giftInfoRepositoryProvider37 = p_2.g(this, 37);
    this.liveCenterRepositoryProvider38 = p_2.g(this, 38);
    this.imGameRankRepositoryProvider39 = p_2.g(this, 39);
    this.backpackRepositoryProvider40 = p_2.g(this, 40);
    this.newHomeRepositoryProvider41 = p_2.g(this, 41);
    this.agencySettlementRepositoryProvider42 = p_2.g(this, 42);
    this.stringProvider43 = p_2.g(this, 43);
    this.memoryCacheProvider44 = p_2.g(this, 44);
    this.fileProvider45 = p_2.g(this, 45);
    this.longProvider46 = p_2.g(this, 46);
    this.diskCacheProvider47 = p_2.g(this, 47);
    this.assetManagerProvider48 = p_2.g(this, 48);
    this.k2JavaRuntimeProvider49 = p_2.g(this, 49);
    this.defaultServiceLoaderEngineProvider50 = p_2.g(this, 50);
    this.serviceLoaderEngineProvider51 = p_2.g(this, 51);
    this.hostOnboardingRepositoryProvider52 = p_2.g(this, 52);
    this.changePhoneRepositoryProvider53 = p_2.g(this, 53);
    this.articleRepositoryProvider54 = p_2.g(this, 54);
    this.mainTaskCenterRepositoryProvider55 = p_2.g(this, 55);
    this.provider56 = p_2.g(this, 56);
    this.loginApiServiceProvider57 = p_2.g(this, 57);
    this.extraRepositoryProvider58 = p_2.g(this, 58);
    this.propsRepositoryProvider59 = p_2.g(this, 59);
    this.feedbackRepositoryProvider60 = p_2.g(this, 60);
    this.accountSecurityRepositoryProvider61 = p_2.g(this, 61);
    this.taskCenterRepositoryProvider62 = p_2.g(this, 62);
    this.chatRoomRepositoryProvider63 = p_2.g(this, 63);
    this.recommendAnchorRemoteDataSourceProvider64 = p_2.g(this, 64);
    this.prankApiServiceProvider65 = p_2.g(this, 65);
    this.anchorDecorationRepositoryProvider66 = p_2.g(this, 66);
    this.provider67 = p_2.g(this, 67);
    this.provider68 = p_2.g(this, 68);
    this.provider69 = p_2.g(this, 69);
    this.provider70 = p_2.g(this, 70);
  }

  /**
   * Builds a new UserSocialInfoRepository and a new remote data source on every call, so two calls
   * return two distinct repositories. Only the API service is obtained from
   * userSocialInfoApiServiceProvider11.
   */
  public final UserSocialInfoRepository provideUserSocialRepository() {
    // The cast throws ClassCastException if the provider's value is not a
    // UserSocialInfoApiService.
    return new UserSocialInfoRepository(new UserSocialInfoRemoteDataSource((UserSocialInfoApiService) userSocialInfoApiServiceProvider11.get()));
  }
}
