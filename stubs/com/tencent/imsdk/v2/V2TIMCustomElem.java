// Stand-in for the IM SDK's V2TIMCustomElem (com.tencent.imsdk.v2, not served by Maven).
package com.tencent.imsdk.v2;

/**
 * Body of a custom message: raw data, a description and an extension (JSON in this app).
 */
public class V2TIMCustomElem {
    private final byte[] data;
    private final String description;
    private final byte[] extension;

    V2TIMCustomElem(byte[] data, String description, byte[] extension) {
        this.data = data;
        this.description = description;
        this.extension = extension;
    }

    public byte[] getData() {
        return data;
    }

    public String getDescription() {
        return description;
    }

    public byte[] getExtension() {
        return extension;
    }
}
