package app.websocket.message;

import java.nio.ByteBuffer;

import org.java_websocket.WebSocket;
import org.java_websocket.client.WebSocketClient;

public class ByteBufferRequest {

    public ByteBuffer buffer;

    public final void send(WebSocketClient client){
        ByteBuffer buffer = this.buffer;
        WebSocket webSocketImpl = client.getConnection();
        // A null buffer is rejected with IllegalArgumentException before any frame is built, so
        // nothing is written.
        if (buffer == null) {
            webSocketImpl.getClass();
            throw new IllegalArgumentException("Cannot send 'null' data to a WebSocketImpl.");
        }
        // The second argument is true only in the client role, because WebSocket clients must mask
        // their frames.
        // (WebSocketImpl.send(ByteBuffer) builds those frames and writes them.)
        webSocketImpl.send(buffer);
    }

    @Override
    public final String toString() {
        return "[@ByteBufferRequest" + hashCode() + ",ByteBuffer:"+(this.buffer == null ? "null" : this.buffer.toString()) + "]";
    }

}
