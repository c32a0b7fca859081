/*
 * Enum of four button kinds; NONE_BUTTON comes last, so its ordinal is three.
 */
package com.faceunity.nama.entity;

public enum BgSegGreenSafeAreaBean$ButtonType {
    NORMAL1_BUTTON,
    NORMAL2_BUTTON,
    BACK_BUTTON,//返回按钮
    NONE_BUTTON,// 无道具
}
