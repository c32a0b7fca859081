package gift.rain;

import android.view.MotionEvent;
import android.view.TextureView;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import model.RainDropItem;
import tv.velnelin.live.live.diamondrain.RedPacketRender;
import tv.velnelin.live.live.ui.fragment.DiamondRainDialogFragment;

/**
 * Mutable state for one rain session. After teardown, textureView and renderer are null and
 * playing is false.
 */
public final class RainHolder {
    public FragmentActivity activity;
    public DiamondRainDialogFragment dialogFragment;
    public RedPacketRender renderer;
    public FrameLayout container;
    public TextureView textureView;
    public boolean playing;
    /** Set by the dialog; not called by the holder (each grab is collected, see handleTouch). */
    public Function1<? super Integer, Unit> grabListener;

    public boolean isStarted() {
        return playing;
    }

    public void setStarted(boolean started) {
        playing = started;
    }

    /**
     * A press on a falling packet turns it to its grabbed look and records the drop's index in the
     * dialog's list (submitted when the countdown ends). Always consumes the event.
     */
    public boolean handleTouch(MotionEvent event, List<RainDropItem> drops) {
        if (event.getAction() != MotionEvent.ACTION_DOWN || renderer == null) {
            return true;
        }
        int position = renderer.getClickPosition((int) event.getX(), (int) event.getY());
        if (position < 0 || position >= drops.size() || dialogFragment == null) {
            return true;
        }
        dialogFragment.receiveDiamondIndexList.add(drops.get(position).getIndex());
        dialogFragment.diamondBoxCount++;
        return true;
    }

    /** The renderer's listener: posts RainTask(state) to the UI thread while the activity lives. */
    public void onRenderStateChanged(int state) {
        if (state == 0 && textureView == null) {
            return;
        }
        if (activity == null || activity.isFinishing()) {
            return;
        }
        activity.runOnUiThread(new RainTask(this, state));
    }
}
