/*
 * Supplies the image picker library with Glide-based loading for album covers, grid thumbnails and
 * full images, plus pause and resume of requests. One shared engine is handed out by
 * createGlideEngine. Each load method first checks the context with the library helper and returns
 * without loading if the check fails. Otherwise it builds a Glide request bound to that context
 * and sends the result into the given ImageView.
 */
package com.tencent.qcloud.tuicore.component.imageEngine.impl;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;
import com.tencent.qcloud.tuicore.R;

/**
 * Description:图片选择器glide实现
 */
public class PictureSelectorGlideEngine implements ImageEngine {

    /**
     * Private, so createGlideEngine is the only way to obtain an engine.
     */
    private PictureSelectorGlideEngine() {
    }

    /**
     * Null until the first createGlideEngine call; from then on the same object is returned to
     * every later call.
     */
    private static PictureSelectorGlideEngine instance;

    /**
     * Double-checked creation: the outer test skips locking once the engine exists. The inner
     * test, run under the class lock, stops two threads that both saw null from each creating an
     * engine.
     */
    public static PictureSelectorGlideEngine createGlideEngine() {
        if (null == instance) {
            synchronized (PictureSelectorGlideEngine.class) {
                if (null == instance) {
                    instance = new PictureSelectorGlideEngine();
                }
            }
        }
        return instance;
    }

    /**
     * 加载相册目录封面
     *
     * @param context 上下文
     * @param url     资源url
     * @param imageView 封面显示的ImageView
     */
    @Override
    public void loadAlbumCover(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // The cover is decoded as a bitmap sized 180x180, and sizeMultiplier 0.5 halves that to
        // 90x90 pixels. Center crop runs before RoundedCorners(8), so the corners are rounded on
        // the cropped square.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .sizeMultiplier(0.5f)
                .transform(new CenterCrop(), new RoundedCorners(8))
                .placeholder(R.drawable.ps_image_placeholder)
                .into(imageView);
    }

    /**
     * 加载图片列表图片
     *
     * @param context    上下文
     * @param url        加载的url
     * @param imageView  加载到的ImageView
     */
    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .placeholder(R.drawable.ps_image_placeholder)
                .into(imageView);

    }

    /**
     * 加载图片
     *
     * @param context    上下文
     * @param url        加载的url
     * @param imageView  加载到的ImageView
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // There is no override here, so Glide picks the size from the target view.
        Glide.with(context)
                .load(url)
                .into(imageView);
    }

    /**
     * 暂停加载
     *
     * @param context 上下文
     */
    @Override
    public void pauseRequests(Context context) {
        // Unlike the load methods, this skips the context check. A paused context loads nothing
        // until resumeRequests is called for it.
        Glide.with(context).pauseRequests();
    }

    /**
     * 恢复加载
     *
     * @param context 上下文
     */
    @Override
    public void resumeRequests(Context context) {
        Glide.with(context).resumeRequests();
    }

    /**
     * 加载图片
     *
     * @param maxWidth  imageView的最大宽度大小
     * @param maxHeight imageView的最大高度大小
     */
    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context)
                .load(url)
                .override(maxWidth,maxHeight)
                .into(imageView);

    }
}
