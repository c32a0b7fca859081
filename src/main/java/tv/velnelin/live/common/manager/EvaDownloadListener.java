package tv.velnelin.live.common.manager;

import com.yy.yyeva.util.e_2;

/**
 * EVA解码监听接口
 * 
 * 用于接收EVA动画文件的解码结果。
 */
public interface EvaDownloadListener {
    /**
     * 解码完成回调
     * 
     * 返回解码后的EVA实体对象，其中包含动画资源文件。
     * 
     * @param entity 解码后的EVA实体对象
     */
    void onDecoded(e_2 entity);
    
    /**
     * 失败回调
     */
    void onError();
}
