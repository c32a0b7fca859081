package gift.rain;

import android.view.TextureView;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import tv.velnelin.live.common.ui.fragment.DispatchingCallback;
import tv.velnelin.live.live.diamondrain.RedPacketRender;

/**
 * Mutable state for one rain session. After teardown, textureView and renderer are null and
 * playing is false.
 */
public final class RainHolder {
    public FragmentActivity activity;
    public DispatchingCallback dialogFragment;
    public RedPacketRender renderer;
    public FrameLayout container;
    public TextureView textureView;
    public boolean playing;
}
