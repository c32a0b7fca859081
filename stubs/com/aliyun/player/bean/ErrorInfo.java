// Stand-in for the Aliyun player SDK (AliyunPlayer), which Maven does not serve.
package com.aliyun.player.bean;

/** Playback error details; the code only receives it. */
public class ErrorInfo {
}
