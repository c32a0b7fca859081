/*
 * Forwards a finished Lottie composition load to the dialog fragment's static onCompositionLoaded,
 * passing the fragment held since construction as the first argument.
 */
package tv.velnelin.live.live.ui.fragment.giftgallery;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;

/**
 * Lottie Composition 加载监听器
 */
public final class GiftNamingCompositionListener implements LottieOnCompositionLoadedListener {
    public final GiftNamingUserDisplayDialogFragment fragment;
    
    public GiftNamingCompositionListener(GiftNamingUserDisplayDialogFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onCompositionLoaded(LottieComposition lottieComposition) {
        GiftNamingUserDisplayDialogFragment.onCompositionLoaded(fragment, lottieComposition);
    }
}
