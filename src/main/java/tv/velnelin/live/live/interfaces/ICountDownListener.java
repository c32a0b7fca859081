package tv.velnelin.live.live.interfaces;

/**
 * 读秒功能，监听器
 */
public interface ICountDownListener {

    //每一次跳动，给调用者回调
    void onCountDownTick();

    //读秒时间结束，给调用者回调
    void onCountDownFinish();

    //返回true，表示需要继续读秒
    boolean needCountDown();
}
