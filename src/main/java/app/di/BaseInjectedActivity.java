/*
 * Gathers, in one abstract type with no members of its own, the interfaces an activity-scoped
 * component must satisfy: Hilt's ActivityComponent, the default view model factory and view model
 * creator entry points, the fragment component builder entry point, GeneratedComponent, and one
 * injector or component interface per activity screen, including two generated injectors from the
 * chat UI library. Since the class declares nothing, any abstract method those interfaces carry
 * falls to a concrete subclass. Code holding the activity component can cast it to any of these
 * interfaces to reach that screen's injection method or entry point.
 */
package app.di;

import com.tencent.qcloud.tuikit.tuichat.component.imagevideoscan.ImageVideoScanActivity_GeneratedInjector;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatActivity_GeneratedInjector;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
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
import tv.velnelin.live.me.ui.activity.AccountSecurityActivityInjector;
import tv.velnelin.live.me.ui.activity.AgencySettlementActivityInjector;
import tv.velnelin.live.me.ui.activity.AgencySettlementInfoActivityInjector;
import tv.velnelin.live.me.ui.activity.AgencyWebViewActivityInjector;
import tv.velnelin.live.me.ui.activity.BackpackActivityInjector;
import tv.velnelin.live.me.ui.activity.BindAgencyActivityInjector;
import tv.velnelin.live.me.ui.activity.BlackListActivityInjector;
import tv.velnelin.live.me.ui.activity.DeleteAccountActivityInjector;
import tv.velnelin.live.me.ui.activity.DiamondExchangeActivityInjector;
import tv.velnelin.live.me.ui.activity.DrawingAccountActivityInjector;
import tv.velnelin.live.me.ui.activity.FAQActivityInjector;
import tv.velnelin.live.me.ui.activity.FansActivityInjector;
import tv.velnelin.live.me.ui.activity.FeedbackActivityInjector;
import tv.velnelin.live.me.ui.activity.FriendActivityInjector;
import tv.velnelin.live.me.ui.activity.HonorRollActivityInjector;
import tv.velnelin.live.me.ui.activity.IncomeBillActivityInjector;
import tv.velnelin.live.me.ui.activity.LanguageSettingsActivityInjector;
import tv.velnelin.live.me.ui.activity.LiveCenterActivityInjector;
import tv.velnelin.live.me.ui.activity.LiveDataActivityInjector;
import tv.velnelin.live.me.ui.activity.PersonEditBioActivityInjector;
import tv.velnelin.live.me.ui.activity.PersonEditGenderActivityInjector;
import tv.velnelin.live.me.ui.activity.PersonEditNameActivityInjector;
import tv.velnelin.live.me.ui.activity.PersonInfoActivityInjector;
import tv.velnelin.live.me.ui.activity.PersonInfoEditActivityInjector;
import tv.velnelin.live.me.ui.activity.QRCodeResultActivityInjector;
import tv.velnelin.live.me.ui.activity.QRCodeScanningActivityInjector;
import tv.velnelin.live.me.ui.activity.RankingActivityInjector;
import tv.velnelin.live.me.ui.activity.SettingActivityInjector;
import tv.velnelin.live.me.ui.activity.StoreActivityInjector;
import tv.velnelin.live.me.ui.activity.UserLevelActivityInjector;
import tv.velnelin.live.me.ui.activity.ViolationActivityInjector;
import tv.velnelin.live.me.ui.activity.WalletActivityInjector;
import tv.velnelin.live.me.ui.activity.WalletRecordActivityInjector;
import tv.velnelin.live.me.ui.activity.WalletWithDrawActivityInjector;
import tv.velnelin.live.me.ui.activity.WalletWithDrawSubmitActivityInjector;
import tv.velnelin.live.me.ui.activity.WithdrawalAccountActivityInjector;
import tv.velnelin.live.me.ui.activity.WithdrawalRecordActivityInjector;
import tv.velnelin.live.me.ui.activity.WithdrawalRecordDetailActivityInjector;

/**
 * The interface list is the whole contract. Removing an interface breaks any cast of the component
 * to it, and adding one obliges every concrete subclass to implement whatever abstract methods it
 * declares. ImActivityModule and ImActivityBinding sit in the list like the rest, so their methods
 * fall to the subclass too.
 */
public abstract class BaseInjectedActivity implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent, AccountSecurityActivityInjector, AdminActivityComponent, AgencySettlementActivityInjector, AgencySettlementInfoActivityInjector, AgencyWebViewActivityInjector, BackpackActivityInjector, BindAgencyActivityInjector, BlackListActivityInjector, ChangePasswordComponent, ChangePhoneActivityComponent, ChatListComponent, DeepLinkActivityComponent, DeleteAccountActivityInjector, DiamondExchangeActivityInjector, DrawingAccountActivityInjector, ExploreCountryComponent, FAQActivityInjector, FansActivityInjector, FeedbackActivityInjector, FriendActivityInjector, GameListComponent, GameRtpComponent, GameWebViewComponent, HonorRollActivityInjector, HostOnboardingComponent, ImActivityBinding, ImActivityEntryPoint, ImActivityModule, ImPutEntryPoint, ImageVideoScanActivity_GeneratedInjector, IncomeBillActivityInjector, LanguageSettingsActivityInjector, LiveCenterActivityInjector, LiveDataActivityInjector, LiveWatchComponent, MainActivityComponent, NewHomeRankComponent, NewLiveComponent, NewLiveEndComponent, OauthLoginActivityComponent, PersonEditBioActivityInjector, PersonEditGenderActivityInjector, PersonEditNameActivityInjector, PersonInfoActivityInjector, PersonInfoEditActivityInjector, PhoneLoginActivityComponent, PhotoPagerComponent, QRCodeResultActivityInjector, QRCodeScanningActivityInjector, RankingActivityInjector, RecommendAnchorComponent, SearchComponent, SettingActivityInjector, SplashActivityComponent, StoreActivityInjector, TUIC2CChatActivity_GeneratedInjector, UserLevelActivityInjector, ViolationActivityInjector, WalletActivityInjector, WalletRecordActivityInjector, WalletWithDrawActivityInjector, WalletWithDrawSubmitActivityInjector, WebViewActivityComponent, WithdrawalAccountActivityInjector, WithdrawalRecordActivityInjector, WithdrawalRecordDetailActivityInjector {
}
