/*
 * Enum of four type values; TYPE_NONE is first, so its ordinal is zero.
 */
package com.faceunity.nama.entity;

public enum MakeupCombinationBean$TypeEnum {
    TYPE_NONE,// nothing
    TYPE_DAILY,// daily
    TYPE_THEME_SUB,
    TYPE_THEME_MAIN
}
