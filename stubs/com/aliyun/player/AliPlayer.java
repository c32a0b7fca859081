// Stand-in for the Aliyun player SDK (AliyunPlayer), which Maven does not serve.
package com.aliyun.player;

import com.aliyun.player.source.UrlSource;

public interface AliPlayer extends IPlayer {

    void setDataSource(UrlSource urlSource);
}
