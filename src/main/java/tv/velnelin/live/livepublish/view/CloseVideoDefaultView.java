/*
 * Draws a flat blue background with a lighter icon centred on it. The icon is built on every draw
 * as a filled path: a rounded rectangle taking three quarters of the icon's width, joined to a
 * wedge that widens toward one side. onDraw clears the shared path and lets buildPath fill it from
 * the current view size. The value set through setDirection picks which side carries the wedge and
 * takes effect at the next draw.
 */
package tv.velnelin.live.livepublish.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.util.AttributeSet;
import android.view.View;

public class CloseVideoDefaultView extends View {

    private int backgroudColor = 0xFF56ACF5;
    private int iconColor = 0xFFA0D3FF;

    private Paint mPaint;

    /**
     * Width-to-height ratio of the default icon size, 132/75 = 1.76, used to derive the icon
     * height from its width.
     */
    private float iconRatio = 1;

    private static int ICON_DEFAULT_WIDTH = 132;
    private static int ICON_DEFAULT_HEIGHT = 75;

    //绘制圆角的大小
    private static int CORNER_WIDTH = 12;

    private Path mPath;//绘制线条，箭头的路径

    public static int DIRECTION_POSITE = 0;
    /**
     * Any direction value other than DIRECTION_POSITE falls to the else branch and draws the
     * mirrored shape.
     */
    public static int DIRECTION_OPPOSITE = 1;

    private int direction = DIRECTION_POSITE;

    public CloseVideoDefaultView(Context context) {
        super(context);
        init();
    }

    public CloseVideoDefaultView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CloseVideoDefaultView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);//抗锯齿
        mPaint.setStyle(Paint.Style.FILL);//画笔风格
        // Rounds the sharp joins where the wedge meets the rectangle, on top of the corners drawn
        // with quadTo.
        PathEffect pathEffect = new CornerPathEffect(10);//让矩形连接处变得圆角化
        mPaint.setPathEffect(pathEffect);
        mPaint.setStrokeJoin(Paint.Join.ROUND);//设置画线时的转弯处
        mPaint.setStrokeCap(Paint.Cap.ROUND);//画笔的帽子

        // The 1.0f forces float division; in ints, 132 / 75 would give 1.
        iconRatio = ICON_DEFAULT_WIDTH * 1.0f / ICON_DEFAULT_HEIGHT;

        mPath = new Path();

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawColor(backgroudColor);

        int width = getWidth();
        int height = getHeight();

        mPaint.setColor(iconColor);

        // The path object is reused across draws, so it is cleared before rebuilding. With a
        // zero-size view, buildPath adds nothing and only the background shows.
        mPath.reset();

        buildPath(width, height);

        canvas.drawPath(mPath, mPaint);

    }

    private void buildPath(int viewWidth, int viewHeight) {
        if (viewWidth <= 0 || viewHeight <= 0) {
            return;
        }

        // The icon is a third of the view width but never below 132 px. For a 600 x 400 view:
        // width 200, height (int)(200 / 1.76) = 113, corner 10, origin (200, 143.5), end (400,
        // 256.5).
        int targetWidth = Math.max(viewWidth / 3, ICON_DEFAULT_WIDTH);
        int targetHeight = (int) (targetWidth / iconRatio);

        int iCornerWidth = (int) (0.05f * targetWidth);

        float sX = (viewWidth - targetWidth) / 2f;//初始位置
        float sY = (viewHeight - targetHeight) / 2f;//初始位置

        float endX = sX + targetWidth;
        float endY = sY + targetHeight;


        if (direction == DIRECTION_POSITE) {
            // In the same 600-wide example, the rectangle runs from x 200 to 350. The wedge starts
            // at x 350, inset 39.55 from top and bottom, and flares out at x 400 to the full
            // height less the corner. The path ends back at its start point.
            float iconOffsetX = 0.75f * targetWidth;
            float arrowTransform = 0.35f * targetHeight;
            float arrowsPaddingToLeft = iconOffsetX + sX;
            //移动开始位置
            mPath.moveTo(sX + iCornerWidth, sY);//绘制矩形上面两点
            mPath.lineTo(arrowsPaddingToLeft - iCornerWidth, sY);//绘制矩形上面两点
            mPath.quadTo(arrowsPaddingToLeft, sY, arrowsPaddingToLeft, sY + iCornerWidth);
            mPath.lineTo(arrowsPaddingToLeft, sY + arrowTransform);
            mPath.lineTo(endX, sY + iCornerWidth);
            mPath.lineTo(endX, endY - iCornerWidth);
            mPath.lineTo(arrowsPaddingToLeft, endY - arrowTransform);
            mPath.lineTo(arrowsPaddingToLeft, endY - iCornerWidth);
            mPath.quadTo(arrowsPaddingToLeft, endY, arrowsPaddingToLeft - iCornerWidth, endY);
            mPath.lineTo(sX + iCornerWidth, endY);
            mPath.quadTo(sX, endY, sX, endY - iCornerWidth);
            mPath.lineTo(sX, sY + iCornerWidth);
            mPath.quadTo(sX, sY, sX + iCornerWidth, sY);
        } else {
            float iconOffsetX = 0.75f * targetWidth;
            float arrowTransform = 0.35f * targetHeight;
            // Mirrored case: the wedge sits on the left, from sX to endX minus 0.75 of the width,
            // and the rectangle fills the right part.
            float arrowsPaddingToLeft = endX - iconOffsetX;
            //移动开始位置
            mPath.moveTo(sX, sY + iCornerWidth);
            mPath.lineTo(sX, endY - iCornerWidth);
            mPath.lineTo(arrowsPaddingToLeft, endY - arrowTransform);
            mPath.lineTo(arrowsPaddingToLeft, endY - iCornerWidth);
            mPath.quadTo(arrowsPaddingToLeft, endY, arrowsPaddingToLeft + iCornerWidth, endY);
            mPath.lineTo(endX - iCornerWidth, endY);
            mPath.quadTo(endX, endY, endX, endY - iCornerWidth);
            mPath.lineTo(endX, sY + iCornerWidth);
            mPath.quadTo(endX, sY, endX - iCornerWidth, sY);
            mPath.lineTo(arrowsPaddingToLeft + iCornerWidth, sY);
            mPath.quadTo(arrowsPaddingToLeft, sY, arrowsPaddingToLeft, sY + iCornerWidth);
            mPath.lineTo(arrowsPaddingToLeft, sY + arrowTransform);
            mPath.lineTo(sX, sY + iCornerWidth);
            mPath.close();//封闭
        }
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }
}
