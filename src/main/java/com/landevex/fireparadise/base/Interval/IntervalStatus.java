/*
 * Enum of three states: active, idle and paused; no transitions are defined here.
 */
package com.landevex.fireparadise.base.Interval;

public enum IntervalStatus {
    STATE_ACTIVE,
    STATE_IDLE,
    STATE_PAUSE
}
