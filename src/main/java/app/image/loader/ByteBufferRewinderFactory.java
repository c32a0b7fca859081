package app.image.loader;

import com.bumptech.glide.load.data.f_2;
import com.bumptech.glide.load.data.DataRewinder;
import com.bumptech.glide.load.resource.bitmap.k_2;

import java.nio.ByteBuffer;

public class ByteBufferRewinderFactory implements f_2 {

    @Override
    public final DataRewinder b(Object data) {
        // Only ByteBuffer data may reach here; any other type throws ClassCastException.
        ByteBuffer buff = (ByteBuffer) data;
        return new k_2(buff, 1);
    }

    @Override
    public final Class a() {
        // Must stay in step with the cast in b().
        return ByteBuffer.class;  // 指定支持的数据类型
    }
}
