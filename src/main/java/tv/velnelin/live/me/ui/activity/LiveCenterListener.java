/*
 * A single object serving as banner click listener, tab configurer and activity result callback
 * for LiveCenterActivity, forwarding each call with its arguments to a static method of that
 * activity.
 */
package tv.velnelin.live.me.ui.activity;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.youth.banner.listener.OnBannerListener;

import java.util.Map;

public final class LiveCenterListener
implements OnBannerListener,
TabLayoutMediator.TabConfigurationStrategy,
ActivityResultCallback {
    public final LiveCenterActivity activity;

    public LiveCenterListener(LiveCenterActivity liveCenterActivity) {
        this.activity = liveCenterActivity;
    }

    @Override
    public void OnBannerClick(Object object, int n) {
        LiveCenterActivity.onSlideShowClicked(this.activity, object, n);
    }

    @Override
    public void onActivityResult(Object object) {
        // The raw result is cast to Map, so this callback must be registered with a contract whose
        // output is a map, or it throws ClassCastException.
        LiveCenterActivity.onPermissionsResult(this.activity, (Map)object);
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int n) {
        LiveCenterActivity.configureTab(this.activity, tab, n);
    }
}
