package com.faceunity.nama.entity;

/**
 * Ordinals follow declaration order, from NORMAL_BUTTON at 0 to SUB_ITEM_BUTTON at 2.
 */
public enum FaceBeautyBean$ButtonType {
    NORMAL_BUTTON,// 正常按钮，无二级菜单
    BACK_BUTTON,//返回按钮
    SUB_ITEM_BUTTON// 包含二级菜单的按钮
}
