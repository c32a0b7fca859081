/*
 * Click listener that forwards the clicked view to one of four static LiveWatchPasswordFragment
 * handlers, chosen by the kind fixed at construction: 0 back, 1 follow, 2 chat, and any other
 * value watch.
 */
package tv.velnelin.live.live.ui.fragment;

import android.view.View;

public final class LiveWatchPasswordClickListener implements View.OnClickListener {
 public final int kind;
 public final LiveWatchPasswordFragment fragment;
 public LiveWatchPasswordClickListener(LiveWatchPasswordFragment fragment, int kind) {
this.kind = kind;
this.fragment = fragment;
}

@Override
 public final void onClick(View view) {
switch(kind) {
case 0: LiveWatchPasswordFragment.onBackClick(fragment,view);
break;
case 1: LiveWatchPasswordFragment.onFollowClick(fragment,view);
break;
case 2: LiveWatchPasswordFragment.onChatClick(fragment,view);
break;
// Every kind outside 0 to 2 runs onWatchClick, for example kind 3.
default: LiveWatchPasswordFragment.onWatchClick(fragment,view);
break;
}
}
}
