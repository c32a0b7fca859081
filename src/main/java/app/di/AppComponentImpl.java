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

import viewmodel.ViewModelFactories;

public final class AppComponentImpl extends BaseInjectedActivity {
   public final AppComponent appModule;

   /**
    * self always refers to this same instance.
    */
   public final AppComponentImpl self = this;

   public final ScopedComponent activityComponent;

   /**
    * Neither argument is null-checked. Both are passed on to the factory built in createFactory.
    */
   public AppComponentImpl(AppComponent appModule, ScopedComponent activityComponent) {
      this.appModule = appModule;
      this.activityComponent = activityComponent;
   }

   /**
    * Each call builds a fresh key map and a fresh factory; nothing is cached between calls.
    */
   public final ViewModelFactories.InternalFactory createFactory() {
      ImmutableMap viewModelKeys = this.getViewModelKeys();
      dagger.internal.b_2 keyMap = new dagger.internal.b_2(viewModelKeys);
      androidx.work.impl.model.c_2 componentBuilder = new androidx.work.impl.model.c_2(this.appModule, 9, this.activityComponent, false);
      return new ViewModelFactories.InternalFactory(keyMap, componentBuilder);
   }

   @Override
   public final void injectImageVideoScanActivity(ImageVideoScanActivity imageVideoScanActivity) {
   }

   @Override
   public final void injectTUIC2CChatActivity(TUIC2CChatActivity tUIC2CChatActivity) {
   }

   /**
    * Builds a new map on every call. Keys are class-name strings, with one read from
    * AppVersionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName.
    */
   private ImmutableMap getViewModelKeys() {
      // The map holds exactly 75 entries, matching the expected size. Going past 75 only costs a
      // resize. build() throws IllegalArgumentException on a repeated key, and put throws
      // NullPointerException on a null value, so every provider here must return non-null. The
      // order of the put calls is the map's iteration order.
      return ImmutableMap.builderWithExpectedSize(75).put("tv.velnelin.live.me.ui.vm.a", MeVmMesaModule.provideEnabled()).put("tv.velnelin.live.common.ui.vm.a", TrueProvidesModule7.provideTrue()).put("tv.velnelin.live.common.ui.vm.e", TrueProvidesModule9.provideTrue()).put("tv.velnelin.live.common.ui.vm.i", TrueProvidesModule11.provideTrue()).put("tv.velnelin.live.me.ui.vm.AgencySettlementViewModel", MeVmOrchidModule.provideEnabled()).put("tv.velnelin.live.live.ui.vm.b", ChatEnabledFlagModule.provideChatEnabledFlag()).put("tv.velnelin.live.live.ui.vm.f", FollowEnabledModule.provideFollowEnabled()).put("tv.velnelin.live.live.ui.vm.k", LotteryEnabledModule.provideLotteryEnabled()).put("tv.velnelin.live.live.ui.vm.o", FansEnabledModule.provideFansEnabled()).put("tv.velnelin.live.main.ui.vm.a", AlwaysEnabledFlagModule.isEnabled()).put(AppVersionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(AppVersionViewModel_HiltModules.KeyModule.provide())).put("tv.velnelin.live.live.ui.vm.s", Boolean.valueOf(TrueProvider.provideTrue())).put("tv.velnelin.live.live.ui.vm.AudienceRtcViewModel", Boolean.valueOf(TrueProviderC.provideTrue())).put("tv.velnelin.live.me.ui.vm.j", Boolean.valueOf(MeVmQuillModule.provideEnabled())).put("tv.velnelin.live.me.ui.vm.n", Boolean.valueOf(MeVmSpruceModule.provideEnabled())).put("tv.velnelin.live.common.ui.vm.m", Boolean.valueOf(TrueProvidesModule13.provideTrue())).put("tv.velnelin.live.live.ui.vm.H", Boolean.valueOf(GuestEnabledModule.provideGuestEnabled())).put("tv.velnelin.live.live.ui.vm.M", Boolean.valueOf(CameraEnabledModule.provideCameraEnabled())).put("tv.velnelin.live.common.ui.vm.q", Boolean.valueOf(TrueProvidesModule14.provideTrue())).put("tv.velnelin.live.me.ui.vm.r", Boolean.valueOf(MeVmUplandModule.provideEnabled())).put("tv.velnelin.live.common.ui.vm.u", Boolean.valueOf(TrueProvidesModule15.provideTrue())).put("tv.velnelin.live.me.ui.vm.v", Boolean.valueOf(MeVmWharfModule.provideEnabled())).put("tv.velnelin.live.explore.ui.vm.a", Boolean.valueOf(BooleanFlagModule.isEnabled())).put("tv.velnelin.live.me.ui.vm.z", Boolean.valueOf(MeVmAlderModule.provideEnabled())).put("tv.velnelin.live.me.ui.vm.D", Boolean.valueOf(MeVmCairnModule.provideEnabled())).put("tv.velnelin.live.login.ui.resetPassword.vm.a", Boolean.valueOf(ResetPasswordFlagModule.provideEnabled())).put("tv.velnelin.live.me.ui.vm.H", Boolean.valueOf(MeVmFjordModule.provideEnabled())).put("tv.velnelin.live.common.ui.vm.y", Boolean.valueOf(TrueProvidesModule16.provideTrue())).put("tv.velnelin.live.common.ui.vm.C", Boolean.valueOf(TrueProvidesModule1.provideTrue())).put("tv.velnelin.live.live.ui.vm.Q", Boolean.valueOf(ShareEnabledModule.provideShareEnabled())).put("tv.velnelin.live.live.ui.vm.Y", Boolean.valueOf(LinkEnabledModule.provideLinkEnabled())).put("tv.velnelin.live.live.ui.vm.c0", Boolean.valueOf(DanmakuEnabledModule.provideDanmakuEnabled())).put("tv.velnelin.live.im.ui.vm.a", Boolean.valueOf(FlagProvider.provideEnabled())).put("tv.velnelin.live.me.ui.vm.L", Boolean.valueOf(MeVmGarnetModule.provideEnabled())).put("tv.velnelin.live.me.ui.vm.P", Boolean.valueOf(MeVmJasperModule.provideEnabled())).put("tv.velnelin.live.live.ui.vm.LiveChatViewModel", Boolean.valueOf(SubscribeEnabledModule.provideSubscribeEnabled())).put("tv.velnelin.live.common.ui.vm.H", Boolean.valueOf(TrueProvidesModule2.provideTrue())).put("tv.velnelin.live.me.ui.vm.U", Boolean.valueOf(MeVmKelpModule.provideEnabled())).put("tv.velnelin.live.live.ui.vm.l0", Boolean.valueOf(ReportEnabledModule.provideReportEnabled())).put("tv.velnelin.live.live.ui.vm.p0", Boolean.valueOf(HeartEnabledModule.provideHeartEnabled())).put("tv.velnelin.live.live.ui.vm.t0", Boolean.valueOf(TrueProviderB.provideTrue())).put("tv.velnelin.live.live.ui.vm.y0", Boolean.valueOf(TrueProviderD.provideTrue())).put("tv.velnelin.live.live.ui.vm.C0", Boolean.valueOf(ChatEnabledModule.provideChatEnabled())).put("tv.velnelin.live.live.ui.vm.I0", Boolean.valueOf(ReplayEnabledModule.provideReplayEnabled())).put("tv.velnelin.live.common.ui.vm.L", Boolean.valueOf(TrueProvidesModule3.provideTrue())).put("tv.velnelin.live.main.ui.vm.e", Boolean.valueOf(DefaultEnabledFlagModule.isEnabled())).put("tv.velnelin.live.me.ui.vm.Y", Boolean.valueOf(MeVmLagoonModule.provideEnabled())).put("tv.velnelin.live.live.ui.vm.M0", Boolean.valueOf(MicEnabledModule.provideMicEnabled())).put("tv.velnelin.live.login.ui.login.vm.OauthLoginViewModel", Boolean.valueOf(LoginFeatureModule.provideEnabled())).put("tv.velnelin.live.main.ui.vm.i", Boolean.valueOf(ConstantTrueFlagModule.isEnabled())).put("tv.velnelin.live.me.ui.vm.c0", Boolean.valueOf(MeVmNimbusModule.provideEnabled())).put("tv.velnelin.live.login.ui.login.vm.PhoneLoginViewModel", Boolean.valueOf(LoginAuthModule.provideEnabled())).put("tv.velnelin.live.live.ui.vm.Q0", Boolean.valueOf(RankEnabledModule.provideRankEnabled())).put("tv.velnelin.live.common.ui.vm.P", Boolean.valueOf(TrueProvidesModule4.provideTrue())).put("tv.velnelin.live.me.ui.vm.g0", Boolean.valueOf(MeVmPrairieModule.provideEnabled())).put("tv.velnelin.live.me.ui.vm.l0", Boolean.valueOf(MeVmRivetModule.provideEnabled())).put("tv.velnelin.live.login.ui.recommend.vm.a", Boolean.valueOf(RecommendFeatureModule.provideEnabled())).put("tv.velnelin.live.common.ui.vm.U", Boolean.valueOf(TrueProvidesModule5.provideTrue())).put("tv.velnelin.live.me.ui.vm.q0", Boolean.valueOf(MeVmTalonModule.provideEnabled())).put("com.zalrerex.share.ui.vm.a", Boolean.valueOf(ShareFlagModule.provideEnabled())).put("tv.velnelin.live.login.ui.register.vm.a", Boolean.valueOf(FlagModule.provideFlag())).put("tv.velnelin.live.me.ui.vm.u0", Boolean.valueOf(MeVmVesperModule.provideEnabled())).put("tv.velnelin.live.live.ui.vm.W0", Boolean.valueOf(VipEnabledModule.provideVipEnabled())).put("tv.velnelin.live.activity.ui.vm.a", Boolean.valueOf(TrueProvidesModule.provideTrue())).put("tv.velnelin.live.common.ui.vm.Y", Boolean.valueOf(TrueProvidesModule6.provideTrue())).put("tv.velnelin.live.me.ui.vm.y0", Boolean.valueOf(MeVmYonderModule.provideEnabled())).put("tv.velnelin.live.common.ui.vm.c0", Boolean.valueOf(TrueProvidesModule8.provideTrue())).put("tv.velnelin.live.me.ui.vm.C0", Boolean.valueOf(MeVmBasilModule.provideEnabled())).put("tv.velnelin.live.common.ui.vm.g0", Boolean.valueOf(TrueProvidesModule10.provideTrue())).put("tv.velnelin.live.login.ui.a", Boolean.valueOf(LoginModule.provideLoginEnabled())).put("tv.velnelin.live.common.ui.vm.k0", Boolean.valueOf(TrueProvidesModule12.provideTrue())).put("tv.velnelin.live.me.ui.vm.G0", Boolean.valueOf(MeVmDolmenModule.provideEnabled())).put("tv.velnelin.live.me.ui.vm.L0", Boolean.valueOf(MeVmHollowModule.provideEnabled())).put("tv.velnelin.live.me.ui.vm.P0", Boolean.valueOf(MeVmIsleModule.provideEnabled())).put("tv.velnelin.live.live.ui.vm.b1", Boolean.valueOf(TipEnabledModule.provideTipEnabled())).build();
   }
}
