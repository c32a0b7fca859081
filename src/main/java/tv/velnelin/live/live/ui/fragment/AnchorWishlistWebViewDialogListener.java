/*
 * Confirm-dialog listener bound to a fragment and a url. Confirming shows a bottom web-view dialog
 * for that url over the fragment's activity, and cancelling does nothing.
 */
package tv.velnelin.live.live.ui.fragment;

import androidx.fragment.app.FragmentActivity;

import com.google.auto.common.AndroidUtils;

import tv.velnelin.live.common.ui.dialog.ConfirmDialogListener;

public final class AnchorWishlistWebViewDialogListener implements ConfirmDialogListener {
 public final AnchorWishlistAudienceFragment fragment;
 public final String url;
 public AnchorWishlistWebViewDialogListener(AnchorWishlistAudienceFragment fragment,String url) {
        this.fragment = fragment;
        this.url = url;
    }

@Override
 public final void onCancelClick() {
}

@Override
 public final void onConfirmClick() {
    FragmentActivity activity = this.fragment.getActivity();
// getActivity() returns null while the fragment is not attached, so in that case the click is
// dropped. Otherwise the new dialog is shown with the tag "liveWebViewDialog".
if (activity != null) {AndroidUtils.showBottomDialog(activity, "getSupportFragmentManager(...)", LiveWebViewBottomDialogFragment.newInstance(this.url, null, true, false), "liveWebViewDialog");}
}
}
