/*
 * Glide rewinder factory for ByteBuffer data: getDataClass reports ByteBuffer as the type it
 * handles, and build casts the data and wraps it in a ByteBufferRewinder.
 */
package app.image.loader;

import com.bumptech.glide.load.data.DataRewinder;
import com.bumptech.glide.load.resource.bytes.ByteBufferRewinder;

import java.nio.ByteBuffer;

public class ByteBufferRewinderFactory implements DataRewinder.Factory {

    @Override
    public final DataRewinder build(Object data) {
        // Any data that is not a ByteBuffer fails here with ClassCastException.
        ByteBuffer buff = (ByteBuffer) data;
        return new ByteBufferRewinder(buff);
    }

    @Override
    public final Class getDataClass() {
        return ByteBuffer.class;  // 指定支持的数据类型
    }
}
