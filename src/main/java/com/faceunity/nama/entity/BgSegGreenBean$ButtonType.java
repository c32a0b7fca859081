/*
 * Enum of four button kinds; declaration order fixes each constant's ordinal.
 */
package com.faceunity.nama.entity;

public enum BgSegGreenBean$ButtonType {
    NORMAL1_BUTTON,
    NORMAL2_BUTTON,
    BACK_BUTTON,//返回按钮
    SWITCH_BUTTON// 切换按钮
}
