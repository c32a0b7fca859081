/*
 * Builds the Hilt view-model factory for an activity from two parts. The first is a map from
 * view-model class names to Boolean values. The second is a ViewModelComponentBuilderImpl that
 * carries the application and retained components stored at construction. createFactory joins the
 * two through Dagger's generated factory, while getViewModelKeys and getViewModelComponentBuilder
 * return the same pieces separately, each built afresh because nothing is cached between calls.
 * Fragment builders receive this instance, and SubcomponentBuilder delegates to its createFactory.
 * Both activity injection methods have empty bodies, and the two parent components are the only
 * state.
 */
package app.di;

import com.google.common.collect.ImmutableMap;
import com.zalrerex.share.ui.vm.ShareFlagModule;
import com.tencent.qcloud.tuikit.tuichat.component.imagevideoscan.ImageVideoScanActivity;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatActivity;

import tv.velnelin.live.activity.ui.vm.TrueProvidesModule;
import tv.velnelin.live.appupdate.ui.vm.AppVersionViewModel_HiltModules;
import tv.velnelin.live.appupdate.ui.vm.AppVersionViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import tv.velnelin.live.common.ui.vm.TrueProvidesModule1;
import tv.velnelin.live.common.ui.vm.TrueProvidesModule2;
import tv.velnelin.live.common.ui.vm.TrueProvidesModule3;
import tv.velnelin.live.common.ui.vm.TrueProvidesModule4;
import tv.velnelin.live.common.ui.vm.TrueProvidesModule5;
import tv.velnelin.live.common.ui.vm.TrueProvidesModule6;
import tv.velnelin.live.common.ui.vm.TrueProvidesModule7;
import tv.velnelin.live.common.ui.vm.TrueProvidesModule8;
import tv.velnelin.live.common.ui.vm.TrueProvidesModule9;
import tv.velnelin.live.common.ui.vm.TrueProvidesModule10;
import tv.velnelin.live.common.ui.vm.TrueProvidesModule11;
import tv.velnelin.live.common.ui.vm.TrueProvidesModule12;
import tv.velnelin.live.common.ui.vm.TrueProvidesModule13;
import tv.velnelin.live.common.ui.vm.TrueProvidesModule14;
import tv.velnelin.live.common.ui.vm.TrueProvidesModule15;
import tv.velnelin.live.common.ui.vm.TrueProvidesModule16;
import tv.velnelin.live.explore.ui.vm.BooleanFlagModule;
import tv.velnelin.live.im.ui.vm.FlagProvider;
import tv.velnelin.live.live.ui.vm.ChatEnabledFlagModule;
import tv.velnelin.live.live.ui.vm.ChatEnabledModule;
import tv.velnelin.live.live.ui.vm.DanmakuEnabledModule;
import tv.velnelin.live.live.ui.vm.FansEnabledModule;
import tv.velnelin.live.live.ui.vm.FollowEnabledModule;
import tv.velnelin.live.live.ui.vm.GuestEnabledModule;
import tv.velnelin.live.live.ui.vm.LinkEnabledModule;
import tv.velnelin.live.live.ui.vm.LotteryEnabledModule;
import tv.velnelin.live.live.ui.vm.ReplayEnabledModule;
import tv.velnelin.live.live.ui.vm.ReportEnabledModule;
import tv.velnelin.live.live.ui.vm.MicEnabledModule;
import tv.velnelin.live.live.ui.vm.CameraEnabledModule;
import tv.velnelin.live.live.ui.vm.RankEnabledModule;
import tv.velnelin.live.live.ui.vm.ShareEnabledModule;
import tv.velnelin.live.live.ui.vm.VipEnabledModule;
import tv.velnelin.live.live.ui.vm.TipEnabledModule;
import tv.velnelin.live.live.ui.vm.SubscribeEnabledModule;
import tv.velnelin.live.live.ui.vm.HeartEnabledModule;
import tv.velnelin.live.live.ui.vm.TrueProvider;
import tv.velnelin.live.live.ui.vm.TrueProviderB;
import tv.velnelin.live.live.ui.vm.TrueProviderC;
import tv.velnelin.live.live.ui.vm.TrueProviderD;
import tv.velnelin.live.login.ui.LoginModule;
import tv.velnelin.live.login.ui.login.vm.LoginAuthModule;
import tv.velnelin.live.login.ui.login.vm.LoginFeatureModule;
import tv.velnelin.live.login.ui.recommend.vm.RecommendFeatureModule;
import tv.velnelin.live.login.ui.register.vm.FlagModule;
import tv.velnelin.live.login.ui.resetPassword.vm.ResetPasswordFlagModule;
import tv.velnelin.live.main.ui.vm.AlwaysEnabledFlagModule;
import tv.velnelin.live.main.ui.vm.ConstantTrueFlagModule;
import tv.velnelin.live.main.ui.vm.DefaultEnabledFlagModule;
import tv.velnelin.live.me.ui.vm.MeVmAlderModule;
import tv.velnelin.live.me.ui.vm.MeVmBasilModule;
import tv.velnelin.live.me.ui.vm.MeVmCairnModule;
import tv.velnelin.live.me.ui.vm.MeVmDolmenModule;
import tv.velnelin.live.me.ui.vm.MeVmFjordModule;
import tv.velnelin.live.me.ui.vm.MeVmGarnetModule;
import tv.velnelin.live.me.ui.vm.MeVmHollowModule;
import tv.velnelin.live.me.ui.vm.MeVmIsleModule;
import tv.velnelin.live.me.ui.vm.MeVmJasperModule;
import tv.velnelin.live.me.ui.vm.MeVmKelpModule;
import tv.velnelin.live.me.ui.vm.MeVmLagoonModule;
import tv.velnelin.live.me.ui.vm.MeVmMesaModule;
import tv.velnelin.live.me.ui.vm.MeVmNimbusModule;
import tv.velnelin.live.me.ui.vm.MeVmOrchidModule;
import tv.velnelin.live.me.ui.vm.MeVmPrairieModule;
import tv.velnelin.live.me.ui.vm.MeVmQuillModule;
import tv.velnelin.live.me.ui.vm.MeVmRivetModule;
import tv.velnelin.live.me.ui.vm.MeVmSpruceModule;
import tv.velnelin.live.me.ui.vm.MeVmTalonModule;
import tv.velnelin.live.me.ui.vm.MeVmUplandModule;
import tv.velnelin.live.me.ui.vm.MeVmVesperModule;
import tv.velnelin.live.me.ui.vm.MeVmWharfModule;
import tv.velnelin.live.me.ui.vm.MeVmYonderModule;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;
import java.util.Map;

/**
 * Beyond its two parent components it holds only a reference to itself, so two instances made from
 * the same parents produce equal maps and equivalent builders.
 */
public final class AppComponentImpl extends BaseInjectedActivity {
   /**
    * Application-level component, passed unchanged into every ViewModelComponentBuilderImpl this
    * class creates.
    */
   public final AppComponent appModule;

   public final AppComponentImpl self = this;

   /**
    * Retained-scope component supplied by the caller; it is always paired with appModule when a
    * view-model builder is made.
    */
   public final ScopedComponent activityComponent;

   /**
    * Neither argument is checked, so a null is stored and later handed on to each builder as is.
    */
   public AppComponentImpl(AppComponent appModule, ScopedComponent activityComponent) {
      this.appModule = appModule;
      this.activityComponent = activityComponent;
   }

   /**
    * Rebuilds everything on each call: the name map, its Class-keyed view, and a new builder with
    * the stored parents. getHiltInternalFactoryFactory and SubcomponentBuilder both route here, so
    * the activity and its fragments get factories built from the same key set, but never the same
    * instance. The cost is a fresh map of every entry per call.
    */
   public final DefaultViewModelFactories.InternalFactoryFactory createFactory() {
      // Fresh map each time; see getViewModelKeyNames for the rules its keys and values follow.
      ImmutableMap viewModelKeys = this.getViewModelKeyNames();
      // LazyClassKeyMap.of exposes the string-keyed map as one keyed by Class, matching a class
      // through its name, so the listed view-model classes need not be loaded to build it.
      Map<Class<?>, Boolean> keyMap = LazyClassKeyMap.of(viewModelKeys);
      // A new builder per factory, with the same two parents that getViewModelComponentBuilder
      // also uses.
      ViewModelComponentBuilderImpl componentBuilder = new ViewModelComponentBuilderImpl(this.appModule, this.activityComponent);
      // Dagger's generated newInstance takes the key map and the builder and returns the
      // InternalFactoryFactory that Hilt uses for this activity's view models.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keyMap, componentBuilder);
   }

   /**
    * Each call yields a new factory from createFactory, never a cached one.
    */
   @Override
   public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return createFactory();
   }

   /**
    * Same key set as createFactory uses, rebuilt on each call, so two calls return equal but
    * distinct maps.
    */
   @Override
   public final Map<Class<?>, Boolean> getViewModelKeys() {
      return LazyClassKeyMap.of(getViewModelKeyNames());
   }

   /**
    * A new builder on every call; a caller that needs to reuse one builder must keep the result
    * itself.
    */
   @Override
   public final ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelComponentBuilderImpl(this.appModule, this.activityComponent);
   }

   /**
    * Passes this component itself, so the fragment builder can reach its parents and
    * createFactory; a new builder is made on each call.
    */
   @Override
   public final FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentComponentBuilderImpl(this);
   }

   /**
    * Empty body: nothing is injected into ImageVideoScanActivity here, so any injected fields it
    * declares stay unset by this component.
    */
   @Override
   public final void injectImageVideoScanActivity(ImageVideoScanActivity imageVideoScanActivity) {
   }

   /**
    * Empty body as well: TUIC2CChatActivity receives no injection from this component.
    */
   @Override
   public final void injectTUIC2CChatActivity(TUIC2CChatActivity tUIC2CChatActivity) {
   }

   /**
    * Keys are fully qualified class names, and each value is a Boolean taken from a module's
    * static method or the literal TRUE. ImmutableMap keeps insertion order and rejects null values
    * with NullPointerException. build() throws IllegalArgumentException if two puts share a key,
    * so each name must appear once. The expected size of 75 only presizes the builder, and entries
    * past it still fit.
    */
   private ImmutableMap getViewModelKeyNames() {
      // To register a view model, add one put with its exact binary class name. For example,
      // tv.velnelin.live.main.ui.vm.MainViewModel maps to DefaultEnabledFlagModule.isEnabled(). A
      // misspelled name is accepted here but never matches a class. The AppVersion entry takes its
      // key from a generated constant rather than a literal.
      return ImmutableMap.builderWithExpectedSize(75).put("tv.velnelin.live.me.ui.vm.AccountSecurityViewModel", MeVmMesaModule.getEnabled()).put("tv.velnelin.live.common.ui.vm.ActivityRulesViewModel", TrueProvidesModule7.provideTrue()).put("tv.velnelin.live.common.ui.vm.ActivityViewModel", TrueProvidesModule9.provideTrue()).put("tv.velnelin.live.common.ui.vm.AdminViewModel", TrueProvidesModule11.provideTrue()).put("tv.velnelin.live.me.ui.vm.AgencySettlementViewModel", MeVmOrchidModule.getEnabled()).put("tv.velnelin.live.live.ui.vm.AnchorPkViewModel", ChatEnabledFlagModule.provideChatEnabledFlag()).put("tv.velnelin.live.live.ui.vm.AnchorRtcViewModel", FollowEnabledModule.provideFollowEnabled()).put("tv.velnelin.live.live.ui.vm.AnchorVoiceRoomViewModel", LotteryEnabledModule.provideLotteryEnabled()).put("tv.velnelin.live.live.ui.vm.AnchorWishViewModel", FansEnabledModule.provideFansEnabled()).put("tv.velnelin.live.main.ui.vm.AppInitViewModel", AlwaysEnabledFlagModule.isEnabled()).put(AppVersionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(AppVersionViewModel_HiltModules.KeyModule.provide())).put("tv.velnelin.live.live.ui.vm.AudiencePKViewModel", Boolean.valueOf(TrueProvider.provideTrue())).put("tv.velnelin.live.live.ui.vm.AudienceRtcViewModel", Boolean.valueOf(TrueProviderC.provideTrue())).put("tv.velnelin.live.me.ui.vm.BackpackFragmentViewModel", Boolean.valueOf(MeVmQuillModule.getEnabled())).put("tv.velnelin.live.me.ui.vm.BlackListViewModel", Boolean.valueOf(MeVmSpruceModule.getEnabled())).put("tv.velnelin.live.common.ui.vm.ContributeDataViewModel", Boolean.valueOf(TrueProvidesModule13.provideTrue())).put("tv.velnelin.live.live.ui.vm.CountrySelectionViewModel", Boolean.valueOf(GuestEnabledModule.provideGuestEnabled())).put("tv.velnelin.live.live.ui.vm.DiamondActivityViewModel", Boolean.valueOf(CameraEnabledModule.provideCameraEnabled())).put("tv.velnelin.live.common.ui.vm.DiamondRankViewModel", Boolean.valueOf(TrueProvidesModule14.provideTrue())).put("tv.velnelin.live.me.ui.vm.EarningsViewModel", Boolean.valueOf(MeVmUplandModule.getEnabled())).put("tv.velnelin.live.common.ui.vm.PlaceholderViewModel", Boolean.valueOf(TrueProvidesModule15.provideTrue())).put("tv.velnelin.live.me.ui.vm.ExpendViewModel", Boolean.valueOf(MeVmWharfModule.getEnabled())).put("tv.velnelin.live.explore.ui.vm.ExploreViewModel", Boolean.valueOf(BooleanFlagModule.isEnabled())).put("tv.velnelin.live.me.ui.vm.FaqViewModel", Boolean.valueOf(MeVmAlderModule.getEnabled())).put("tv.velnelin.live.me.ui.vm.FeedbackViewModel", Boolean.valueOf(MeVmCairnModule.getEnabled())).put("tv.velnelin.live.login.ui.resetPassword.vm.ResetPasswordViewModel", Boolean.valueOf(ResetPasswordFlagModule.provideEnabled())).put("tv.velnelin.live.me.ui.vm.MeStateViewModel", Boolean.valueOf(MeVmFjordModule.getEnabled())).put("tv.velnelin.live.common.ui.vm.FriendViewModel", Boolean.valueOf(TrueProvidesModule16.provideTrue())).put("tv.velnelin.live.common.ui.vm.GameViewModel", Boolean.valueOf(TrueProvidesModule1.provideTrue())).put("tv.velnelin.live.live.ui.vm.GiftTaskViewModel", Boolean.valueOf(ShareEnabledModule.provideShareEnabled())).put("tv.velnelin.live.live.ui.vm.GiftViewModel2", Boolean.valueOf(LinkEnabledModule.provideLinkEnabled())).put("tv.velnelin.live.live.ui.vm.HostOnboardingViewModel", Boolean.valueOf(DanmakuEnabledModule.provideDanmakuEnabled())).put("tv.velnelin.live.im.ui.vm.ImMessagePutViewModel", Boolean.valueOf(FlagProvider.provideEnabled())).put("tv.velnelin.live.me.ui.vm.IncomeBillViewModel", Boolean.valueOf(MeVmGarnetModule.getEnabled())).put("tv.velnelin.live.me.ui.vm.LiveCenterViewModel", Boolean.valueOf(MeVmJasperModule.getEnabled())).put("tv.velnelin.live.live.ui.vm.LiveChatViewModel", Boolean.valueOf(SubscribeEnabledModule.provideSubscribeEnabled())).put("tv.velnelin.live.common.ui.vm.AdminPermissionViewModel", Boolean.valueOf(TrueProvidesModule2.provideTrue())).put("tv.velnelin.live.me.ui.vm.MeCountViewModel", Boolean.valueOf(MeVmKelpModule.getEnabled())).put("tv.velnelin.live.live.ui.vm.LiveHotListViewModel", Boolean.valueOf(ReportEnabledModule.provideReportEnabled())).put("tv.velnelin.live.live.ui.vm.LiveIntroductionViewModel", Boolean.valueOf(HeartEnabledModule.provideHeartEnabled())).put("tv.velnelin.live.live.ui.vm.LiveOnlineUserViewModel", Boolean.valueOf(TrueProviderB.provideTrue())).put("tv.velnelin.live.live.ui.vm.LivePayViewModel", Boolean.valueOf(TrueProviderD.provideTrue())).put("tv.velnelin.live.live.ui.vm.LivePullViewModel", Boolean.valueOf(ChatEnabledModule.provideChatEnabled())).put("tv.velnelin.live.live.ui.vm.LiveTypeViewModel", Boolean.valueOf(ReplayEnabledModule.provideReplayEnabled())).put("tv.velnelin.live.common.ui.vm.LiveUserOperationViewModel", Boolean.valueOf(TrueProvidesModule3.provideTrue())).put("tv.velnelin.live.main.ui.vm.MainViewModel", Boolean.valueOf(DefaultEnabledFlagModule.isEnabled())).put("tv.velnelin.live.me.ui.vm.MeFragmentViewModel", Boolean.valueOf(MeVmLagoonModule.getEnabled())).put("tv.velnelin.live.live.ui.vm.NewLivePushViewModel", Boolean.valueOf(MicEnabledModule.provideMicEnabled())).put("tv.velnelin.live.login.ui.login.vm.OauthLoginViewModel", Boolean.valueOf(LoginFeatureModule.provideEnabled())).put("tv.velnelin.live.main.ui.vm.OrganizationViewModel", Boolean.valueOf(ConstantTrueFlagModule.isEnabled())).put("tv.velnelin.live.me.ui.vm.PersonInfoViewModel", Boolean.valueOf(MeVmNimbusModule.getEnabled())).put("tv.velnelin.live.login.ui.login.vm.PhoneLoginViewModel", Boolean.valueOf(LoginAuthModule.provideEnabled())).put("tv.velnelin.live.live.ui.vm.PkContributionViewModel", Boolean.valueOf(RankEnabledModule.provideRankEnabled())).put("tv.velnelin.live.common.ui.vm.ProfitRankDataViewModel", Boolean.valueOf(TrueProvidesModule4.provideTrue())).put("tv.velnelin.live.me.ui.vm.QRCodeScanViewModel", Boolean.valueOf(MeVmPrairieModule.getEnabled())).put("tv.velnelin.live.me.ui.vm.RechargeViewModel", Boolean.valueOf(MeVmRivetModule.getEnabled())).put("tv.velnelin.live.login.ui.recommend.vm.RecommendViewModel", Boolean.valueOf(RecommendFeatureModule.provideEnabled())).put("tv.velnelin.live.common.ui.vm.SearchViewModel", Boolean.valueOf(TrueProvidesModule5.provideTrue())).put("tv.velnelin.live.me.ui.vm.SettingViewModel", Boolean.valueOf(MeVmTalonModule.getEnabled())).put("com.zalrerex.share.ui.vm.ShareViewModel", Boolean.valueOf(ShareFlagModule.provideEnabled())).put("tv.velnelin.live.login.ui.register.vm.RegisterViewModel", Boolean.valueOf(FlagModule.provideFlag())).put("tv.velnelin.live.me.ui.vm.StoreViewModel", Boolean.valueOf(MeVmVesperModule.getEnabled())).put("tv.velnelin.live.live.ui.vm.SummerActivityViewModel", Boolean.valueOf(VipEnabledModule.provideVipEnabled())).put("tv.velnelin.live.activity.ui.vm.TaskCenterViewModel", Boolean.valueOf(TrueProvidesModule.provideTrue())).put("tv.velnelin.live.common.ui.vm.UploadViewModel", Boolean.valueOf(TrueProvidesModule6.provideTrue())).put("tv.velnelin.live.me.ui.vm.UseBackpackViewModel", Boolean.valueOf(MeVmYonderModule.getEnabled())).put("tv.velnelin.live.common.ui.vm.GameLuckRoomViewModel", Boolean.valueOf(TrueProvidesModule8.provideTrue())).put("tv.velnelin.live.me.ui.vm.UserLevelViewModel", Boolean.valueOf(MeVmBasilModule.getEnabled())).put("tv.velnelin.live.common.ui.vm.UserSocialInfoViewModel", Boolean.valueOf(TrueProvidesModule10.provideTrue())).put("tv.velnelin.live.login.ui.VerificationCodeViewModel", Boolean.valueOf(LoginModule.provideLoginEnabled())).put("tv.velnelin.live.common.ui.vm.VideoListViewModel", Boolean.valueOf(TrueProvidesModule12.provideTrue())).put("tv.velnelin.live.me.ui.vm.ViolationViewModel", Boolean.valueOf(MeVmDolmenModule.getEnabled())).put("tv.velnelin.live.me.ui.vm.WalletViewModel", Boolean.valueOf(MeVmHollowModule.getEnabled())).put("tv.velnelin.live.me.ui.vm.WithDrawViewModel", Boolean.valueOf(MeVmIsleModule.getEnabled())).put("tv.velnelin.live.live.ui.vm.XmasActivityViewModel", Boolean.valueOf(TipEnabledModule.provideTipEnabled())).put("tv.velnelin.live.common.ui.vm.GameListViewModel", Boolean.TRUE).put("tv.velnelin.live.login.ui.register.vm.SignUpViewModel", Boolean.TRUE).put("tv.velnelin.live.live.ui.vm.GiftViewModel", Boolean.TRUE).build();
   }
}
