// Stand-in for Twitter Kit (com.twitter.sdk.android), which Maven does not serve.
package com.twitter.sdk.android.core;

/** Kit entry point. Initialising only records the config; no network call is made. */
public class Twitter {

    private static volatile TwitterConfig config;

    public static void initialize(TwitterConfig twitterConfig) {
        config = twitterConfig;
    }
}
