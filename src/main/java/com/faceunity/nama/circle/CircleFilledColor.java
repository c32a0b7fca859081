/*
 * Holds up to four colours and a fill mode that together describe how a circle is filled. FillMode
 * converts to and from the int codes 0 to 3. The shorter constructors delegate to the four-colour
 * one and set the unused colours to 0. State is open both through public fields and through
 * getters and setters.
 */
package com.faceunity.nama.circle;

/**
 * 圆形填充颜色：最多四种颜色及其填充模式
 */
public class CircleFilledColor {

    /**
     * Only the low three bytes are set, so the top byte, the alpha byte in Android's ARGB ints, is
     * zero.
     */
    public static final int WHITE = 0xFFFFFF;

    public enum FillMode {
        SINGLE, DOUBLE, TRIPLE, QUADRUPLE;

        /**
         * Codes 0 to 3 follow declaration order; any other code, such as 7 or -1, falls back to
         * SINGLE instead of failing.
         */
        public static FillMode fromValue(int value) {
            switch (value) {
                case 0: return SINGLE;
                case 1: return DOUBLE;
                case 2: return TRIPLE;
                case 3: return QUADRUPLE;
                default: return SINGLE;
            }
        }

        /**
         * Inverse of fromValue for codes 0 to 3: fromValue(2) is TRIPLE, and TRIPLE.getValue() is
         * 2.
         */
        public int getValue() {
            switch (this) {
                case SINGLE: return 0;
                case DOUBLE: return 1;
                case TRIPLE: return 2;
                case QUADRUPLE: return 3;
                default: return 0;
            }
        }

        // 获取所有枚举类型的数组
        public static FillMode[] getAllModes() {
            // Java's values() returns a fresh array on each call, so changing it leaves the enum
            // untouched.
            return values();
        }
    }

    public int color1 = WHITE;
    public int color2 = WHITE;
    public int color3 = WHITE;
    public int color4 = WHITE;
    /**
     * Has no default, so it keeps whatever the constructor receives, including null.
     */
    public FillMode fillMode;

    public CircleFilledColor(int color1, FillMode fillMode) {
        // Colours 2 to 4 become 0, replacing their WHITE initial values: new CircleFilledColor(c,
        // SINGLE) yields color2, color3 and color4 equal to 0.
        this(color1, 0, 0, 0, fillMode);
    }

    public CircleFilledColor(int color1, int color2, FillMode fillMode) {
        this(color1, color2, 0, 0, fillMode);
    }

    public CircleFilledColor(int color1, int color2, int color3, FillMode fillMode) {
        this(color1, color2, color3, 0, fillMode);
    }

    public CircleFilledColor(int color1, int color2, int color3, int color4, FillMode fillMode) {
        FillMode mode = FillMode.SINGLE;
        this.color1 = color1;
        this.color2 = color2;
        this.color3 = color3;
        this.color4 = color4;
        this.fillMode = fillMode;
    }

    public int getColor1() {
        return color1;
    }

    public int getColor2() {
        return color2;
    }

    public int getColor3() {
        return color3;
    }

    public int getColor4() {
        return color4;
    }

    public FillMode getFillMode() {
        return fillMode;
    }

    public void setColor1(int color1) {
        this.color1 = color1;
    }

    public void setColor2(int color2) {
        this.color2 = color2;
    }

    public void setColor3(int color3) {
        this.color3 = color3;
    }

    public void setColor4(int color4) {
        this.color4 = color4;
    }

    public void setFillMode(FillMode fillMode) {
        this.fillMode = fillMode;
    }
}
