// Stand-in for DrawableCreator of BackgroundLibrary (com.noober.background:core, JitPack only),
// which Maven does not serve. Builder collects the shape settings the app uses and build()
// returns a real GradientDrawable.
package com.noober.background.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public class DrawableCreator {

    public enum Shape {
        Rectangle(GradientDrawable.RECTANGLE),
        Oval(GradientDrawable.OVAL),
        Line(GradientDrawable.LINE),
        Ring(GradientDrawable.RING);

        final int type;

        Shape(int type) {
            this.type = type;
        }
    }

    public static class Builder {
        private Shape shape = Shape.Rectangle;
        private Integer solidColor;
        private float strokeWidth = -1f;
        private int strokeColor;
        private float cornersRadius = -1f;
        private float[] cornerRadii;
        private int[] gradientColors;
        private int gradientAngle = 0;
        private float sizeWidth = -1f;
        private float sizeHeight = -1f;
        private float[] padding;

        public Builder setShape(Shape shape) {
            this.shape = shape;
            return this;
        }

        public Builder setSolidColor(int solidColor) {
            this.solidColor = solidColor;
            return this;
        }

        public Builder setStrokeWidth(float strokeWidth) {
            this.strokeWidth = strokeWidth;
            return this;
        }

        public Builder setStrokeColor(int strokeColor) {
            this.strokeColor = strokeColor;
            return this;
        }

        public Builder setCornersRadius(float cornersRadius) {
            this.cornersRadius = cornersRadius;
            this.cornerRadii = null;
            return this;
        }

        /** Per-corner radii, in the order bottom-left, bottom-right, top-left, top-right. */
        public Builder setCornersRadius(float bottomLeftRadius, float bottomRightRadius,
                float topLeftRadius, float topRightRadius) {
            // GradientDrawable wants x/y pairs clockwise from the top-left corner.
            this.cornerRadii = new float[] {
                    topLeftRadius, topLeftRadius,
                    topRightRadius, topRightRadius,
                    bottomRightRadius, bottomRightRadius,
                    bottomLeftRadius, bottomLeftRadius
            };
            this.cornersRadius = -1f;
            return this;
        }

        public Builder setGradientColor(int startColor, int endColor) {
            this.gradientColors = new int[] {startColor, endColor};
            return this;
        }

        public Builder setGradientColor(int startColor, int centerColor, int endColor) {
            this.gradientColors = new int[] {startColor, centerColor, endColor};
            return this;
        }

        /** Angle in degrees as in a gradient XML element: 0 runs left to right, 90 bottom to top. */
        public Builder setGradientAngle(int gradientAngle) {
            this.gradientAngle = gradientAngle;
            return this;
        }

        public Builder setSizeWidth(float sizeWidth) {
            this.sizeWidth = sizeWidth;
            return this;
        }

        public Builder setSizeHeight(float sizeHeight) {
            this.sizeHeight = sizeHeight;
            return this;
        }

        public Builder setPadding(float left, float top, float right, float bottom) {
            this.padding = new float[] {left, top, right, bottom};
            return this;
        }

        public Drawable build() {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(shape.type);
            if (gradientColors != null) {
                drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                drawable.setOrientation(orientationOf(gradientAngle));
                drawable.setColors(gradientColors);
            } else if (solidColor != null) {
                drawable.setColor(solidColor);
            }
            if (strokeWidth >= 0f) {
                drawable.setStroke(Math.round(strokeWidth), strokeColor);
            }
            if (cornerRadii != null) {
                drawable.setCornerRadii(cornerRadii);
            } else if (cornersRadius >= 0f) {
                drawable.setCornerRadius(cornersRadius);
            }
            if (sizeWidth >= 0f || sizeHeight >= 0f) {
                drawable.setSize(sizeWidth >= 0f ? Math.round(sizeWidth) : -1,
                        sizeHeight >= 0f ? Math.round(sizeHeight) : -1);
            }
            if (padding != null) {
                drawable.setPadding(Math.round(padding[0]), Math.round(padding[1]),
                        Math.round(padding[2]), Math.round(padding[3]));
            }
            return drawable;
        }

        private static GradientDrawable.Orientation orientationOf(int angle) {
            int normalized = ((angle % 360) + 360) % 360;
            switch (normalized / 45) {
                case 1:
                    return GradientDrawable.Orientation.BL_TR;
                case 2:
                    return GradientDrawable.Orientation.BOTTOM_TOP;
                case 3:
                    return GradientDrawable.Orientation.BR_TL;
                case 4:
                    return GradientDrawable.Orientation.RIGHT_LEFT;
                case 5:
                    return GradientDrawable.Orientation.TR_BL;
                case 6:
                    return GradientDrawable.Orientation.TOP_BOTTOM;
                case 7:
                    return GradientDrawable.Orientation.TL_BR;
                default:
                    return GradientDrawable.Orientation.LEFT_RIGHT;
            }
        }
    }
}
