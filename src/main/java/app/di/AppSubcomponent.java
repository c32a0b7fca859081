/*
 * Serves view models to Hilt. The constructor makes one ViewModelFactory per index 0 through 77,
 * each given the parent AppComponent, this subcomponent and its index. getHiltViewModelMap then
 * pairs each factory with a view model class name. The parent is kept in appComponent, and the
 * static provide methods reach through it to the parent's scoped API service providers, building a
 * new repository over a new remote data source on each call. No field changes after construction,
 * and the assisted map is always empty.
 */
package app.di;

import com.google.common.collect.ImmutableMap;
import dagger.internal.LazyClassKeyMap;
import java.util.Map;
import javax.inject.Provider;
import androidx.lifecycle.ViewModel;

import tv.velnelin.live.live.net.AnchorPKApiService;
import tv.velnelin.live.login.net.LoginApiService;
import tv.velnelin.live.login.repo.LoginRemoteDataSource;
import tv.velnelin.live.login.repo.LoginRepository;
import tv.velnelin.live.live.repo.AnchorPKRemoteDataSource;
import tv.velnelin.live.live.repo.SummerActivityRepository;
import tv.velnelin.live.me.net.PersonApiService;
import tv.velnelin.live.me.net.WalletApiService;
import tv.velnelin.live.me.repo.AgencySettlementRepository;
import tv.velnelin.live.me.repo.PersonRepository;
import tv.velnelin.live.me.repo.PersonRemoteDataSource;
import tv.velnelin.live.me.repo.WalletRemoteDataSourceImpl;

public final class AppSubcomponent extends LiveCenterDataFragmentComponent {
  /**
   * Parent component. It is read by the four static provide methods for its API service providers
   * and is also handed to every factory.
   */
  public final AppComponent appComponent;

  /**
   * Each factoryN is created with index N and serves the view model put at position N in
   * getHiltViewModelMap; factory0 serves AccountSecurityViewModel.
   */
  public final ViewModelFactory factory0;

  public final ViewModelFactory factory1;

  public final ViewModelFactory factory2;

  public final ViewModelFactory factory3;

  public final ViewModelFactory factory4;

  public final ViewModelFactory factory5;

  public final ViewModelFactory factory6;

  public final ViewModelFactory factory7;

  public final ViewModelFactory factory8;

  public final ViewModelFactory factory9;

  public final ViewModelFactory factory10;

  public final ViewModelFactory factory11;

  public final ViewModelFactory factory12;

  public final ViewModelFactory factory13;

  public final ViewModelFactory factory14;

  public final ViewModelFactory factory15;

  public final ViewModelFactory factory16;

  public final ViewModelFactory factory17;

  public final ViewModelFactory factory18;

  public final ViewModelFactory factory19;

  /**
   * Serves PlaceholderViewModel, index 20.
   */
  public final ViewModelFactory factory20;

  public final ViewModelFactory factory21;

  public final ViewModelFactory factory22;

  public final ViewModelFactory factory23;

  public final ViewModelFactory factory24;

  public final ViewModelFactory factory25;

  public final ViewModelFactory factory26;

  public final ViewModelFactory factory27;

  public final ViewModelFactory factory28;

  public final ViewModelFactory factory29;

  /**
   * Serves GiftViewModel2. GiftViewModel is a separate key served by factory77, so the two classes
   * get different factories.
   */
  public final ViewModelFactory factory30;

  public final ViewModelFactory factory31;

  public final ViewModelFactory factory32;

  public final ViewModelFactory factory33;

  public final ViewModelFactory factory34;

  public final ViewModelFactory factory35;

  public final ViewModelFactory factory36;

  public final ViewModelFactory factory37;

  public final ViewModelFactory factory38;

  public final ViewModelFactory factory39;

  public final ViewModelFactory factory40;

  public final ViewModelFactory factory41;

  public final ViewModelFactory factory42;

  public final ViewModelFactory factory43;

  public final ViewModelFactory factory44;

  public final ViewModelFactory factory45;

  public final ViewModelFactory factory46;

  public final ViewModelFactory factory47;

  public final ViewModelFactory factory48;

  public final ViewModelFactory factory49;

  public final ViewModelFactory factory50;

  public final ViewModelFactory factory51;

  public final ViewModelFactory factory52;

  public final ViewModelFactory factory53;

  public final ViewModelFactory factory54;

  public final ViewModelFactory factory55;

  public final ViewModelFactory factory56;

  public final ViewModelFactory factory57;

  public final ViewModelFactory factory58;

  public final ViewModelFactory factory59;

  /**
   * Serves RegisterViewModel; SignUpViewModel has its own factory, factory76.
   */
  public final ViewModelFactory factory60;

  public final ViewModelFactory factory61;

  public final ViewModelFactory factory62;

  public final ViewModelFactory factory63;

  public final ViewModelFactory factory64;

  public final ViewModelFactory factory65;

  public final ViewModelFactory factory66;

  public final ViewModelFactory factory67;

  public final ViewModelFactory factory68;

  public final ViewModelFactory factory69;

  public final ViewModelFactory factory70;

  public final ViewModelFactory factory71;

  public final ViewModelFactory factory72;

  public final ViewModelFactory factory73;

  public final ViewModelFactory factory74;

  /**
   * Serves GameListViewModel, index 75.
   */
  public final ViewModelFactory factory75;
  public final ViewModelFactory factory76;
  /**
   * Serves GiftViewModel, the last entry and highest index in the map.
   */
  public final ViewModelFactory factory77;

  /**
   * Every factory receives this before the constructor ends. Factories created earlier are handed
   * an object whose later factory fields are still null, so no factory may read them while it is
   * being built.
   */
  public AppSubcomponent(AppComponent appComponent, ScopedComponent scopedComponent) {
    // Assigned before any factory exists, so it is already set when a factory can reach it through
    // this.
    this.appComponent = appComponent;
    // The index passed here must match the field's N and the map entry that names it; with a
    // different index, the class name's lookup reaches another factory.
    this.factory0 = new ViewModelFactory(appComponent, this, 0);
    this.factory1 = new ViewModelFactory(appComponent, this, 1);
    this.factory2 = new ViewModelFactory(appComponent, this, 2);
    this.factory3 = new ViewModelFactory(appComponent, this, 3);
    this.factory4 = new ViewModelFactory(appComponent, this, 4);
    this.factory5 = new ViewModelFactory(appComponent, this, 5);
    this.factory6 = new ViewModelFactory(appComponent, this, 6);
    this.factory7 = new ViewModelFactory(appComponent, this, 7);
    this.factory8 = new ViewModelFactory(appComponent, this, 8);
    this.factory9 = new ViewModelFactory(appComponent, this, 9);
    this.factory10 = new ViewModelFactory(appComponent, this, 10);
    this.factory11 = new ViewModelFactory(appComponent, this, 11);
    this.factory12 = new ViewModelFactory(appComponent, this, 12);
    this.factory13 = new ViewModelFactory(appComponent, this, 13);
    this.factory14 = new ViewModelFactory(appComponent, this, 14);
    this.factory15 = new ViewModelFactory(appComponent, this, 15);
    this.factory16 = new ViewModelFactory(appComponent, this, 16);
    this.factory17 = new ViewModelFactory(appComponent, this, 17);
    this.factory18 = new ViewModelFactory(appComponent, this, 18);
    this.factory19 = new ViewModelFactory(appComponent, this, 19);
    this.factory20 = new ViewModelFactory(appComponent, this, 20);
    this.factory21 = new ViewModelFactory(appComponent, this, 21);
    this.factory22 = new ViewModelFactory(appComponent, this, 22);
    this.factory23 = new ViewModelFactory(appComponent, this, 23);
    this.factory24 = new ViewModelFactory(appComponent, this, 24);
    this.factory25 = new ViewModelFactory(appComponent, this, 25);
    this.factory26 = new ViewModelFactory(appComponent, this, 26);
    this.factory27 = new ViewModelFactory(appComponent, this, 27);
    this.factory28 = new ViewModelFactory(appComponent, this, 28);
    this.factory29 = new ViewModelFactory(appComponent, this, 29);
    this.factory30 = new ViewModelFactory(appComponent, this, 30);
    this.factory31 = new ViewModelFactory(appComponent, this, 31);
    this.factory32 = new ViewModelFactory(appComponent, this, 32);
    this.factory33 = new ViewModelFactory(appComponent, this, 33);
    this.factory34 = new ViewModelFactory(appComponent, this, 34);
    this.factory35 = new ViewModelFactory(appComponent, this, 35);
    this.factory36 = new ViewModelFactory(appComponent, this, 36);
    this.factory37 = new ViewModelFactory(appComponent, this, 37);
    this.factory38 = new ViewModelFactory(appComponent, this, 38);
    this.factory39 = new ViewModelFactory(appComponent, this, 39);
    this.factory40 = new ViewModelFactory(appComponent, this, 40);
    this.factory41 = new ViewModelFactory(appComponent, this, 41);
    this.factory42 = new ViewModelFactory(appComponent, this, 42);
    this.factory43 = new ViewModelFactory(appComponent, this, 43);
    this.factory44 = new ViewModelFactory(appComponent, this, 44);
    this.factory45 = new ViewModelFactory(appComponent, this, 45);
    this.factory46 = new ViewModelFactory(appComponent, this, 46);
    this.factory47 = new ViewModelFactory(appComponent, this, 47);
    this.factory48 = new ViewModelFactory(appComponent, this, 48);
    this.factory49 = new ViewModelFactory(appComponent, this, 49);
    this.factory50 = new ViewModelFactory(appComponent, this, 50);
    this.factory51 = new ViewModelFactory(appComponent, this, 51);
    this.factory52 = new ViewModelFactory(appComponent, this, 52);
    this.factory53 = new ViewModelFactory(appComponent, this, 53);
    this.factory54 = new ViewModelFactory(appComponent, this, 54);
    this.factory55 = new ViewModelFactory(appComponent, this, 55);
    this.factory56 = new ViewModelFactory(appComponent, this, 56);
    this.factory57 = new ViewModelFactory(appComponent, this, 57);
    this.factory58 = new ViewModelFactory(appComponent, this, 58);
    this.factory59 = new ViewModelFactory(appComponent, this, 59);
    this.factory60 = new ViewModelFactory(appComponent, this, 60);
    this.factory61 = new ViewModelFactory(appComponent, this, 61);
    this.factory62 = new ViewModelFactory(appComponent, this, 62);
    this.factory63 = new ViewModelFactory(appComponent, this, 63);
    this.factory64 = new ViewModelFactory(appComponent, this, 64);
    this.factory65 = new ViewModelFactory(appComponent, this, 65);
    this.factory66 = new ViewModelFactory(appComponent, this, 66);
    this.factory67 = new ViewModelFactory(appComponent, this, 67);
    this.factory68 = new ViewModelFactory(appComponent, this, 68);
    this.factory69 = new ViewModelFactory(appComponent, this, 69);
    this.factory70 = new ViewModelFactory(appComponent, this, 70);
    this.factory71 = new ViewModelFactory(appComponent, this, 71);
    this.factory72 = new ViewModelFactory(appComponent, this, 72);
    this.factory73 = new ViewModelFactory(appComponent, this, 73);
    this.factory74 = new ViewModelFactory(appComponent, this, 74);
    this.factory75 = new ViewModelFactory(appComponent, this, 75);
    this.factory76 = new ViewModelFactory(appComponent, this, 76);
    // Last factory, index 77.
    this.factory77 = new ViewModelFactory(appComponent, this, 77);
  }

  /**
   * Returns a SummerActivityRepository over an AnchorPKRemoteDataSource built from
   * anchorPkApiServiceProvider. It is static and caches nothing, so each call builds a new
   * repository and data source. The argument must be non-null, because its appComponent field is
   * read directly.
   */
  public static SummerActivityRepository provideAnchorPkRepository(AppSubcomponent appSubcomponent) {
    // anchorPkApiServiceProvider is scoped in the parent, so every repository built here shares
    // one API service, while the repository and data source are new on each call.
    return new SummerActivityRepository(new AnchorPKRemoteDataSource((AnchorPKApiService) appSubcomponent.appComponent.anchorPkApiServiceProvider.get()));
  }

  /**
   * Same pattern with loginApiServiceProvider: a new LoginRepository and LoginRemoteDataSource
   * on every call.
   */
  public static LoginRepository provideLoginRepository(AppSubcomponent appSubcomponent) {
    // Two calls return different LoginRepository objects that wrap the same scoped LoginApiService
    // from the parent.
    return new LoginRepository(new LoginRemoteDataSource((LoginApiService) appSubcomponent.appComponent.loginApiServiceProvider.get()));
  }

  /**
   * Uses personApiServiceProvider rather than personRepositoryProvider20. The repository is
   * freshly constructed, so it is never the same instance as one obtained elsewhere.
   */
  public static PersonRepository providePersonRepository(AppSubcomponent appSubcomponent) {
    // The parent field is a raw Provider, so the cast to PersonApiService is checked only at run
    // time.
    return new PersonRepository(new PersonRemoteDataSource((PersonApiService) appSubcomponent.appComponent.personApiServiceProvider.get()));
  }

  /**
   * Returns an AgencySettlementRepository wrapping a WalletRemoteDataSourceImpl over
   * walletApiServiceProvider, not walletRepositoryProvider30 or 35. As in the other builders,
   * the cast throws ClassCastException if the provider's value has another type.
   */
  public static AgencySettlementRepository provideWalletRepository(AppSubcomponent appSubcomponent) {
    // The return type is AgencySettlementRepository over a WalletRemoteDataSourceImpl. The wallet
    // API service is the parent's scoped instance, shared with any other reader of
    // walletApiServiceProvider.
    return new AgencySettlementRepository(new WalletRemoteDataSourceImpl((WalletApiService) appSubcomponent.appComponent.walletApiServiceProvider.get()));
  }

  /**
   * The view models of AppComponentImpl's key set, each keyed by its class name and served by the
   * factory with the same index.
   */
  @Override
  public final Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
    // Keys are fully qualified class names, not Class objects; LazyClassKeyMap answers lookups by
    // a class's name, so no view model class is loaded just to build the map. Each put pairs
    // position N with factoryN. The builder throws on a repeated key, so two entries can never
    // share a name. The expected size only sizes the builder's initial storage; every entry put is
    // kept.
    return LazyClassKeyMap.of(ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(75).put("tv.velnelin.live.me.ui.vm.AccountSecurityViewModel", factory0).put("tv.velnelin.live.common.ui.vm.ActivityRulesViewModel", factory1).put("tv.velnelin.live.common.ui.vm.ActivityViewModel", factory2).put("tv.velnelin.live.common.ui.vm.AdminViewModel", factory3).put("tv.velnelin.live.me.ui.vm.AgencySettlementViewModel", factory4).put("tv.velnelin.live.live.ui.vm.AnchorPkViewModel", factory5).put("tv.velnelin.live.live.ui.vm.AnchorRtcViewModel", factory6).put("tv.velnelin.live.live.ui.vm.AnchorVoiceRoomViewModel", factory7).put("tv.velnelin.live.live.ui.vm.AnchorWishViewModel", factory8).put("tv.velnelin.live.main.ui.vm.AppInitViewModel", factory9).put("tv.velnelin.live.appupdate.ui.vm.AppVersionViewModel", factory10).put("tv.velnelin.live.live.ui.vm.AudiencePKViewModel", factory11).put("tv.velnelin.live.live.ui.vm.AudienceRtcViewModel", factory12).put("tv.velnelin.live.me.ui.vm.BackpackFragmentViewModel", factory13).put("tv.velnelin.live.me.ui.vm.BlackListViewModel", factory14).put("tv.velnelin.live.common.ui.vm.ContributeDataViewModel", factory15).put("tv.velnelin.live.live.ui.vm.CountrySelectionViewModel", factory16).put("tv.velnelin.live.live.ui.vm.DiamondActivityViewModel", factory17).put("tv.velnelin.live.common.ui.vm.DiamondRankViewModel", factory18).put("tv.velnelin.live.me.ui.vm.EarningsViewModel", factory19).put("tv.velnelin.live.common.ui.vm.PlaceholderViewModel", factory20).put("tv.velnelin.live.me.ui.vm.ExpendViewModel", factory21).put("tv.velnelin.live.explore.ui.vm.ExploreViewModel", factory22).put("tv.velnelin.live.me.ui.vm.FaqViewModel", factory23).put("tv.velnelin.live.me.ui.vm.FeedbackViewModel", factory24).put("tv.velnelin.live.login.ui.resetPassword.vm.ResetPasswordViewModel", factory25).put("tv.velnelin.live.me.ui.vm.MeStateViewModel", factory26).put("tv.velnelin.live.common.ui.vm.FriendViewModel", factory27).put("tv.velnelin.live.common.ui.vm.GameViewModel", factory28).put("tv.velnelin.live.live.ui.vm.GiftTaskViewModel", factory29).put("tv.velnelin.live.live.ui.vm.GiftViewModel2", factory30).put("tv.velnelin.live.live.ui.vm.HostOnboardingViewModel", factory31).put("tv.velnelin.live.im.ui.vm.ImMessagePutViewModel", factory32).put("tv.velnelin.live.me.ui.vm.IncomeBillViewModel", factory33).put("tv.velnelin.live.me.ui.vm.LiveCenterViewModel", factory34).put("tv.velnelin.live.live.ui.vm.LiveChatViewModel", factory35).put("tv.velnelin.live.common.ui.vm.AdminPermissionViewModel", factory36).put("tv.velnelin.live.me.ui.vm.MeCountViewModel", factory37).put("tv.velnelin.live.live.ui.vm.LiveHotListViewModel", factory38).put("tv.velnelin.live.live.ui.vm.LiveIntroductionViewModel", factory39).put("tv.velnelin.live.live.ui.vm.LiveOnlineUserViewModel", factory40).put("tv.velnelin.live.live.ui.vm.LivePayViewModel", factory41).put("tv.velnelin.live.live.ui.vm.LivePullViewModel", factory42).put("tv.velnelin.live.live.ui.vm.LiveTypeViewModel", factory43).put("tv.velnelin.live.common.ui.vm.LiveUserOperationViewModel", factory44).put("tv.velnelin.live.main.ui.vm.MainViewModel", factory45).put("tv.velnelin.live.me.ui.vm.MeFragmentViewModel", factory46).put("tv.velnelin.live.live.ui.vm.NewLivePushViewModel", factory47).put("tv.velnelin.live.login.ui.login.vm.OauthLoginViewModel", factory48).put("tv.velnelin.live.main.ui.vm.OrganizationViewModel", factory49).put("tv.velnelin.live.me.ui.vm.PersonInfoViewModel", factory50).put("tv.velnelin.live.login.ui.login.vm.PhoneLoginViewModel", factory51).put("tv.velnelin.live.live.ui.vm.PkContributionViewModel", factory52).put("tv.velnelin.live.common.ui.vm.ProfitRankDataViewModel", factory53).put("tv.velnelin.live.me.ui.vm.QRCodeScanViewModel", factory54).put("tv.velnelin.live.me.ui.vm.RechargeViewModel", factory55).put("tv.velnelin.live.login.ui.recommend.vm.RecommendViewModel", factory56).put("tv.velnelin.live.common.ui.vm.SearchViewModel", factory57).put("tv.velnelin.live.me.ui.vm.SettingViewModel", factory58).put("com.zalrerex.share.ui.vm.ShareViewModel", factory59).put("tv.velnelin.live.login.ui.register.vm.RegisterViewModel", factory60).put("tv.velnelin.live.me.ui.vm.StoreViewModel", factory61).put("tv.velnelin.live.live.ui.vm.SummerActivityViewModel", factory62).put("tv.velnelin.live.activity.ui.vm.TaskCenterViewModel", factory63).put("tv.velnelin.live.common.ui.vm.UploadViewModel", factory64).put("tv.velnelin.live.me.ui.vm.UseBackpackViewModel", factory65).put("tv.velnelin.live.common.ui.vm.GameLuckRoomViewModel", factory66).put("tv.velnelin.live.me.ui.vm.UserLevelViewModel", factory67).put("tv.velnelin.live.common.ui.vm.UserSocialInfoViewModel", factory68).put("tv.velnelin.live.login.ui.VerificationCodeViewModel", factory69).put("tv.velnelin.live.common.ui.vm.VideoListViewModel", factory70).put("tv.velnelin.live.me.ui.vm.ViolationViewModel", factory71).put("tv.velnelin.live.me.ui.vm.WalletViewModel", factory72).put("tv.velnelin.live.me.ui.vm.WithDrawViewModel", factory73).put("tv.velnelin.live.live.ui.vm.XmasActivityViewModel", factory74).put("tv.velnelin.live.common.ui.vm.GameListViewModel", factory75).put("tv.velnelin.live.login.ui.register.vm.SignUpViewModel", factory76).put("tv.velnelin.live.live.ui.vm.GiftViewModel", factory77).build());
  }

  @Override
  public final Map<Class<?>, Object> getHiltViewModelAssistedMap() {
    // Always empty: no view model is registered here for assisted creation, so Hilt finds nothing
    // to look up in this map.
    return ImmutableMap.of();
  }
}
