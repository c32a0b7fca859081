package app.websocket.message;

import websocket.WebSocketConnection;

import java.nio.ByteBuffer;
import java.util.List;

import org.java_websocket.enums.Role;

public class ByteBufferRequest {

    public ByteBuffer buffer;

    public final void send(com.zhangke.websocket.h_2 h2){
        ByteBuffer buffer = this.buffer;
        WebSocketConnection webSocketImpl = h2.h;
        // A null buffer is rejected with IllegalArgumentException before any frame is built, so
        // nothing is written.
        if (buffer == null) {
            webSocketImpl.getClass();
            throw new IllegalArgumentException("Cannot send 'null' data to a WebSocketImpl.");
        }
        // The second argument is true only in the client role, because WebSocket clients must mask
        // their frames.
        webSocketImpl.write((List) webSocketImpl.draft.createFrames(buffer, webSocketImpl.role == Role.CLIENT));
    }

    @Override
    public final String toString() {
        return "[@ByteBufferRequest" + hashCode() + ",ByteBuffer:"+(this.buffer == null ? "null" : this.buffer.toString()) + "]";
    }

}
