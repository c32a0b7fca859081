// Stand-in for Twitter Kit (com.twitter.sdk.android), which Maven does not serve.
package com.twitter.sdk.android.core;

/** The app's consumer key and secret; the code only holds it. */
public class TwitterAuthConfig {
}
