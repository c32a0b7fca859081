package app.di;

import com.tencent.qcloud.tuikit.tuichat.component.imagevideoscan.ImageVideoScanActivity_GeneratedInjector;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatActivity_GeneratedInjector;

import app.viewmodel.ViewModelSavedStateEntryPoint;
import component.ActivityCallbacksEntryPoint;
import lifecycle.ViewModelFactories;
import tv.velnelin.live.activity.ui.activity.ActivityEntryComponent;
import tv.velnelin.live.base.ui.photoViewer.PhotoPagerComponent;
import tv.velnelin.live.common.ui.activity.AdminActivityComponent;
import tv.velnelin.live.common.ui.activity.WebViewActivityComponent;
import tv.velnelin.live.explore.ui.activity.ExploreCountryComponent;
import tv.velnelin.live.home.ui.activity.GameListComponent;
import tv.velnelin.live.home.ui.activity.GameRtpComponent;
import tv.velnelin.live.home.ui.activity.GameWebViewComponent;
import tv.velnelin.live.home.ui.activity.NewHomeRankComponent;
import tv.velnelin.live.home.ui.activity.SearchComponent;
import tv.velnelin.live.im.ui.activity.ChatListComponent;
import tv.velnelin.live.im.ui.activity.ImActivityBinding;
import tv.velnelin.live.im.ui.activity.ImActivityEntryPoint;
import tv.velnelin.live.im.ui.activity.ImActivityModule;
import tv.velnelin.live.im.ui.activity.ImPutEntryPoint;
import tv.velnelin.live.live.ui.activity.HostOnboardingComponent;
import tv.velnelin.live.live.ui.activity.LiveWatchComponent;
import tv.velnelin.live.live.ui.activity.NewLiveComponent;
import tv.velnelin.live.live.ui.activity.NewLiveEndComponent;
import tv.velnelin.live.login.ui.login.activity.ChangePhoneActivityComponent;
import tv.velnelin.live.login.ui.login.activity.OauthLoginActivityComponent;
import tv.velnelin.live.login.ui.login.activity.PhoneLoginActivityComponent;
import tv.velnelin.live.login.ui.recommend.activity.RecommendAnchorComponent;
import tv.velnelin.live.login.ui.resetPassword.activity.ChangePasswordComponent;
import tv.velnelin.live.main.ui.activity.DeepLinkActivityComponent;
import tv.velnelin.live.main.ui.activity.MainActivityComponent;
import tv.velnelin.live.main.ui.activity.SplashActivityComponent;
import tv.velnelin.live.me.ui.activity.AboutActivityComponent;
import tv.velnelin.live.me.ui.activity.AccountSecurityActivityComponent;
import tv.velnelin.live.me.ui.activity.AgencySettlementActivityComponent;
import tv.velnelin.live.me.ui.activity.ArticleActivityComponent;
import tv.velnelin.live.me.ui.activity.AvatarActivityComponent;
import tv.velnelin.live.me.ui.activity.BackpackActivityComponent;
import tv.velnelin.live.me.ui.activity.BindPhoneActivityComponent;
import tv.velnelin.live.me.ui.activity.BlacklistActivityComponent;
import tv.velnelin.live.me.ui.activity.DecorationActivityComponent;
import tv.velnelin.live.me.ui.activity.DeleteAccountActivityComponent;
import tv.velnelin.live.me.ui.activity.DiamondExchangeActivityComponent;
import tv.velnelin.live.me.ui.activity.EditNicknameActivityComponent;
import tv.velnelin.live.me.ui.activity.EditProfileActivityComponent;
import tv.velnelin.live.me.ui.activity.EditSignatureActivityComponent;
import tv.velnelin.live.me.ui.activity.FansListActivityComponent;
import tv.velnelin.live.me.ui.activity.FeedbackActivityComponent;
import tv.velnelin.live.me.ui.activity.FollowListActivityComponent;
import tv.velnelin.live.me.ui.activity.GuardianActivityComponent;
import tv.velnelin.live.me.ui.activity.IncomeBillActivityComponent;
import tv.velnelin.live.me.ui.activity.IncomeDetailActivityComponent;
import tv.velnelin.live.me.ui.activity.InviteActivityComponent;
import tv.velnelin.live.me.ui.activity.LanguageActivityComponent;
import tv.velnelin.live.me.ui.activity.LiveCenterActivityComponent;
import tv.velnelin.live.me.ui.activity.MedalActivityComponent;
import tv.velnelin.live.me.ui.activity.NotificationSettingActivityComponent;
import tv.velnelin.live.me.ui.activity.PersonInfoActivityComponent;
import tv.velnelin.live.me.ui.activity.PrivacySettingActivityComponent;
import tv.velnelin.live.me.ui.activity.QRCodeScanLoginActivityComponent;
import tv.velnelin.live.me.ui.activity.RechargeActivityComponent;
import tv.velnelin.live.me.ui.activity.SettingActivityComponent;
import tv.velnelin.live.me.ui.activity.StoreActivityComponent;
import tv.velnelin.live.me.ui.activity.TaskCenterActivityComponent;
import tv.velnelin.live.me.ui.activity.UserLevelActivityComponent;
import tv.velnelin.live.me.ui.activity.ViolationActivityComponent;
import tv.velnelin.live.me.ui.activity.VisitorListActivityComponent;
import tv.velnelin.live.me.ui.activity.WalletActivityComponent;
import tv.velnelin.live.me.ui.activity.WithdrawActivityComponent;

/**
 * One abstract type that implements every activity-level injector, entry point, component, module
 * and binding interface listed above, so one object can be used wherever any of them is expected.
 * It declares no members. Whatever abstract methods those interfaces declare are left to a
 * concrete subclass, which must implement all of them together. Because every interface is merged
 * here, two of them declaring methods with the same name and parameters but incompatible return
 * types would stop this class from compiling. A new interface added to the list therefore has to
 * agree with all the others. Removing an interface from the list also removes this type's
 * assignability to it, so any cast of an instance to that interface would then throw
 * ClassCastException.
 */
public abstract class BaseInjectedActivity implements ImageVideoScanActivity_GeneratedInjector, TUIC2CChatActivity_GeneratedInjector, ViewModelFactories.FactoryEntryPoint, ViewModelSavedStateEntryPoint, ActivityCallbacksEntryPoint, ActivityEntryComponent, PhotoPagerComponent, AdminActivityComponent, WebViewActivityComponent, ExploreCountryComponent, GameListComponent, GameRtpComponent, GameWebViewComponent, NewHomeRankComponent, SearchComponent, ChatListComponent, ImActivityEntryPoint, ImPutEntryPoint, ImActivityModule, ImActivityBinding, HostOnboardingComponent, LiveWatchComponent, NewLiveComponent, NewLiveEndComponent, ChangePhoneActivityComponent, OauthLoginActivityComponent, PhoneLoginActivityComponent, RecommendAnchorComponent, ChangePasswordComponent, DeepLinkActivityComponent, MainActivityComponent, SplashActivityComponent, AboutActivityComponent, AccountSecurityActivityComponent, AgencySettlementActivityComponent, ArticleActivityComponent, BackpackActivityComponent, BlacklistActivityComponent, BindPhoneActivityComponent, EditProfileActivityComponent, FansListActivityComponent, FeedbackActivityComponent, FollowListActivityComponent, IncomeBillActivityComponent, LanguageActivityComponent, LiveCenterActivityComponent, MedalActivityComponent, NotificationSettingActivityComponent, PersonInfoActivityComponent, PrivacySettingActivityComponent, QRCodeScanLoginActivityComponent, RechargeActivityComponent, StoreActivityComponent, UserLevelActivityComponent, ViolationActivityComponent, VisitorListActivityComponent, WalletActivityComponent, WithdrawActivityComponent, SettingActivityComponent, AvatarActivityComponent, DecorationActivityComponent, DeleteAccountActivityComponent, DiamondExchangeActivityComponent, EditNicknameActivityComponent, EditSignatureActivityComponent, GuardianActivityComponent, IncomeDetailActivityComponent, InviteActivityComponent, TaskCenterActivityComponent {
}
