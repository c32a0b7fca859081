package com.tencent.qcloud.tuikit.tuichat.ui.page;

/**
 * Implemented by the activity component to inject a TUIC2CChatActivity's fields.
 */
public interface TUIC2CChatActivity_GeneratedInjector {
  void injectTUIC2CChatActivity(TUIC2CChatActivity chatActivity);
}
