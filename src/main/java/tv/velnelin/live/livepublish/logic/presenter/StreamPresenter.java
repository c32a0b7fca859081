/*
 * Makes PublishStreamer concrete and adds one field, jobState; all streaming behaviour is
 * inherited.
 */
package tv.velnelin.live.livepublish.logic.presenter;

import androidx.work.impl.model.c_2;

import tv.velnelin.live.livepublish.core.PublishStreamer;

public final class StreamPresenter extends PublishStreamer {
    public c_2 jobState;
}
