/*
 * Exposes five PKView actions as one zero-argument callback and returns whatever the chosen static
 * method returns. Modes 0 to 3 select notifyPkStart, notifyEaseTimeup, opponentAnchorClickAction
 * and notifyFollowOpponentClicked, in that order. Every other mode, whether 4 or out of range,
 * calls notifyAudioMuteClick.
 */
package tv.velnelin.live.live.ui.view;

import tv.velnelin.live.live.ui.fragment.Callbacks;

/**
 * Zero-argument callback; {@code mode} selects which action of the PKView is called.
 */
public final class PKViewAction implements Callbacks.ZeroArgFunction {
    public final int mode;
    public final PKView view;

    public PKViewAction(PKView view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                return PKView.notifyPkStart(view);
            case 1:
                return PKView.notifyEaseTimeup(view);
            case 2:
                return PKView.opponentAnchorClickAction(view);
            case 3:
                return PKView.notifyFollowOpponentClicked(view);
            default:
                return PKView.notifyAudioMuteClick(view);
        }
    }
}
