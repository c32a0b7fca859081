// Stand-in for the app's room WebSocket (common.bean.Config ws_url): a plain ServerSocket on
// 127.0.0.1 speaking RFC 6455 (the upgrade handshake, text frames; ping, close).
//
// A client logs in and joins a room with one text frame (app.message.MessageCenter sends it on
// connect and on every room change):  {"cmd":0,"args":{"token": <ImInfo.token>,"room_id": N}}
// An IM token the server does not know closes the socket (1008). A viewer of the room (watch/init let
// in) gets the room's count at once (41: its own entry and "total"). From then on the client gets each
// message its room's State.Room.messages gains ({"cmd","args","ts"}, see LiveRoomEndpoints.post:
// chat 1, like 2, user joined 9, gift 81, red envelope 86, PK 185-192, ...) and each message for its
// user alone (State.User.messages: level-up 51, account frozen 52, noble level 54, agency approved 55,
// lottery chances 142 and draw 143), pushed after each API call (push).
// StandInServer.calls() records "WS join N" once a login frame joined room N.
package server.standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

final class RoomSocket {
    private static final String GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";

    private final State state;
    private final List<String> calls;
    private final ServerSocket server;
    private final List<Client> clients = new CopyOnWriteArrayList<>();
    /** Per room or user, the last of its messages already pushed (null: none yet). */
    private final Map<Object, JsonObject> pushed = new IdentityHashMap<>();

    private static final class Client {
        final Socket socket;
        final OutputStream out;
        /** The room joined by the last login frame; 0 before login. */
        volatile int roomId;
        /** The user whose IM token the last login frame carried; 0 before login. */
        volatile int userId;

        Client(Socket socket) throws IOException {
            this.socket = socket;
            this.out = socket.getOutputStream();
        }
    }

    RoomSocket(State state, List<String> calls) throws IOException {
        this.state = state;
        this.calls = calls;
        this.server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        push(); // messages already in the rooms are not news
        Thread t = new Thread(this::accept, "stand-in-socket");
        t.setDaemon(true);
        t.start();
    }

    /** ws://127.0.0.1:port/ws */
    String url() {
        return "ws://127.0.0.1:" + server.getLocalPort() + "/ws";
    }

    void stop() {
        try {
            server.close();
        } catch (IOException ignored) {
        }
        for (Client c : clients) {
            drop(c);
        }
    }

    /** Sends every room message added since the last push to the clients in that room. */
    void push() {
        synchronized (state) {
            for (State.Room room : state.rooms.values()) {
                for (JsonObject m : news(room, room.messages)) {
                    for (Client c : clients) {
                        if (c.roomId == room.id) {
                            send(c, 0x1, m.toString().getBytes(StandardCharsets.UTF_8));
                        }
                    }
                }
            }
            for (State.User user : state.users.values()) {
                for (JsonObject m : news(user, user.messages)) {
                    for (Client c : clients) {
                        if (c.userId == user.id) {
                            send(c, 0x1, m.toString().getBytes(StandardCharsets.UTF_8));
                        }
                    }
                }
            }
        }
    }

    /** The messages after the last one pushed from this room or user (all of them the first time). */
    private List<JsonObject> news(Object from, List<JsonObject> messages) {
        if (messages.isEmpty()) {
            return List.of();
        }
        JsonObject last = pushed.get(from);
        int first = 0;
        for (int i = messages.size() - 1; i >= 0 && last != null; i--) {
            if (messages.get(i) == last) {
                first = i + 1;
                break;
            }
        }
        pushed.put(from, messages.get(messages.size() - 1));
        return new java.util.ArrayList<>(messages.subList(first, messages.size()));
    }

    private void accept() {
        while (!server.isClosed()) {
            try {
                Socket s = server.accept();
                Thread t = new Thread(() -> serve(s), "stand-in-socket-client");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket s) {
        Client c = null;
        try {
            DataInputStream in = new DataInputStream(s.getInputStream());
            String key = null;
            String requestLine = line(in);
            for (String line = line(in); !line.isEmpty(); line = line(in)) {
                int colon = line.indexOf(':');
                if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase("Sec-WebSocket-Key")) {
                    key = line.substring(colon + 1).trim();
                }
            }
            if (key == null || !requestLine.contains(" /ws")) {
                s.getOutputStream().write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                s.close();
                return;
            }
            String accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                    .digest((key + GUID).getBytes(StandardCharsets.US_ASCII)));
            c = new Client(s);
            synchronized (c) {
                c.out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                        + "Sec-WebSocket-Accept: " + accept + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
                c.out.flush();
            }
            clients.add(c);
            while (true) {
                int b0 = in.readUnsignedByte();
                int b1 = in.readUnsignedByte();
                long len = b1 & 0x7f;
                if (len == 126) {
                    len = in.readUnsignedShort();
                } else if (len == 127) {
                    len = in.readLong();
                }
                byte[] mask = new byte[4];
                if ((b1 & 0x80) != 0) {
                    in.readFully(mask);
                }
                byte[] payload = new byte[(int) len];
                in.readFully(payload);
                for (int i = 0; i < payload.length; i++) {
                    payload[i] ^= mask[i % 4];
                }
                int opcode = b0 & 0x0f;
                if (opcode == 0x8) {
                    send(c, 0x8, payload);
                    break;
                } else if (opcode == 0x9) {
                    send(c, 0xA, payload);
                } else if (opcode == 0x1) {
                    onText(c, new String(payload, StandardCharsets.UTF_8));
                }
            }
        } catch (Exception e) {
            // the client went away, or sent what is not a WebSocket
        } finally {
            if (c != null) {
                drop(c);
            } else {
                try {
                    s.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /** One line of the upgrade request, read byte by byte (the frames that follow stay unread). */
    private static String line(DataInputStream in) throws IOException {
        StringBuilder b = new StringBuilder();
        for (int ch = in.readUnsignedByte(); ch != '\n'; ch = in.readUnsignedByte()) {
            if (ch != '\r') {
                b.append((char) ch);
            }
        }
        return b.toString();
    }

    /** The login frame: {"cmd":0,"args":{"token","room_id"}}; other frames are ignored. */
    private void onText(Client c, String text) {
        JsonObject frame = JsonParser.parseString(text).getAsJsonObject();
        if (!frame.has("cmd") || frame.get("cmd").getAsInt() != 0) {
            return;
        }
        JsonObject args = frame.getAsJsonObject("args");
        String token = args.has("token") && !args.get("token").isJsonNull() ? args.get("token").getAsString() : "";
        synchronized (state) {
            boolean known = false;
            for (State.User u : state.users.values()) {
                if (token.equals(u.imToken)) {
                    known = true;
                    c.userId = u.id;
                }
            }
            if (!known) {
                send(c, 0x8, new byte[]{0x03, (byte) 0xf0}); // 1008 policy violation
                drop(c);
                return;
            }
            c.roomId = args.has("room_id") ? args.get("room_id").getAsInt() : 0;
            State.Room room = state.room(c.roomId);
            if (room != null && room.viewers.contains(c.userId)) { // a viewer joining gets the room's count (its own entry, 41)
                JsonObject entered = LiveRoomEndpoints.entered(state, room, state.user(c.userId));
                send(c, 0x1, LiveRoomEndpoints.message(41, entered).toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        calls.add("WS join " + c.roomId);
    }

    private void send(Client c, int opcode, byte[] payload) {
        synchronized (c) {
            try {
                c.out.write(0x80 | opcode);
                if (payload.length < 126) {
                    c.out.write(payload.length);
                } else if (payload.length < 65536) {
                    c.out.write(126);
                    c.out.write(payload.length >>> 8);
                    c.out.write(payload.length & 0xff);
                } else {
                    c.out.write(127);
                    for (int shift = 56; shift >= 0; shift -= 8) {
                        c.out.write((int) ((long) payload.length >>> shift) & 0xff);
                    }
                }
                c.out.write(payload);
                c.out.flush();
            } catch (IOException e) {
                drop(c);
            }
        }
    }

    private void drop(Client c) {
        clients.remove(c);
        try {
            c.socket.close();
        } catch (IOException ignored) {
        }
    }
}
