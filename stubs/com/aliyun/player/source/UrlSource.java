// Stand-in for the Aliyun player SDK (AliyunPlayer), which Maven does not serve.
package com.aliyun.player.source;

/** Media source given by URL. */
public class UrlSource {

    private String uri;

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }
}
