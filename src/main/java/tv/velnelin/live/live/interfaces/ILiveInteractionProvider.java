/*
 * Exposes a LiveInteractionManager to code that holds only this interface.
 */
package tv.velnelin.live.live.interfaces;

import tv.velnelin.live.live.manager.LiveInteractionManager;

public interface ILiveInteractionProvider {

    LiveInteractionManager getLiveInteractionManager();

}
