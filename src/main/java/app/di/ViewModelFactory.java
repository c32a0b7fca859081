/*
 * Builds view models on demand for the dependency graph. Each ViewModelFactory is fixed to one
 * view model type by providerIndex, and every get() runs the matching switch case. Most cases
 * follow one chain: an API service from a provider on module.appComponent, wrapped in a remote
 * data source, wrapped in a repository, then passed to the view model constructor. Some cases also
 * pass the Application or Context from component.applicationContextModule. Other cases take their
 * repository from static AppSubcomponent provide methods or from
 * component.provideUserSocialRepository().
 */
package app.di;

import android.app.Application;
import android.content.Context;

import com.zalrerex.share.net.ShareApiService;
import com.zalrerex.share.repo.ShareRemoteDataSource;
import com.zalrerex.share.repo.ShareRepository;
import com.zalrerex.share.ui.vm.ShareViewModel;

import tv.velnelin.live.activity.net.TaskCenterApiService;
import tv.velnelin.live.activity.repo.TaskCenterRemoteDataSource;
import tv.velnelin.live.activity.repo.TaskRewardsRepository;
import tv.velnelin.live.activity.ui.vm.TaskCenterViewModel;
import tv.velnelin.live.appupdate.net.AppVersionApiService;
import tv.velnelin.live.appupdate.ui.vm.AppVersionViewModel;
import tv.velnelin.live.common.net.ActivityApiService;
import tv.velnelin.live.common.net.ActivityRulesApiService;
import tv.velnelin.live.common.net.AdminApiService;
import tv.velnelin.live.common.net.ContributeApiService;
import tv.velnelin.live.common.net.DiamondRankApiService;
import tv.velnelin.live.common.net.FriendApiService;
import tv.velnelin.live.common.net.GameApiService;
import tv.velnelin.live.common.net.LanguageApiService;
import tv.velnelin.live.common.net.ProfitRankAPiService;
import tv.velnelin.live.common.net.SearchApiService;
import tv.velnelin.live.common.net.UploadApiService;
import tv.velnelin.live.common.net.UserOperationApiService;
import tv.velnelin.live.common.net.VideoListApiService;
import tv.velnelin.live.common.repo.ActivityRulesRemoteDataSource;
import tv.velnelin.live.common.repo.ActivityRulesRepository;
import tv.velnelin.live.common.repo.ActivityUrlRemoteDataSource;
import tv.velnelin.live.common.repo.ActivityUrlRepository;
import tv.velnelin.live.common.repo.AdminPermissionRepository;
import tv.velnelin.live.common.repo.AdminRemoteDataSource;
import tv.velnelin.live.common.repo.DiamondRankRemoteDataSource;
import tv.velnelin.live.common.repo.DiamondRankRepository;
import tv.velnelin.live.common.repo.GameRemoteDataSource;
import tv.velnelin.live.common.repo.GameRepository;
import tv.velnelin.live.common.repo.ImageUploadInfoUseCase;
import tv.velnelin.live.common.repo.ProfitRankRemoteDataSource;
import tv.velnelin.live.common.repo.ProfitRankRepository;
import tv.velnelin.live.common.repo.SearchRemoteDataSource;
import tv.velnelin.live.common.repo.SearchRepository;
import tv.velnelin.live.common.repo.UploadRemoteDataSourceImpl;
import tv.velnelin.live.common.repo.UserSocialInfoRepository;
import tv.velnelin.live.common.ui.vm.ActivityRulesViewModel;
import tv.velnelin.live.common.ui.vm.ActivityViewModel;
import tv.velnelin.live.common.ui.vm.AdminPermissionViewModel;
import tv.velnelin.live.common.ui.vm.AdminViewModel;
import tv.velnelin.live.common.ui.vm.ContributeDataViewModel;
import tv.velnelin.live.common.ui.vm.DiamondRankViewModel;
import tv.velnelin.live.common.ui.vm.FriendViewModel;
import tv.velnelin.live.common.ui.vm.GameListViewModel;
import tv.velnelin.live.common.ui.vm.GameLuckRoomViewModel;
import tv.velnelin.live.common.ui.vm.GameViewModel;
import tv.velnelin.live.common.ui.vm.LiveUserOperationViewModel;
import tv.velnelin.live.common.ui.vm.PlaceholderViewModel;
import tv.velnelin.live.common.ui.vm.ProfitRankDataViewModel;
import tv.velnelin.live.common.ui.vm.SearchViewModel;
import tv.velnelin.live.common.ui.vm.UploadViewModel;
import tv.velnelin.live.common.ui.vm.UserSocialInfoViewModel;
import tv.velnelin.live.common.ui.vm.VideoListViewModel;
import tv.velnelin.live.explore.net.ExploreApiService;
import tv.velnelin.live.explore.repo.ExploreRemoteDataSource;
import tv.velnelin.live.explore.repo.ExploreRepository;
import tv.velnelin.live.explore.ui.vm.ExploreViewModel;
import tv.velnelin.live.home.repo.AppVersionRemoteDataSource;
import tv.velnelin.live.home.repo.AppVersionRepository;
import tv.velnelin.live.home.repo.LanguageRemoteDataSource;
import tv.velnelin.live.home.repo.LanguageRepository;
import tv.velnelin.live.home.repo.VideoListRemoteDataSourceImpl;
import tv.velnelin.live.home.repo.VideoListRepositoryImpl;
import tv.velnelin.live.im.net.ImMessagePutApiService;
import tv.velnelin.live.im.repo.ImMessagePutRemoteDataSource;
import tv.velnelin.live.im.repo.ImMessagePutRepository;
import tv.velnelin.live.im.ui.vm.ImMessagePutViewModel;
import tv.velnelin.live.live.net.AnchorRtcApiService;
import tv.velnelin.live.live.net.AnchorWishApiService;
import tv.velnelin.live.live.net.AudienceRtcApiService;
import tv.velnelin.live.live.net.DiamondActivityApiService;
import tv.velnelin.live.live.net.GiftApiService;
import tv.velnelin.live.live.net.GiftTaskApiService;
import tv.velnelin.live.live.net.HostOnboardingApiService;
import tv.velnelin.live.live.net.LiveChatApiService;
import tv.velnelin.live.live.net.LiveHotApiService;
import tv.velnelin.live.live.net.LiveIntroductionApiService;
import tv.velnelin.live.live.net.LiveOnlineUserApiService;
import tv.velnelin.live.live.net.LivePayApiService;
import tv.velnelin.live.live.net.LivePullApiService;
import tv.velnelin.live.live.net.LivePushApiService;
import tv.velnelin.live.live.net.XmasActivityApiService;
import tv.velnelin.live.live.repo.ActivityDataRepository;
import tv.velnelin.live.live.repo.AnchorRtcRemoteDataSource;
import tv.velnelin.live.live.repo.AnchorRtcRepository;
import tv.velnelin.live.live.repo.AnchorWishRemoteDataSource;
import tv.velnelin.live.live.repo.AudienceRtcRemoteDataSource;
import tv.velnelin.live.live.repo.ContributeDataRepository;
import tv.velnelin.live.live.repo.ContributeRemoteDataSource;
import tv.velnelin.live.live.repo.ContributeRepository;
import tv.velnelin.live.live.repo.DiamondActivityRemoteDataSource;
import tv.velnelin.live.live.repo.FollowRepository;
import tv.velnelin.live.live.repo.GiftLocalDataSource;
import tv.velnelin.live.live.repo.GiftRepository;
import tv.velnelin.live.live.repo.GiftTaskRemoteDataSourceImpl;
import tv.velnelin.live.live.repo.GiftTaskRepositoryImpl;
import tv.velnelin.live.live.repo.HostOnboardingRemoteDataSource;
import tv.velnelin.live.live.repo.HostOnboardingRepository;
import tv.velnelin.live.live.repo.LiveChatRemoteDataSource;
import tv.velnelin.live.live.repo.LiveChatRepository;
import tv.velnelin.live.live.repo.LiveHotListRemoteDataSource;
import tv.velnelin.live.live.repo.LiveHotListRepository;
import tv.velnelin.live.live.repo.LiveIntroductionRemoteDataSource;
import tv.velnelin.live.live.repo.LiveIntroductionRepository;
import tv.velnelin.live.live.repo.LiveOnlineUserRemoteDataSource;
import tv.velnelin.live.live.repo.LivePayRemoteDataSource;
import tv.velnelin.live.live.repo.LivePayRepository;
import tv.velnelin.live.live.repo.LivePullRemoteDataSource;
import tv.velnelin.live.live.repo.LivePullRepository;
import tv.velnelin.live.live.repo.LivePushRemoteDataSourceImpl;
import tv.velnelin.live.live.repo.LiveRepository;
import tv.velnelin.live.live.repo.LiveRoomRepository;
import tv.velnelin.live.live.repo.RemoteDataSourceApi;
import tv.velnelin.live.live.repo.RewardRepository;
import tv.velnelin.live.live.repo.UserOperationRemoteDataSource;
import tv.velnelin.live.live.repo.XmasActivityRemoteDataSource;
import tv.velnelin.live.live.repo.XmasActivityRepository;
import tv.velnelin.live.live.ui.vm.AnchorPkViewModel;
import tv.velnelin.live.live.ui.vm.AnchorRtcViewModel;
import tv.velnelin.live.live.ui.vm.AnchorVoiceRoomViewModel;
import tv.velnelin.live.live.ui.vm.AnchorWishViewModel;
import tv.velnelin.live.live.ui.vm.AudiencePKViewModel;
import tv.velnelin.live.live.ui.vm.AudienceRtcViewModel;
import tv.velnelin.live.live.ui.vm.CountrySelectionViewModel;
import tv.velnelin.live.live.ui.vm.DiamondActivityViewModel;
import tv.velnelin.live.live.ui.vm.GiftTaskViewModel;
import tv.velnelin.live.live.ui.vm.GiftViewModel2;
import tv.velnelin.live.live.ui.vm.HostOnboardingViewModel;
import tv.velnelin.live.live.ui.vm.LiveChatViewModel;
import tv.velnelin.live.live.ui.vm.LiveHotListViewModel;
import tv.velnelin.live.live.ui.vm.LiveIntroductionViewModel;
import tv.velnelin.live.live.ui.vm.LiveOnlineUserViewModel;
import tv.velnelin.live.live.ui.vm.LivePayViewModel;
import tv.velnelin.live.live.ui.vm.LivePullViewModel;
import tv.velnelin.live.live.ui.vm.LiveTypeViewModel;
import tv.velnelin.live.live.ui.vm.NewLivePushViewModel;
import tv.velnelin.live.live.ui.vm.PkContributionViewModel;
import tv.velnelin.live.live.ui.vm.SummerActivityViewModel;
import tv.velnelin.live.live.ui.vm.XmasActivityViewModel;
import tv.velnelin.live.login.net.RecommendAnchorApiService;
import tv.velnelin.live.login.net.ResetPasswordApiService;
import tv.velnelin.live.login.net.VerificationCodeApiService;
import tv.velnelin.live.login.repo.LoginRepository;
import tv.velnelin.live.login.repo.RecommendAnchorRemoteDataSource;
import tv.velnelin.live.login.repo.RecommendAnchorRepository;
import tv.velnelin.live.login.repo.ResetPasswordRemoteDataSource;
import tv.velnelin.live.login.repo.ResetPasswordRepository;
import tv.velnelin.live.login.repo.VerificationCodeRemoteDataSource;
import tv.velnelin.live.login.repo.VerificationCodeRepository;
import tv.velnelin.live.login.ui.VerificationCodeViewModel;
import tv.velnelin.live.login.ui.login.vm.OauthLoginViewModel;
import tv.velnelin.live.login.ui.login.vm.PhoneLoginViewModel;
import tv.velnelin.live.login.ui.recommend.vm.RecommendViewModel;
import tv.velnelin.live.login.ui.register.vm.RegisterViewModel;
import tv.velnelin.live.login.ui.register.vm.SignUpViewModel;
import tv.velnelin.live.login.ui.resetPassword.vm.ResetPasswordViewModel;
import tv.velnelin.live.main.net.AppInitApiService;
import tv.velnelin.live.main.net.LivePushPrepareApiService;
import tv.velnelin.live.main.net.OrganizationApiService;
import tv.velnelin.live.main.repo.AppInitRemoteDataSource;
import tv.velnelin.live.main.repo.AppInitRepository;
import tv.velnelin.live.main.repo.LivePushRemoteDataSource;
import tv.velnelin.live.main.repo.LivePushRepository;
import tv.velnelin.live.main.repo.OrganizationRemoteDataSource;
import tv.velnelin.live.main.repo.OrganizationReposition;
import tv.velnelin.live.main.ui.vm.AppInitViewModel;
import tv.velnelin.live.main.ui.vm.MainViewModel;
import tv.velnelin.live.main.ui.vm.OrganizationViewModel;
import tv.velnelin.live.me.net.AccountSecurityApiService;
import tv.velnelin.live.me.net.AgencySettlementApiService;
import tv.velnelin.live.me.net.ArticleApiService;
import tv.velnelin.live.me.net.BackpackApiService;
import tv.velnelin.live.me.net.BlackApiService;
import tv.velnelin.live.me.net.FeedbackApiService;
import tv.velnelin.live.me.net.IncomeBillApiService;
import tv.velnelin.live.me.net.LiveCenterApiService;
import tv.velnelin.live.me.net.QRCodeScanLoginApiService;
import tv.velnelin.live.me.net.StoreApiService;
import tv.velnelin.live.me.net.UserLevelApiService;
import tv.velnelin.live.me.net.ViolationApiService;
import tv.velnelin.live.me.repo.AccountSecurityRemoteDataSource;
import tv.velnelin.live.me.repo.AccountSecurityRepository;
import tv.velnelin.live.me.repo.AgencySettlementRemoteDataSource;
import tv.velnelin.live.me.repo.AgencySettlementRepository2;
import tv.velnelin.live.me.repo.ArticleRemoteDataSource;
import tv.velnelin.live.me.repo.ArticleRepository;
import tv.velnelin.live.me.repo.BackpackRemoteDataSource;
import tv.velnelin.live.me.repo.BackpackRepository;
import tv.velnelin.live.me.repo.BlackRemoteDataSource;
import tv.velnelin.live.me.repo.BlackRepository;
import tv.velnelin.live.me.repo.FeedbackRemoteDataSource;
import tv.velnelin.live.me.repo.FeedbackRepository;
import tv.velnelin.live.me.repo.FriendRemoteDataSource;
import tv.velnelin.live.me.repo.FriendRepository;
import tv.velnelin.live.me.repo.IncomeBillRemoteDataSource;
import tv.velnelin.live.me.repo.IncomeBillRepository;
import tv.velnelin.live.me.repo.LiveCenterRemoteDataSource;
import tv.velnelin.live.me.repo.LiveCenterRepository;
import tv.velnelin.live.me.repo.MeRepository;
import tv.velnelin.live.me.repo.PersonRepository;
import tv.velnelin.live.me.repo.QRCodeScanRemoteDataSource;
import tv.velnelin.live.me.repo.StoreRemoteDataSource;
import tv.velnelin.live.me.repo.StoreRepository;
import tv.velnelin.live.me.repo.UserLevelRemoteDataSourceImpl;
import tv.velnelin.live.me.repo.UserLevelRepositoryImpl;
import tv.velnelin.live.me.repo.ViolationRemoteDataSource;
import tv.velnelin.live.me.repo.ViolationRepository;
import tv.velnelin.live.me.ui.vm.AccountSecurityViewModel;
import tv.velnelin.live.me.ui.vm.AgencySettlementViewModel;
import tv.velnelin.live.me.ui.vm.BackpackFragmentViewModel;
import tv.velnelin.live.me.ui.vm.BlackListViewModel;
import tv.velnelin.live.me.ui.vm.EarningsViewModel;
import tv.velnelin.live.me.ui.vm.ExpendViewModel;
import tv.velnelin.live.me.ui.vm.FaqViewModel;
import tv.velnelin.live.me.ui.vm.FeedbackViewModel;
import tv.velnelin.live.me.ui.vm.IncomeBillViewModel;
import tv.velnelin.live.me.ui.vm.LiveCenterViewModel;
import tv.velnelin.live.me.ui.vm.MeCountViewModel;
import tv.velnelin.live.me.ui.vm.MeFragmentViewModel;
import tv.velnelin.live.me.ui.vm.MeStateViewModel;
import tv.velnelin.live.me.ui.vm.PersonInfoViewModel;
import tv.velnelin.live.me.ui.vm.QRCodeScanViewModel;
import tv.velnelin.live.me.ui.vm.RechargeViewModel;
import tv.velnelin.live.me.ui.vm.SettingViewModel;
import tv.velnelin.live.me.ui.vm.StoreViewModel;
import tv.velnelin.live.me.ui.vm.UseBackpackViewModel;
import tv.velnelin.live.me.ui.vm.UserLevelViewModel;
import tv.velnelin.live.me.ui.vm.ViolationViewModel;
import tv.velnelin.live.me.ui.vm.WalletViewModel;
import tv.velnelin.live.me.ui.vm.WithDrawViewModel;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/** Switching provider that builds the view model registered under {@link #providerIndex}. */
public final class ViewModelFactory implements Provider {
  /**
   * Root graph object. get() reads applicationContextModule, feedbackApiServiceProvider and
   * provideUserSocialRepository() directly from it, while almost every API service provider is
   * reached through module.appComponent instead.
   */
  public final AppComponent component;

  /**
   * Subcomponent whose appComponent field supplies most API service providers. It is also the
   * argument passed to the static AppSubcomponent provide methods for the PK, person, wallet and
   * login repositories.
   */
  public final AppSubcomponent module;

  /**
   * Set once at construction, so a given factory instance always builds the same view model class.
   * Valid values run 0 through 77; any other value makes every get() throw.
   */
  public final int providerIndex;

  /**
   * Stores the three references without checks. A null component or module shows up only later, as
   * a NullPointerException inside get() when the chosen case dereferences it. Example: new
   * ViewModelFactory(c, m, 9) yields an AppInitViewModel on every get().
   */
  public ViewModelFactory(AppComponent component, AppSubcomponent module, int providerIndex) {
    this.component = component;
    this.module = module;
    this.providerIndex = providerIndex;
  }

  /**
   * Switches on providerIndex and returns the built view model typed as Object, so the caller must
   * cast it to the class named in that case's comment. Every non-default case ends in a
   * constructor call, so two get() calls on one factory return two distinct view model objects,
   * not a cached one.
   */
  @Override
  public final Object get() {
    switch (providerIndex) {
      // This is the standard chain: service, remote data source, repository, then the view model,
      // with the repository as its only argument. The cast is needed because Provider.get()
      // returns Object; a provider bound to an unrelated type would fail here with
      // ClassCastException.
      case 0: // AccountSecurityViewModel
      {
        AccountSecurityApiService service = (AccountSecurityApiService) module.appComponent.accountSecurityApiServiceProvider.get();

        AccountSecurityRemoteDataSource dataSource = new AccountSecurityRemoteDataSource(service);

        AccountSecurityRepository repository = new AccountSecurityRepository(dataSource);

        return new AccountSecurityViewModel(repository);
      }

      // Same service, data source and repository chain as case 0, built from the activity rules
      // classes. Each call builds a new data source and repository around whatever service the
      // provider returns.
      case 1: // ActivityRulesViewModel
      {
        ActivityRulesApiService service = (ActivityRulesApiService) module.appComponent.activityRulesApiServiceProvider.get();

        ActivityRulesRemoteDataSource dataSource = new ActivityRulesRemoteDataSource(service);

        ActivityRulesRepository repository = new ActivityRulesRepository(dataSource);

        return new ActivityRulesViewModel(repository);
      }

      // The service type is ActivityApiService, while the data source and repository are the
      // ActivityUrl classes. Changing either side means keeping these three constructors matched.
      case 2: // ActivityViewModel
      {
        ActivityApiService service = (ActivityApiService) module.appComponent.activityApiServiceProvider.get();

        ActivityUrlRemoteDataSource dataSource = new ActivityUrlRemoteDataSource(service);

        ActivityUrlRepository repository = new ActivityUrlRepository(dataSource);

        return new ActivityViewModel(repository);
      }

      // Needs the Application as well as the repository. The Application is fetched and
      // null-checked before any service or repository object is built, so a missing Application
      // fails before the provider is touched.
      case 3: // AdminViewModel
      {
        Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule);
        // Throws if the provide method returned null, so null never reaches the view model
        // constructor. The same check guards every Application or Context fetched in this switch.
        Preconditions.checkNotNullFromProvides(application);

        AdminApiService service = (AdminApiService) module.appComponent.adminApiServiceProvider.get();

        AdminRemoteDataSource dataSource = new AdminRemoteDataSource(service);

        AdminPermissionRepository repository = new AdminPermissionRepository(dataSource);

        // The Application comes first and the repository second, matching the AdminViewModel
        // constructor.
        return new AdminViewModel(application, repository);
      }

      // Standard chain; the repository class here is AgencySettlementRepository2, built around the
      // AgencySettlementRemoteDataSource.
      case 4: // AgencySettlementViewModel
      {
        AgencySettlementApiService service = (AgencySettlementApiService) module.appComponent.agencySettlementApiServiceProvider.get();

        AgencySettlementRemoteDataSource dataSource = new AgencySettlementRemoteDataSource(service);

        AgencySettlementRepository2 repository = new AgencySettlementRepository2(dataSource);

        return new AgencySettlementViewModel(repository);
      }

      // No local chain here: the repository comes from a static AppSubcomponent method given the
      // subcomponent. Cases 11 and 52 call the same method, so a change to that method affects all
      // three PK-related view models.
      case 5: // AnchorPkViewModel
      return new AnchorPkViewModel(AppSubcomponent.provideAnchorPkRepository(module));

      // Same shape as case 3: the Application is fetched and checked first, then the anchor RTC
      // chain is built, and both go to the view model in (application, repository) order.
      case 6: // AnchorRtcViewModel
      {
        Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule);
        Preconditions.checkNotNullFromProvides(application);

        AnchorRtcApiService service = (AnchorRtcApiService) module.appComponent.anchorRtcApiServiceProvider.get();

        AnchorRtcRemoteDataSource dataSource = new AnchorRtcRemoteDataSource(service);

        AnchorRtcRepository repository = new AnchorRtcRepository(dataSource);

        return new AnchorRtcViewModel(application, repository);
      }

      // Builds the same AnchorRtc data source and repository as case 6 but fetches no Application,
      // because AnchorVoiceRoomViewModel takes only the repository.
      case 7: // AnchorVoiceRoomViewModel
      {
        AnchorRtcApiService service = (AnchorRtcApiService) module.appComponent.anchorRtcApiServiceProvider.get();

        AnchorRtcRemoteDataSource dataSource = new AnchorRtcRemoteDataSource(service);

        AnchorRtcRepository repository = new AnchorRtcRepository(dataSource);

        return new AnchorVoiceRoomViewModel(repository);
      }

      // The wish service and data source feed a ContributeDataRepository, and that repository is
      // the view model's only argument.
      case 8: // AnchorWishViewModel
      {
        AnchorWishApiService service = (AnchorWishApiService) module.appComponent.anchorWishApiServiceProvider.get();

        AnchorWishRemoteDataSource dataSource = new AnchorWishRemoteDataSource(service);

        ContributeDataRepository repository = new ContributeDataRepository(dataSource);

        return new AnchorWishViewModel(repository);
      }

      // Standard chain for the app init classes, all from the main package.
      case 9: // AppInitViewModel
      {
        AppInitApiService service = (AppInitApiService) module.appComponent.appInitApiServiceProvider.get();

        AppInitRemoteDataSource dataSource = new AppInitRemoteDataSource(service);

        AppInitRepository repository = new AppInitRepository(dataSource);

        return new AppInitViewModel(repository);
      }

      // Application plus app version chain, with the Application checked before the service
      // provider is read. The service and view model come from the appupdate package, while the
      // data source and repository come from home.repo.
      case 10: // AppVersionViewModel
      {
        Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule);
        Preconditions.checkNotNullFromProvides(application);

        AppVersionApiService service = (AppVersionApiService) module.appComponent.appVersionApiServiceProvider.get();

        AppVersionRemoteDataSource dataSource = new AppVersionRemoteDataSource(service);

        AppVersionRepository repository = new AppVersionRepository(dataSource);

        return new AppVersionViewModel(application, repository);
      }

      // Uses the same static PK repository method as cases 5 and 52, here for the audience view
      // model.
      case 11: // AudiencePKViewModel
      return new AudiencePKViewModel(AppSubcomponent.provideAnchorPkRepository(module));

      // The audience RTC service and data source feed an ActivityDataRepository, which becomes the
      // view model's only argument.
      case 12: // AudienceRtcViewModel
      {
        AudienceRtcApiService service = (AudienceRtcApiService) module.appComponent.audienceRtcApiServiceProvider.get();

        AudienceRtcRemoteDataSource dataSource = new AudienceRtcRemoteDataSource(service);

        ActivityDataRepository repository = new ActivityDataRepository(dataSource);

        return new AudienceRtcViewModel(repository);
      }

      // Backpack chain plus a second dependency, the user social repository from component. The
      // two are passed in (repository, userSocialRepository) order; case 65 builds the same
      // backpack chain without the second dependency.
      case 13: // BackpackFragmentViewModel
      {
        BackpackApiService service = (BackpackApiService) module.appComponent.backpackApiServiceProvider.get();

        BackpackRemoteDataSource dataSource = new BackpackRemoteDataSource(service);

        BackpackRepository repository = new BackpackRepository(dataSource);

        UserSocialInfoRepository userSocialRepository = component.provideUserSocialRepository();

        return new BackpackFragmentViewModel(repository, userSocialRepository);
      }

      // Standard chain for the blacklist classes from the me package.
      case 14: // BlackListViewModel
      {
        BlackApiService service = (BlackApiService) module.appComponent.blackApiServiceProvider.get();

        BlackRemoteDataSource dataSource = new BlackRemoteDataSource(service);

        BlackRepository repository = new BlackRepository(dataSource);

        return new BlackListViewModel(repository);
      }

      // ContributeApiService comes from common.net, while its data source and repository come from
      // live.repo, and the view model from common.ui.vm.
      case 15: // ContributeDataViewModel
      {
        ContributeApiService service = (ContributeApiService) module.appComponent.contributeApiServiceProvider.get();

        ContributeRemoteDataSource dataSource = new ContributeRemoteDataSource(service);

        ContributeRepository repository = new ContributeRepository(dataSource);

        return new ContributeDataViewModel(repository);
      }

      // The person repository comes from a static AppSubcomponent method rather than a local
      // chain. Cases 46 and 50 call the same method.
      case 16: // CountrySelectionViewModel
      {
        PersonRepository repository = AppSubcomponent.providePersonRepository(module);

        return new CountrySelectionViewModel(repository);
      }

      // The diamond activity service and data source feed a RewardRepository, the view model's
      // only argument.
      case 17: // DiamondActivityViewModel
      {
        DiamondActivityApiService service = (DiamondActivityApiService) module.appComponent.diamondActivityApiServiceProvider.get();

        DiamondActivityRemoteDataSource dataSource = new DiamondActivityRemoteDataSource(service);

        RewardRepository repository = new RewardRepository(dataSource);

        return new DiamondActivityViewModel(repository);
      }

      // Standard chain for the diamond rank classes from common.
      case 18: // DiamondRankViewModel
      {
        DiamondRankApiService service = (DiamondRankApiService) module.appComponent.diamondRankApiServiceProvider.get();

        DiamondRankRemoteDataSource dataSource = new DiamondRankRemoteDataSource(service);

        DiamondRankRepository repository = new DiamondRankRepository(dataSource);

        return new DiamondRankViewModel(repository);
      }

      // The wallet repository comes from AppSubcomponent.provideWalletRepository. Cases 21, 55, 72
      // and 73 make the same call, so a change to that method affects all five view models built
      // from it.
      case 19: // EarningsViewModel
      return new EarningsViewModel(AppSubcomponent.provideWalletRepository(module));

      // Takes no constructor arguments, so nothing from either graph is read for this index. Cases
      // 26, 36, 37 and 66 are the other no-argument cases.
      case 20: // PlaceholderViewModel
      return new PlaceholderViewModel();

      // Second user of the wallet repository method, alongside cases 19, 55, 72 and 73.
      case 21: // ExpendViewModel
      return new ExpendViewModel(AppSubcomponent.provideWalletRepository(module));

      // Standard chain for the explore classes.
      case 22: // ExploreViewModel
      {
        ExploreApiService service = (ExploreApiService) module.appComponent.exploreApiServiceProvider.get();

        ExploreRemoteDataSource dataSource = new ExploreRemoteDataSource(service);

        ExploreRepository repository = new ExploreRepository(dataSource);

        return new ExploreViewModel(repository);
      }

      // FaqViewModel is backed by the article service, data source and repository.
      case 23: // FaqViewModel
      {
        ArticleApiService service = (ArticleApiService) module.appComponent.articleApiServiceProvider.get();

        ArticleRemoteDataSource dataSource = new ArticleRemoteDataSource(service);

        ArticleRepository repository = new ArticleRepository(dataSource);

        return new FaqViewModel(repository);
      }

      // Unlike the cases around it, this case reads the feedback provider from component directly
      // rather than from module.appComponent. Moving that provider between the two graphs means
      // updating this lookup.
      case 24: // FeedbackViewModel
      {
        FeedbackApiService service = (FeedbackApiService) component.feedbackApiServiceProvider.get();

        FeedbackRemoteDataSource dataSource = new FeedbackRemoteDataSource(service);

        FeedbackRepository repository = new FeedbackRepository(dataSource);

        return new FeedbackViewModel(repository);
      }

      // module.appComponent is held in a local because this case reads two providers from it.
      case 25: // ResetPasswordViewModel
      {
        AppComponent appComponent = module.appComponent;

        ResetPasswordApiService service = (ResetPasswordApiService) appComponent.resetPasswordApiServiceProvider.get();

        ResetPasswordRemoteDataSource dataSource = new ResetPasswordRemoteDataSource(service);

        ResetPasswordRepository repository = new ResetPasswordRepository(dataSource);

        // The repository gets its second dependency through a field assignment after construction.
        // The assignment has to run before the view model is built, because the view model
        // receives this same repository object. Case 69 follows the same pattern.
        repository.verificationCodeApi = (VerificationCodeApiService) appComponent.verificationCodeApiServiceProvider.get();

        return new ResetPasswordViewModel(repository);
      }

      // No-argument view model; nothing from either graph is read.
      case 26: // MeStateViewModel
      return new MeStateViewModel();

      // FriendApiService comes from common.net, while FriendRemoteDataSource and FriendRepository
      // come from me.repo.
      case 27: // FriendViewModel
      {
        FriendApiService service = (FriendApiService) module.appComponent.friendApiServiceProvider.get();

        FriendRemoteDataSource dataSource = new FriendRemoteDataSource(service);

        FriendRepository repository = new FriendRepository(dataSource);

        return new FriendViewModel(repository);
      }

      // Standard game chain. Case 75 builds the same chain inline for GameListViewModel.
      case 28: // GameViewModel
      {
        GameApiService service = (GameApiService) module.appComponent.gameApiServiceProvider.get();

        GameRemoteDataSource dataSource = new GameRemoteDataSource(service);

        GameRepository repository = new GameRepository(dataSource);

        return new GameViewModel(repository);
      }

      // Uses the GiftTaskRemoteDataSourceImpl and GiftTaskRepositoryImpl classes rather than
      // interfaces, and builds both with new on each call.
      case 29: // GiftTaskViewModel
      {
        GiftTaskApiService service = (GiftTaskApiService) module.appComponent.giftTaskApiServiceProvider.get();

        GiftTaskRemoteDataSourceImpl dataSource = new GiftTaskRemoteDataSourceImpl(service);

        GiftTaskRepositoryImpl repository = new GiftTaskRepositoryImpl(dataSource);

        return new GiftTaskViewModel(repository);
      }

      // The only named case whose repository takes two sources: a remote one wrapping the gift
      // service and a local one. They are passed in (remote, local) order.
      case 30: // GiftViewModel2
      {
        GiftApiService service = (GiftApiService) module.appComponent.giftApiServiceProvider.get();

        RemoteDataSourceApi remoteDataSource = new RemoteDataSourceApi(service);

        // The local source is constructed here with no arguments on each call rather than taken
        // from the graph. Each GiftViewModel2 therefore gets its own local source object.
        GiftLocalDataSource localDataSource = new GiftLocalDataSource();

        GiftRepository repository = new GiftRepository(remoteDataSource, localDataSource);

        return new GiftViewModel2(repository);
      }

      // Standard chain for the host onboarding classes.
      case 31: // HostOnboardingViewModel
      {
        HostOnboardingApiService service = (HostOnboardingApiService) module.appComponent.hostOnboardingApiServiceProvider.get();

        HostOnboardingRemoteDataSource dataSource = new HostOnboardingRemoteDataSource(service);

        HostOnboardingRepository repository = new HostOnboardingRepository(dataSource);

        return new HostOnboardingViewModel(repository);
      }

      // Standard chain for the IM message put classes.
      case 32: // ImMessagePutViewModel
      {
        ImMessagePutApiService service = (ImMessagePutApiService) module.appComponent.imMessagePutApiServiceProvider.get();

        ImMessagePutRemoteDataSource dataSource = new ImMessagePutRemoteDataSource(service);

        ImMessagePutRepository repository = new ImMessagePutRepository(dataSource);

        return new ImMessagePutViewModel(repository);
      }

      // Standard chain for the income bill classes.
      case 33: // IncomeBillViewModel
      {
        IncomeBillApiService service = (IncomeBillApiService) module.appComponent.incomeBillApiServiceProvider.get();

        IncomeBillRemoteDataSource dataSource = new IncomeBillRemoteDataSource(service);

        IncomeBillRepository repository = new IncomeBillRepository(dataSource);

        return new IncomeBillViewModel(repository);
      }

      // Standard chain for the live center classes.
      case 34: // LiveCenterViewModel
      {
        LiveCenterApiService service = (LiveCenterApiService) module.appComponent.liveCenterApiServiceProvider.get();

        LiveCenterRemoteDataSource dataSource = new LiveCenterRemoteDataSource(service);

        LiveCenterRepository repository = new LiveCenterRepository(dataSource);

        return new LiveCenterViewModel(repository);
      }

      // Standard chain for the live chat classes.
      case 35: // LiveChatViewModel
      {
        LiveChatApiService service = (LiveChatApiService) module.appComponent.liveChatApiServiceProvider.get();

        LiveChatRemoteDataSource dataSource = new LiveChatRemoteDataSource(service);

        LiveChatRepository repository = new LiveChatRepository(dataSource);

        return new LiveChatViewModel(repository);
      }

      // AdminPermissionViewModel is built with no arguments here, unlike AdminViewModel in case 3,
      // which needs the Application and a repository.
      case 36: // AdminPermissionViewModel
      return new AdminPermissionViewModel();

      // No-argument view model; nothing from either graph is read.
      case 37: // MeCountViewModel
      return new MeCountViewModel();

      // Standard chain for the live hot list classes.
      case 38: // LiveHotListViewModel
      {
        LiveHotApiService service = (LiveHotApiService) module.appComponent.liveHotApiServiceProvider.get();

        LiveHotListRemoteDataSource dataSource = new LiveHotListRemoteDataSource(service);

        LiveHotListRepository repository = new LiveHotListRepository(dataSource);

        return new LiveHotListViewModel(repository);
      }

      // Standard chain for the live introduction classes.
      case 39: // LiveIntroductionViewModel
      {
        LiveIntroductionApiService service = (LiveIntroductionApiService) module.appComponent.liveIntroductionApiServiceProvider.get();

        LiveIntroductionRemoteDataSource dataSource = new LiveIntroductionRemoteDataSource(service);

        LiveIntroductionRepository repository = new LiveIntroductionRepository(dataSource);

        return new LiveIntroductionViewModel(repository);
      }

      // The online user service and data source feed the LiveRepository class.
      case 40: // LiveOnlineUserViewModel
      {
        LiveOnlineUserApiService service = (LiveOnlineUserApiService) module.appComponent.liveOnlineUserApiServiceProvider.get();

        LiveOnlineUserRemoteDataSource dataSource = new LiveOnlineUserRemoteDataSource(service);

        LiveRepository repository = new LiveRepository(dataSource);

        return new LiveOnlineUserViewModel(repository);
      }

      // Standard chain for the live pay classes.
      case 41: // LivePayViewModel
      {
        LivePayApiService service = (LivePayApiService) module.appComponent.livePayApiServiceProvider.get();

        LivePayRemoteDataSource dataSource = new LivePayRemoteDataSource(service);

        LivePayRepository repository = new LivePayRepository(dataSource);

        return new LivePayViewModel(repository);
      }

      // Standard chain for the live pull classes.
      case 42: // LivePullViewModel
      {
        LivePullApiService service = (LivePullApiService) module.appComponent.livePullApiServiceProvider.get();

        LivePullRemoteDataSource dataSource = new LivePullRemoteDataSource(service);

        LivePullRepository repository = new LivePullRepository(dataSource);

        return new LivePullViewModel(repository);
      }

      // The push service and LivePushRemoteDataSourceImpl feed a LiveRoomRepository. Case 47
      // builds the same chain and adds a Context.
      case 43: // LiveTypeViewModel
      {
        LivePushApiService service = (LivePushApiService) module.appComponent.livePushApiServiceProvider.get();

        LivePushRemoteDataSourceImpl dataSource = new LivePushRemoteDataSourceImpl(service);

        LiveRoomRepository repository = new LiveRoomRepository(dataSource);

        return new LiveTypeViewModel(repository);
      }

      // The user operation service and data source feed a FollowRepository, the view model's only
      // argument.
      case 44: // LiveUserOperationViewModel
      {
        UserOperationApiService service = (UserOperationApiService) module.appComponent.userOperationApiServiceProvider.get();

        UserOperationRemoteDataSource dataSource = new UserOperationRemoteDataSource(service);

        FollowRepository repository = new FollowRepository(dataSource);

        return new LiveUserOperationViewModel(repository);
      }

      // Builds three independent dependencies in order: the push-prepare chain, the language
      // chain, then the user social repository from component. They must be passed in (push,
      // language, social) order to match the MainViewModel constructor.
      case 45: // MainViewModel
      {
        LivePushPrepareApiService pushService = (LivePushPrepareApiService) module.appComponent.livePushPrepareApiServiceProvider.get();

        // This is the main.repo LivePushRemoteDataSource, a different class from the
        // LivePushRemoteDataSourceImpl used in cases 43 and 47.
        LivePushRemoteDataSource pushDataSource = new LivePushRemoteDataSource(pushService);

        LivePushRepository pushRepository = new LivePushRepository(pushDataSource);

        LanguageApiService languageService = (LanguageApiService) module.appComponent.languageApiServiceProvider.get();

        LanguageRemoteDataSource languageDataSource = new LanguageRemoteDataSource(languageService);

        LanguageRepository languageRepository = new LanguageRepository(languageDataSource);

        UserSocialInfoRepository userSocialRepository = component.provideUserSocialRepository();

        return new MainViewModel(pushRepository, languageRepository, userSocialRepository);
      }

      // Person repository from the static AppSubcomponent method, as in cases 16 and 50.
      case 46: // MeFragmentViewModel
      return new MeFragmentViewModel(AppSubcomponent.providePersonRepository(module));

      // Here the repository is built before the Context is fetched and checked, and the Context is
      // the last constructor argument, the reverse of the Application cases.
      case 47: // NewLivePushViewModel
      {
        LivePushApiService service = (LivePushApiService) module.appComponent.livePushApiServiceProvider.get();

        LivePushRemoteDataSourceImpl dataSource = new LivePushRemoteDataSourceImpl(service);

        LiveRoomRepository repository = new LiveRoomRepository(dataSource);

        // The Context comes from applicationContextModule and is null-checked the same way as the
        // Application in cases 3, 6, 10 and 70.
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
        Preconditions.checkNotNullFromProvides(context);

        return new NewLivePushViewModel(repository, context);
      }

      // The Context is fetched and checked first, then the login repository comes from the static
      // AppSubcomponent method. Cases 51, 58, 60 and 76 call the same method.
      case 48: // OauthLoginViewModel
      {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
        Preconditions.checkNotNullFromProvides(context);

        LoginRepository repository = AppSubcomponent.provideLoginRepository(module);

        return new OauthLoginViewModel(context, repository);
      }

      // The organization service and data source feed OrganizationReposition, whose name is used
      // as declared.
      case 49: // OrganizationViewModel
      {
        OrganizationApiService service = (OrganizationApiService) module.appComponent.organizationApiServiceProvider.get();

        OrganizationRemoteDataSource dataSource = new OrganizationRemoteDataSource(service);

        OrganizationReposition repository = new OrganizationReposition(dataSource);

        return new OrganizationViewModel(repository);
      }

      // Takes two repositories: the person repository from AppSubcomponent, then the user social
      // repository from component, passed in that order.
      case 50: // PersonInfoViewModel
      {
        PersonRepository repository = AppSubcomponent.providePersonRepository(module);

        UserSocialInfoRepository userSocialRepository = component.provideUserSocialRepository();

        return new PersonInfoViewModel(repository, userSocialRepository);
      }

      // Login repository from the static AppSubcomponent method, as in cases 48, 58, 60 and 76.
      case 51: // PhoneLoginViewModel
      return new PhoneLoginViewModel(AppSubcomponent.provideLoginRepository(module));

      // Third user of the PK repository method, after cases 5 and 11.
      case 52: // PkContributionViewModel
      return new PkContributionViewModel(AppSubcomponent.provideAnchorPkRepository(module));

      // The provider field is named profitRankApiServiceProvider, while the interface is spelled
      // ProfitRankAPiService. The cast must use the interface name exactly as declared.
      case 53: // ProfitRankDataViewModel
      {
        ProfitRankAPiService service = (ProfitRankAPiService) module.appComponent.profitRankApiServiceProvider.get();

        ProfitRankRemoteDataSource dataSource = new ProfitRankRemoteDataSource(service);

        ProfitRankRepository repository = new ProfitRankRepository(dataSource);

        return new ProfitRankDataViewModel(repository);
      }

      // The QR code scan service and data source feed a MeRepository.
      case 54: // QRCodeScanViewModel
      {
        QRCodeScanLoginApiService service = (QRCodeScanLoginApiService) module.appComponent.qrCodeScanLoginApiServiceProvider.get();

        QRCodeScanRemoteDataSource dataSource = new QRCodeScanRemoteDataSource(service);

        MeRepository repository = new MeRepository(dataSource);

        return new QRCodeScanViewModel(repository);
      }

      // Wallet repository from the static AppSubcomponent method.
      case 55: // RechargeViewModel
      return new RechargeViewModel(AppSubcomponent.provideWalletRepository(module));

      // Standard chain for the recommend anchor classes from the login package.
      case 56: // RecommendViewModel
      {
        RecommendAnchorApiService service = (RecommendAnchorApiService) module.appComponent.recommendAnchorApiServiceProvider.get();

        RecommendAnchorRemoteDataSource dataSource = new RecommendAnchorRemoteDataSource(service);

        RecommendAnchorRepository repository = new RecommendAnchorRepository(dataSource);

        return new RecommendViewModel(repository);
      }

      // Standard chain for the search classes.
      case 57: // SearchViewModel
      {
        SearchApiService service = (SearchApiService) module.appComponent.searchApiServiceProvider.get();

        SearchRemoteDataSource dataSource = new SearchRemoteDataSource(service);

        SearchRepository repository = new SearchRepository(dataSource);

        return new SearchViewModel(repository);
      }

      // SettingViewModel is built from the login repository method, not from a settings-specific
      // chain.
      case 58: // SettingViewModel
      return new SettingViewModel(AppSubcomponent.provideLoginRepository(module));

      case 59: // ShareViewModel
      {
        // Reads the companion before the view model is built
        Object companion = ShareViewModel.Companion;

        // After the companion read, this case follows the usual share chain from the
        // com.zalrerex.share packages.
        ShareApiService service = (ShareApiService) module.appComponent.shareApiServiceProvider.get();

        ShareRemoteDataSource dataSource = new ShareRemoteDataSource(service);

        ShareRepository repository = new ShareRepository(dataSource);

        return new ShareViewModel(repository);
      }

      // Login repository from the static AppSubcomponent method.
      case 60: // RegisterViewModel
      return new RegisterViewModel(AppSubcomponent.provideLoginRepository(module));

      // Standard chain for the store classes.
      case 61: // StoreViewModel
      {
        StoreApiService service = (StoreApiService) module.appComponent.storeApiServiceProvider.get();

        StoreRemoteDataSource dataSource = new StoreRemoteDataSource(service);

        StoreRepository repository = new StoreRepository(dataSource);

        return new StoreViewModel(repository);
      }

      // Builds exactly the same service, data source and repository as case 74; only the view
      // model class differs.
      case 62: // SummerActivityViewModel
      {
        XmasActivityApiService service = (XmasActivityApiService) module.appComponent.xmasActivityApiServiceProvider.get();

        XmasActivityRemoteDataSource dataSource = new XmasActivityRemoteDataSource(service);

        XmasActivityRepository repository = new XmasActivityRepository(dataSource);

        return new SummerActivityViewModel(repository);
      }

      // The task center service and data source feed a TaskRewardsRepository.
      case 63: // TaskCenterViewModel
      {
        TaskCenterApiService service = (TaskCenterApiService) module.appComponent.taskCenterApiServiceProvider.get();

        TaskCenterRemoteDataSource dataSource = new TaskCenterRemoteDataSource(service);

        TaskRewardsRepository repository = new TaskRewardsRepository(dataSource);

        return new TaskCenterViewModel(repository);
      }

      // The upload service feeds a use case rather than a repository. The use case and the user
      // social repository from component are passed in that order.
      case 64: // UploadViewModel
      {
        UploadApiService service = (UploadApiService) module.appComponent.uploadApiServiceProvider.get();

        UploadRemoteDataSourceImpl dataSource = new UploadRemoteDataSourceImpl(service);

        ImageUploadInfoUseCase useCase = new ImageUploadInfoUseCase(dataSource);

        UserSocialInfoRepository userSocialRepository = component.provideUserSocialRepository();

        return new UploadViewModel(useCase, userSocialRepository);
      }

      // Same backpack chain as case 13, but UseBackpackViewModel takes only the backpack
      // repository.
      case 65: // UseBackpackViewModel
      {
        BackpackApiService service = (BackpackApiService) module.appComponent.backpackApiServiceProvider.get();

        BackpackRemoteDataSource dataSource = new BackpackRemoteDataSource(service);

        BackpackRepository repository = new BackpackRepository(dataSource);

        return new UseBackpackViewModel(repository);
      }

      // No-argument view model; nothing from either graph is read.
      case 66: // GameLuckRoomViewModel
      return new GameLuckRoomViewModel();

      // Uses the UserLevelRemoteDataSourceImpl and UserLevelRepositoryImpl classes, each built
      // with new on every call.
      case 67: // UserLevelViewModel
      {
        UserLevelApiService service = (UserLevelApiService) module.appComponent.userLevelApiServiceProvider.get();

        UserLevelRemoteDataSourceImpl dataSource = new UserLevelRemoteDataSourceImpl(service);

        UserLevelRepositoryImpl repository = new UserLevelRepositoryImpl(dataSource);

        return new UserLevelViewModel(repository);
      }

      // No service chain here: the view model wraps the repository returned by
      // component.provideUserSocialRepository().
      case 68: // UserSocialInfoViewModel
      {
        UserSocialInfoRepository repository = component.provideUserSocialRepository();

        return new UserSocialInfoViewModel(repository);
      }

      // Same pattern as case 25: the repository is built from the verification code data source.
      // Its verificationCodeApi field is then set from a second get() on the same provider before
      // the view model is built.
      case 69: // VerificationCodeViewModel
      {
        AppComponent appComponent = module.appComponent;

        VerificationCodeApiService service = (VerificationCodeApiService) appComponent.verificationCodeApiServiceProvider.get();

        VerificationCodeRemoteDataSource dataSource = new VerificationCodeRemoteDataSource(service);

        VerificationCodeRepository repository = new VerificationCodeRepository(dataSource);

        repository.verificationCodeApi = (VerificationCodeApiService) appComponent.verificationCodeApiServiceProvider.get();

        return new VerificationCodeViewModel(repository);
      }

      // The Application is fetched and checked first, then the video list chain is built. The
      // Application comes before the repository in the constructor call.
      case 70: // VideoListViewModel
      {
        Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule);
        Preconditions.checkNotNullFromProvides(application);

        VideoListApiService service = (VideoListApiService) module.appComponent.videoListApiServiceProvider.get();

        VideoListRemoteDataSourceImpl dataSource = new VideoListRemoteDataSourceImpl(service);

        VideoListRepositoryImpl repository = new VideoListRepositoryImpl(dataSource);

        return new VideoListViewModel(application, repository);
      }

      // Standard chain for the violation classes.
      case 71: // ViolationViewModel
      {
        ViolationApiService service = (ViolationApiService) module.appComponent.violationApiServiceProvider.get();

        ViolationRemoteDataSource dataSource = new ViolationRemoteDataSource(service);

        ViolationRepository repository = new ViolationRepository(dataSource);

        return new ViolationViewModel(repository);
      }

      // Wallet repository from the static AppSubcomponent method.
      case 72: // WalletViewModel
      return new WalletViewModel(AppSubcomponent.provideWalletRepository(module));

      // Wallet repository from the static AppSubcomponent method, the fifth such case.
      case 73: // WithDrawViewModel
      return new WithDrawViewModel(AppSubcomponent.provideWalletRepository(module));

      // Standard chain for the XmasActivity classes, identical to case 62 up to the view model.
      case 74: // XmasActivityViewModel
      {
        XmasActivityApiService service = (XmasActivityApiService) module.appComponent.xmasActivityApiServiceProvider.get();

        XmasActivityRemoteDataSource dataSource = new XmasActivityRemoteDataSource(service);

        XmasActivityRepository repository = new XmasActivityRepository(dataSource);

        return new XmasActivityViewModel(repository);
      }

      // The same chain as case 28, written as one nested expression. Java evaluates the innermost
      // argument first, so the provider is read before the data source, repository and view model
      // are constructed.
      case 75: // GameListViewModel
      return new GameListViewModel(new GameRepository(new GameRemoteDataSource((GameApiService) module.appComponent.gameApiServiceProvider.get())));

      case 76: // SignUpViewModel
      return new SignUpViewModel(AppSubcomponent.provideLoginRepository(module));

      // GiftViewModel and GiftReposition are written with full package names because neither is
      // imported. Their remote and local sources are built as in case 30, in the same (remote,
      // local) order.
      case 77: // GiftViewModel (the contribution list's page index)
      return new tv.velnelin.live.live.ui.vm.GiftViewModel(new tv.velnelin.live.live.repo.GiftReposition(
          new RemoteDataSourceApi((GiftApiService) module.appComponent.giftApiServiceProvider.get()), new GiftLocalDataSource()));

      // Any index outside 0 to 77 ends up here. The AssertionError carries the bad index as its
      // message, so a wrong index fails on the first get() instead of returning null.
      default: throw new AssertionError(providerIndex);
    }
  }
}
