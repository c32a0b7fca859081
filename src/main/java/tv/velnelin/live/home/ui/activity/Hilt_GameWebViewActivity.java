/*
 * Hilt base for GameWebViewActivity built on WebViewActivity. The constructor registers a
 * context-available listener with kind 7, and inject() casts the component returned by the
 * inherited generatedComponent().
 */
package tv.velnelin.live.home.ui.activity;

import tv.velnelin.live.activity.ui.activity.ContextAvailableListener;
import tv.velnelin.live.common.ui.activity.WebViewActivity;

public abstract class Hilt_GameWebViewActivity extends WebViewActivity {
    private boolean injected = false;

        public Hilt_GameWebViewActivity() throws NoSuchMethodException {
            super();

            _initHiltInternal();
        }


        private void _initHiltInternal() {
            addOnContextAvailableListener(new ContextAvailableListener(this, 7));
        }



        @Override
          public void inject() {
            // The injected flag turns repeat calls into no-ops, so the casts below run only once
            // per instance.
            if (injected) {
                return;
            }
            injected = true;
            GameWebViewComponent iGameWebViewComponent = ((GameWebViewComponent) generatedComponent());
            GameWebViewActivity iGameWebViewActivity = (GameWebViewActivity) this;
            // Only checks that the component exists.
            iGameWebViewComponent.getClass();
          }
}
