/*
 * Acts as a zero-argument callback whose mode, fixed at construction, picks one of several
 * behaviours against the owning XmasActivityManager's activity. Mode 0 and any value outside 0 to
 * 6 pass the activity and its intent to UserSession.ensureLoggedIn and stop when it returns true.
 * Otherwise they take a page url from the Xmas view (mode 0) or the summer view (other values) and
 * hand a bottom web dialog fragment for it, tagged liveWebViewDialog, to p_2.x. Modes 1 to 6
 * instead return the activity's view model store, default factory or default creation extras,
 * while the dialog paths return Unit.INSTANCE.
 */
package tv.velnelin.live.live.manager;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;

import callbacks.ZeroArgFunction;
import kotlin.Unit;
import tv.velnelin.live.common.repo.UserSession;
import tv.velnelin.live.live.bean.XmasActivityInfo;
import tv.velnelin.live.live.bean.summeractivity.SummerActivityStageInfo;
import tv.velnelin.live.live.ui.fragment.LiveWebViewBottomDialogFragment;
import tv.velnelin.live.live.ui.view.SummerActivityView;
import tv.velnelin.live.live.ui.view.XmasActivityView;

public final class ActivityWebDialogLauncher implements ZeroArgFunction {
    public final XmasActivityManager owner;
    /**
     * Selects the branch in invoke: 0 opens the Xmas page, 1 and 4 return the view model store, 2
     * and 5 the default factory, 3 and 6 the creation extras, and anything else opens the summer
     * page.
     */
    public final int mode;

    public ActivityWebDialogLauncher(XmasActivityManager owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                ComponentActivity componentActivity = this.owner.activity;
                boolean isFragmentActivity = componentActivity instanceof FragmentActivity;
                // Both activityForJump and activity hold the activity only when it is a
                // FragmentActivity and are null otherwise, so a plain ComponentActivity reaches
                // the login check with a null activity and a null intent.
                FragmentActivity activityForJump = isFragmentActivity ? (FragmentActivity) componentActivity : null;
                FragmentActivity activity;
                if (isFragmentActivity) {
                    activity = (FragmentActivity) componentActivity;
                } else {
                    activity = null;
                }

                Intent intent;
                if (activity != null) {
                    intent = activity.getIntent();
                } else {
                    intent = null;
                }

                // A true result ends this mode here with Unit.INSTANCE, so no url is read and no
                // dialog fragment is created.
                if (UserSession.ensureLoggedIn(activityForJump, intent)) {
                    return Unit.INSTANCE;
                }

                // The Xmas view may be null; a null view leaves the info null and skips the dialog
                // below.
                XmasActivityView xmasView = this.owner.xmasActivityView;
                XmasActivityInfo xmasActivityInfo = null;
                if (xmasView != null) {
                    xmasActivityInfo = xmasView.getXmasActivityInfo();
                }

                // The activity is read again from the owner. The dialog is built only when it is a
                // FragmentActivity, Xmas info exists and that info carries a non-null url; any
                // missing piece returns Unit.INSTANCE with nothing handed on.
                componentActivity = this.owner.activity;
                FragmentActivity fragmentActivity;
                if (componentActivity instanceof FragmentActivity) {
                    fragmentActivity = (FragmentActivity) componentActivity;
                } else {
                    fragmentActivity = null;
                }

                if (fragmentActivity != null && xmasActivityInfo != null) {
                    String url = xmasActivityInfo.getUrl();
                    if (url != null) {
                        // The fragment is created with the url, a null second argument, true and
                        // false, and is passed with the activity and the tag liveWebViewDialog to
                        // p_2.x.
                        com.google.auto.common.p_2.x(fragmentActivity, "getSupportFragmentManager(...)",
                                LiveWebViewBottomDialogFragment.create(url, null, true, false),
                                "liveWebViewDialog");
                    }
                }

                return Unit.INSTANCE;
            }
            // Modes 1 through 6 only forward to the activity's ViewModel owner getters and return
            // that result rather than Unit; 4 to 6 repeat what 1 to 3 return.
            case 1: {
                return this.owner.activity.getViewModelStore();
            }
            case 2: {
                return this.owner.activity.getDefaultViewModelProviderFactory();
            }
            case 3: {
                return this.owner.activity.getDefaultViewModelCreationExtras();
            }
            case 4: {
                return this.owner.activity.getViewModelStore();
            }
            case 5: {
               return this.owner.activity.getDefaultViewModelProviderFactory();
            }
            case 6: {
                return this.owner.activity.getDefaultViewModelCreationExtras();
            }
            // Reached for every mode other than 0 to 6; the login gate mirrors mode 0, but the url
            // comes from the owner's summer view instead of the Xmas view.
            default: {
                ComponentActivity componentActivity = this.owner.activity;
                boolean isFragmentActivity = componentActivity instanceof FragmentActivity;
                FragmentActivity activityForJump;
                if (isFragmentActivity) {
                    activityForJump = (FragmentActivity) componentActivity;
                } else {
                    activityForJump = null;
                }

                FragmentActivity activity;
                if (isFragmentActivity) {
                    activity = (FragmentActivity) componentActivity;
                } else {
                    activity = null;
                }

                Intent intent;
                if (activity != null) {
                    intent = activity.getIntent();
                } else {
                    intent = null;
                }

                if (UserSession.ensureLoggedIn(activityForJump, intent)) {
                    return Unit.INSTANCE;
                }

                componentActivity = this.owner.activity;
                FragmentActivity fragmentActivity;
                if (componentActivity instanceof FragmentActivity) {
                    fragmentActivity = (FragmentActivity) componentActivity;
                } else {
                    fragmentActivity = null;
                }

                // Unlike mode 0, the FragmentActivity check comes before the view is read, so a
                // non-FragmentActivity never touches summerActivityView.
                if (fragmentActivity != null) {
                    SummerActivityView summerView = this.owner.summerActivityView;
                    SummerActivityStageInfo activityInfo = null;
                    if (summerView != null) {
                        activityInfo = summerView.getActivityInfo();
                    }

                    if (activityInfo != null) {
                        String url = activityInfo.getUrl();
                        if (url != null) {
                            com.google.auto.common.p_2.x(fragmentActivity, "getSupportFragmentManager(...)",
                                    LiveWebViewBottomDialogFragment.create(url, null, true, false),
                                    "liveWebViewDialog");
                        }
                    }
                }

                return Unit.INSTANCE;
            }
        }
    }
}
