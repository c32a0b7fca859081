/*
 * Receives image load results for the gift naming dialog. Depending on a variant fixed at
 * construction, it hands the bitmap to the fragment's avatar slot or gift slot. Start and error
 * events do nothing, so only a successful load changes the fragment.
 */
package tv.velnelin.live.live.ui.fragment.giftgallery;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import app.image.ImageLoadTarget;

/**
 * 图片加载回调
 */
public final class GiftNamingImageTarget implements ImageLoadTarget {
    /**
     * Variant 0 routes to the avatar. Variant 1 routes to the gift image and also marks it loaded.
     * Any other value routes to the gift image without marking it.
     */
    public final int variant;
    public final GiftNamingUserDisplayDialogFragment fragment;
    
    public GiftNamingImageTarget(GiftNamingUserDisplayDialogFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }
    
    @Override
    public void onStart(Drawable placeholder) {
    }
    
    @Override
    public void onSuccess(Drawable result) {
        switch (variant) {
            case 0:
                // 头像加载完成
                if (fragment.isAdded() && !fragment.isDetached() && fragment.getView() != null) {
                    BitmapDrawable bitmapDrawable = null;
                    // Only BitmapDrawable results are used; any other drawable type is ignored.
                    if (result instanceof BitmapDrawable) {
                        bitmapDrawable = (BitmapDrawable) result;
                    }
                    
                    if (bitmapDrawable != null) {
                        Bitmap bitmap = bitmapDrawable.getBitmap();
                        if (bitmap != null) {
                            fragment.updateAvatarBitmap(bitmap);
                        }
                    }
                }
                break;
            case 1:
                // 礼物图标加载完成,并标记已加载
                if (fragment.isAdded() && !fragment.isDetached() && fragment.getView() != null) {
                    BitmapDrawable bitmapDrawable = null;
                    if (result instanceof BitmapDrawable) {
                        bitmapDrawable = (BitmapDrawable) result;
                    }
                    
                    if (bitmapDrawable != null) {
                        Bitmap bitmap = bitmapDrawable.getBitmap();
                        if (bitmap != null) {
                            // The flag is set before the bitmap is applied, and only when a
                            // non-null bitmap exists. A failed or non-bitmap load leaves the flag
                            // unchanged.
                            fragment.isGiftImageLoaded = true;
                            fragment.updateGiftBitmap(bitmap);
                        }
                    }
                }
                break;
            default:
                // 礼物图标加载完成
                if (fragment.isAdded() && !fragment.isDetached() && fragment.getView() != null) {
                    BitmapDrawable bitmapDrawable = null;
                    if (result instanceof BitmapDrawable) {
                        bitmapDrawable = (BitmapDrawable) result;
                    }
                    
                    if (bitmapDrawable != null) {
                        Bitmap bitmap = bitmapDrawable.getBitmap();
                        if (bitmap != null) {
                            fragment.updateGiftBitmap(bitmap);
                        }
                    }
                }
                break;
        }
    }
    
    @Override
    public void onError(Drawable error) {
    }
}
