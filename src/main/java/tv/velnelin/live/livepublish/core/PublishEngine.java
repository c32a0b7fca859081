/*
 * Passes its ClientConfig unchanged to the f_2 constructor and adds nothing else.
 */
package tv.velnelin.live.livepublish.core;

import com.zalrerex.livestreaming.client.f_2;

import config.ClientConfig;

public final class PublishEngine extends f_2 {
    public PublishEngine(ClientConfig config) {
        super(config);
    }
}
