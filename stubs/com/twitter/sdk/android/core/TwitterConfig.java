// Stand-in for Twitter Kit (com.twitter.sdk.android), which Maven does not serve.
package com.twitter.sdk.android.core;

import android.content.Context;

/**
 * Keeps only the context; Twitter Kit's also keeps auth config.
 */
public class TwitterConfig {

    final Context context;

    private TwitterConfig(Context context) {
        this.context = context;
    }

    public static class Builder {

        private final Context context;

        public Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public TwitterConfig build() {
            return new TwitterConfig(context);
        }
    }
}
