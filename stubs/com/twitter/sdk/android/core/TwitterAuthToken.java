// Stand-in for Twitter Kit (com.twitter.sdk.android), which Maven does not serve.
package com.twitter.sdk.android.core;

/** A user's OAuth 1.0a token; the code only casts to it. */
public class TwitterAuthToken {
}
