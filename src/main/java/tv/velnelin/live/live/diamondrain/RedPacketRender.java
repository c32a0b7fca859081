/*
 * Draws a shower of falling bitmaps onto a TextureView's surface from its own thread. run reports
 * state 0, waits under mLock for onSurfaceTextureAvailable to publish a SurfaceTexture, then
 * doAnimation lays out mCount packets in three staggered columns, each with one random extra item,
 * and moves them all down every frame. getClickPosition, openGift and openBoom find items by index
 * in the shared mRedPackets list and change their mode. halt sets mDone, wakes the waiting thread
 * and reports state 1; a frame that draws nothing calls it.
 */
package tv.velnelin.live.live.diamondrain;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.SurfaceTexture;
import android.os.SystemClock;
import android.view.Surface;
import android.view.TextureView;

import prize.BoxPrizeBean;

import gift.rain.DrawableIds;
import rain.OnStateChangeListener;
import gift.rain.PlaybackState;

import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class RedPacketRender extends Thread implements TextureView.SurfaceTextureListener {

    private static final String TAG = "xyz RedPacketRender";

    private static final float BOOM_PER_TIME = 8F;
    private static final int INVISIBLE_Y = 5000;
    /**
     * Static, and recomputed from the reference bitmap at each doAnimation start, so every
     * instance shares the latest value.
     */
    private static int BLOCK_SPEED = 100;//移动速度，每10毫秒移动多少个像素。
    private static final int SLEEP_TIME = 10; //每帧休眠时长.

    private final Object mLock = new Object();      // guards mSurfaceTexture, mDone
    private SurfaceTexture mSurfaceTexture;
    private boolean mRaining;//是否在掉红包
    private Paint mPaint; //图片Paint
    private Paint mTextPaint;
    private int mWidth;
    private int mHeight;
    private volatile boolean mDone;
    private Resources mResources;
    private Bitmap mStandardBitmap;
    private BoxPrizeBean mBoxPrizeBean;

    private Map<Integer, Bitmap> mBitmapMap = new ConcurrentHashMap<>();
    /**
     * Two entries per packet: packet i at position 2*i, then its extra mode 12 item; copy-on-write
     * lets other callers iterate while the render thread moves or clears items.
     */
    private List<PlaybackState> mRedPackets = new CopyOnWriteArrayList<>();
    private final int mCount;
    private Random mRandom = new Random();

    private OnStateChangeListener mOnStateChangeListener;

    public RedPacketRender(Resources resources, int count) {
        super("TextureViewCanvas Renderer"); //线程的名字
        mResources = resources;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // 红包尺寸的基准图片
        mStandardBitmap = BitmapFactory.decodeResource(mResources, 2131231820);
        mCount = count;
    }

    /**
     * start() ---> run()
     * 在子线程中等待SurfaceTexture可用后执行动画
     */
    @Override
    public void run() {
        //1.初始.
        if (mOnStateChangeListener != null) {
            //执行mOnStateChangeListener中的任务.
            // RainHolder posts task 0 only when a TextureView exists and the activity is not
            // finishing.
            mOnStateChangeListener.onStateChanged(0);
        }
        // Cleared after the start callback so the wait below only ends when a texture arrives or
        // halt is called later.
        mDone = false;

        while (true) {
            SurfaceTexture surfaceTexture = null;
            //等待mSurfaceTexture变得可用.
            synchronized (mLock) {
                while (!mDone && (surfaceTexture = mSurfaceTexture) == null) {
                    try {
                        mLock.wait();
                    } catch (InterruptedException ie) {
                        throw new RuntimeException(ie);
                    }
                }
                if (mDone) {
                    break;
                }
            }

            //执行任务 doAnimation.
            doAnimation();
        }
    }

    /**
     * Wraps the texture in a Surface, lays out 2*mCount items, then draws until mDone is set,
     * locking fails or posting throws IllegalArgumentException; afterwards it releases the Surface
     * and empties the list and bitmap cache.
     */
    private void doAnimation() {
        //3.surfaceTexture已经创建好，那么我们通过surfaceTexture实例化Surface.
        //  就相当于surfaceView中的surface可以用同步锁锁住给子线程使用，获取Canvas进行绘制.
        Surface surface;
        synchronized (mLock) {
            if (mSurfaceTexture == null) {
                return;
            }
            surface = new Surface(mSurfaceTexture);
        }

        //4.
        mRedPackets.clear();
        // The step lets a packet fall its own height in 150 ms: height 300 gives 300*10/150 = 20
        // px per 10 ms.
        BLOCK_SPEED = (int) (mStandardBitmap.getHeight() * SLEEP_TIME / 150f);

        final float scaleX = mResources.getDisplayMetrics().density;

        int itemHeight = mStandardBitmap.getHeight();
        int redPacketWidth = mStandardBitmap.getWidth();
        int redPacketHeight = mStandardBitmap.getHeight();

        // maxX keeps a whole packet inside the width, while maxBoomX reserves only 35/230 of one:
        // width 1080 and packet width 230 give 850 and 1045.
        int maxX = mWidth - redPacketWidth;
        int maxBoomX = mWidth - redPacketWidth * 35 / 230;

        // With maxX 850 these are 453, 198 and 708; columns 0, 1 and 2 use currX1, currX3 and
        // currX2, so they run middle, right, left.
        int currX1 = maxX * 16 / 30;
        int currX2 = maxX * 7 / 30;
        int currX3 = maxX * 25 / 30;

        // Items are drawn only while offsetY lies strictly between -height and mHeight; startY
        // puts packet 0 on screen at once, e.g. 210 for height 300.
        int baseY = -redPacketHeight;
        int startY = redPacketHeight * 7 / 10;
        int currY1 = startY;
        int currY2 = startY;
        int currY3 = startY;

        int insertY = mHeight;

        // A sixth of the free width after three packets, clamped at 0 so nextInt gets a bound of
        // at least 1: maxX 850 and width 230 give jitter -26..26.
        int maxOffset = Math.max(0, (maxX - redPacketWidth * 3) / 6);
        int offsetX = 0;

        for (int i = 0; i < mCount; i++) {

            //计算行列.
            int lineIndex = i / 3;
            int colIndex = i % 3;

            if (i >= 3) {
                offsetX = mRandom.nextInt(maxOffset * 2 + 1) - maxOffset;
            }

            // 从第二行起，每个红包排在前一个红包上方.
            PlaybackState item;
            // From row two, each packet sits one to just under two heights plus jitter above
            // another column's latest y: column 0 follows 2, 2 follows 1, 1 follows 0. currY
            // values change only from i = 3, so i = 3 with startY 210, height 300, random 50 and
            // jitter 10 lands at -150.
            switch (colIndex) {
                case 0:
                    int finalY1;
                    if (lineIndex == 0) {
                        finalY1 = startY - insertY * i / 10 + offsetX;
                    } else {
                        finalY1 = currY2 - itemHeight - mRandom.nextInt(itemHeight) - offsetX;
                    }

                    item = new PlaybackState(currX1 + offsetX, finalY1);

                    if (i >= 3) {
                        currY1 = item.offsetY;
                    }
                    break;
                case 2:
                    int finalY2;
                    if (lineIndex == 0) {
                        finalY2 = startY - insertY * i / 10 + insertY / 9 - offsetX;
                    } else {
                        finalY2 = currY3 - itemHeight - mRandom.nextInt(itemHeight) - offsetX;
                    }

                    item = new PlaybackState(currX2 + offsetX, finalY2);

                    if (i >= 3) {
                        currY2 = item.offsetY;
                    }
                    break;
                case 1:
                default:
                    int finalY3;
                    if (lineIndex == 0) {
                        finalY3 = startY - insertY * i / 10;
                    } else {
                        finalY3 = currY1 - itemHeight - mRandom.nextInt(itemHeight);
                    }

                    item = new PlaybackState(currX3 + offsetX, finalY3 - offsetX);

                    if (i >= 3) {
                        currY3 = item.offsetY;
                    }
                    break;

            }

            int max = DrawableIds.rainDrawableIds.length;
            // count holds a drawable id picked from DrawableIds.rainDrawableIds and decoded by
            // getBitmapFromRes; index i is what getClickPosition returns and what openGift and
            // openBoom look up.
            item.count = DrawableIds.rainDrawableIds[DrawableIds.random.nextInt(max)];
            item.index = i;

            mRedPackets.add(item);

            // 每个红包再添加一个横向位置随机的物体(mode 12).
            int itemX = (int) (mRandom.nextFloat() * maxBoomX);
            int itemY2 = startY - insertY * i / 10;
            itemY2 -= mRandom.nextInt(100);

            PlaybackState boomItem = new PlaybackState(itemX, itemY2);
            max = DrawableIds.fallbackDrawableIds.length;
            boomItem.count = DrawableIds.fallbackDrawableIds[DrawableIds.random.nextInt(max)];
            boomItem.setMode(12);

            mRedPackets.add(boomItem);
        }

        //5.
        long lastTime = 0;
        while (!mDone) {
            long begin = System.nanoTime();

            Canvas canvas = null;
            try {
                canvas = surface.lockCanvas(null);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (canvas == null) {
                break;
            }
            long nowTime;
            try {
                canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

                nowTime = System.nanoTime();
                // Nanoseconds become pixels as ms * BLOCK_SPEED / 10: 16 ms since the previous
                // frame with BLOCK_SPEED 20 moves items 32 px, the sleep included.
                float delta = nowTime - lastTime;
                if (lastTime == 0) {
                    //第一帧每次移动固定的点数.
                    delta = BLOCK_SPEED;
                } else {
                    //按当前帧与上一帧的时间差计算移动距离.
                    delta = Math.round(delta / (1000 * 1000) * BLOCK_SPEED / 10f);
                }

                boolean visible = false;
                for (PlaybackState item :
                        mRedPackets) {

                    // Every item moves each frame, drawn or not, so items above the top scroll in
                    // later.
                    int offsetY = item.offsetY + (int) delta;
                    item.offsetY = offsetY;
                    int itemOffsetX = item.offsetX;

                    if (offsetY > baseY && offsetY < mHeight) {
                        //绘制红包.
                        int progress = item.progress;
                        item.progress++;

                        int mode = item.mode;
                        if (mode == 3 || mode == 7) {
                            if (progress == 0) {
                                item.count = DrawableIds.defaultDrawableId;
                            }
                            if (progress > 60) {
                                item.setMode(5);
                            }
                        }

                        Bitmap bitmap = getBitmapFromRes(item.count);
                        canvas.drawBitmap(bitmap, itemOffsetX, offsetY, mPaint);

                        visible = true;
                    }
                }
                mRaining = visible;

                // mLastDrawRedPacket is drawn at its stored position without moving and counts as
                // visible, so while it is non-null the loop never halts itself.
                if (mLastDrawRedPacket != null) {
                    canvas.drawBitmap(getBitmapFromRes(mLastDrawRedPacket.count), mLastDrawRedPacket.offsetX, mLastDrawRedPacket.offsetY, mPaint);
                    visible = true;
                }

                if (!visible) {
                    //清空活动容器.停止运动.
                    mRedPackets.clear();
                    halt();
                }
            } finally {
                try {
                    // Posting in finally releases a locked canvas even if drawing throws; canvas
                    // is non-null here because a null lock already broke out.
                    surface.unlockCanvasAndPost(canvas);
                } catch (IllegalArgumentException ignored) {
                    break;
                }
            }

            long tookMillis = (System.nanoTime() - begin) / 1_000_000;
            long sleepTime = SLEEP_TIME - tookMillis;
            if (sleepTime > 0) {
                SystemClock.sleep(sleepTime);
            }

            lastTime = nowTime;
        }

        surface.release();

        mRedPackets.clear();
        mBitmapMap.clear();
    }


    /**
     * Sets mDone under mLock and notifies so a waiting run exits; the frame loop sees the volatile
     * flag on its next check. Each call reports state 1 again, on the caller's thread.
     */
    public void halt() {
        synchronized (mLock) {
            mDone = true;
            mLock.notify();
        }
        if (mOnStateChangeListener != null) {
            mOnStateChangeListener.onStateChanged(1);
        }
    }

    //region SurfaceTextureListener
    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        mWidth = width;
        mHeight = height;
        //2.这里的SurfaceTexture是框架给我们，给了之后叫醒(唤醒)子线程
        synchronized (mLock) {
            mSurfaceTexture = surfaceTexture;
            mLock.notify();
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        mWidth = width;
        mHeight = height;
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // Clearing the field makes the next doAnimation return at once and run wait again; a frame
        // loop already running keeps its own Surface.
        synchronized (mLock) {
            mSurfaceTexture = null;
        }
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }

    //endregion

    private Bitmap getBitmapFromRes(int resId) {
        if (mBitmapMap.containsKey(resId)) {
            return mBitmapMap.get(resId);
        }

        Bitmap bitmap = BitmapFactory.decodeResource(mResources, resId);
        mBitmapMap.put(resId, bitmap);

        return bitmap;
    }

    /**
     * Only mode 1 packets are hit-tested, with strict bounds of the reference bitmap size; the
     * first hit in list order becomes mode 3 and returns its index, otherwise -1. A packet at
     * (453, 210) sized 230x300 is hit by (500, 300), not (453, 300).
     */
    public int getClickPosition(int x, int y) {
        if (mDone) {
            return -1;
        }
        if (mStandardBitmap == null) {
            return -1;
        }

        int redWidth = mStandardBitmap.getWidth();
        int redHeight = mStandardBitmap.getHeight();

        int size = mRedPackets.size();
        if (size > 0) {
            for (PlaybackState item : mRedPackets) {
                if (item.mode == 1) {
                    boolean isX = x > item.offsetX && x < item.offsetX + redWidth;
                    boolean isY = y > item.offsetY && y < item.offsetY + redHeight;
                    if (isX && isY) {
                        item.setMode(3);
                        return item.index;
                    }
                }
            }
        }

        return -1;
    }

    /**
     * Sets the packet for mission to mode 7 and stores the prize; a packet sunk past the bottom
     * gets its top-left moved to the centre, e.g. (540, 1000) for 1080x2000.
     */
    public void openGift(int mission, BoxPrizeBean giftBean) {
        PlaybackState item = findRedPacket(mission);
        if (item != null) {
            mBoxPrizeBean = giftBean;
            item.setMode(7);
            if (item.offsetY >= mHeight) {
                item.offsetX = mWidth / 2;
                item.offsetY = mHeight / 2;
            }
        }
    }

    public void openBoom(int mission) {
        PlaybackState item = findRedPacket(mission);
        if (item != null) {
            item.setMode(5);
        }
    }

    /**
     * Tries list position mission*2, where doAnimation put that packet, then scans by index if the
     * slot is absent or holds another index; null if none matches.
     */
    private PlaybackState findRedPacket(int mission) {
        PlaybackState item = null;
        if (mRedPackets.size() > mission * 2) {
            try {
                item = mRedPackets.get(mission * 2);
            } catch (IndexOutOfBoundsException ignored) {
                // The render thread may clear the list after the size check.
            }
        }
        if (item == null || item.index != mission) {
            for (PlaybackState redPacket :
                    mRedPackets) {
                if (redPacket.index == mission) {
                    item = redPacket;
                    break;
                }
            }
        }
        return item;
    }

    /**
     * run reads the listener once at start, so set it before start() for state 0 to be reported.
     */
    public void setOnStateChangeListener(OnStateChangeListener onStateChangeListener) {
        mOnStateChangeListener = onStateChangeListener;
    }

    private PlaybackState mLastDrawRedPacket;
}
