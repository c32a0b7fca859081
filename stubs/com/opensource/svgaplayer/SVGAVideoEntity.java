// Stand-in for SVGAPlayer (com.opensource.svgaplayer), which Maven does not serve.
package com.opensource.svgaplayer;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.InflaterInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * A decoded SVGA movie: canvas size, frame rate, frame count, bitmaps and the bitmap sprites' per-frame
 * alpha, layout and transform. What this stand-in reads: SVGA 2 files (a zlib-deflated protobuf
 * MovieEntity) and zip files that hold a "movie.binary" protobuf with the images beside it. Not read:
 * the old JSON "movie.spec" zips (decoding fails), vector shapes, clip paths, mattes and audio (those
 * parts are ignored, so such movies play with their bitmap sprites only).
 */
public class SVGAVideoEntity {
    float viewBoxWidth;
    float viewBoxHeight;
    int fps = 20;
    int frames;
    final Map<String, Bitmap> images = new HashMap<>();
    final List<Sprite> sprites = new ArrayList<>();

    SVGAVideoEntity() {
    }

    static final class Sprite {
        String imageKey;
        final List<Frame> frames = new ArrayList<>();
    }

    static final class Frame {
        float alpha;
        float x;
        float y;
        float width;
        float height;
        /** a, b, c, d, tx, ty; null for identity. */
        float[] transform;
    }

    // ---- decoding ----

    /** Decodes a whole file; maxWidth/maxHeight (0 = none) let large bitmaps be sampled down. */
    static SVGAVideoEntity decode(byte[] data, int maxWidth, int maxHeight) throws IOException {
        if (data.length >= 4 && data[0] == 'P' && data[1] == 'K' && data[2] == 3 && data[3] == 4) {
            Map<String, byte[]> entries = new HashMap<>();
            try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(data))) {
                ZipEntry entry;
                while ((entry = zip.getNextEntry()) != null) {
                    if (!entry.isDirectory()) entries.put(entry.getName(), readAll(zip));
                }
            }
            byte[] movie = entries.get("movie.binary");
            // The library also reads the older zips that carry a JSON movie.spec in place of
            // movie.binary; this stub rejects them.
            if (movie == null) throw new IOException("SVGA zip without movie.binary is not supported");
            return parseMovie(movie, entries, maxWidth, maxHeight);
        }
        byte[] movie;
        try (InputStream in = new InflaterInputStream(new ByteArrayInputStream(data))) {
            movie = readAll(in);
        }
        return parseMovie(movie, null, maxWidth, maxHeight);
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[16 * 1024];
        int n;
        while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    private static SVGAVideoEntity parseMovie(byte[] movie, Map<String, byte[]> zipEntries,
                                              int maxWidth, int maxHeight) throws IOException {
        SVGAVideoEntity entity = new SVGAVideoEntity();
        Map<String, byte[]> rawImages = new HashMap<>();
        Proto p = new Proto(movie, 0, movie.length);
        while (p.more()) {
            int tag = p.tag();
            switch (tag >>> 3) {
                case 2: { // MovieParams
                    Proto q = p.message();
                    while (q.more()) {
                        int t = q.tag();
                        switch (t >>> 3) {
                            case 1: entity.viewBoxWidth = q.float32(t); break;
                            case 2: entity.viewBoxHeight = q.float32(t); break;
                            case 3: entity.fps = (int) q.varint(); break;
                            case 4: entity.frames = (int) q.varint(); break;
                            default: q.skip(t);
                        }
                    }
                    break;
                }
                case 3: { // images: map<string, bytes>
                    Proto q = p.message();
                    String key = null;
                    byte[] value = null;
                    while (q.more()) {
                        int t = q.tag();
                        if ((t >>> 3) == 1) key = new String(q.bytes(), StandardCharsets.UTF_8);
                        else if ((t >>> 3) == 2) value = q.bytes();
                        else q.skip(t);
                    }
                    if (key != null && value != null) rawImages.put(key, value);
                    break;
                }
                case 4: entity.sprites.add(parseSprite(p.message())); break;
                default: p.skip(tag);
            }
        }
        if (entity.frames <= 0 || entity.viewBoxWidth <= 0 || entity.viewBoxHeight <= 0) {
            throw new IOException("SVGA movie without usable params");
        }
        if (entity.fps <= 0) entity.fps = 20;

        int sample = 1;
        if (maxWidth > 0 && maxHeight > 0) {
            float ratio = Math.min(entity.viewBoxWidth / maxWidth, entity.viewBoxHeight / maxHeight);
            while (sample * 2 <= ratio) sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        for (Map.Entry<String, byte[]> e : rawImages.entrySet()) {
            byte[] bytes = e.getValue();
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
            if (bitmap == null && zipEntries != null) {
                // In zip files the map holds a file name instead of the picture.
                String name = new String(bytes, StandardCharsets.UTF_8);
                byte[] file = zipEntries.get(name.endsWith(".png") ? name : name + ".png");
                if (file != null) bitmap = BitmapFactory.decodeByteArray(file, 0, file.length, options);
            }
            if (bitmap != null) entity.images.put(e.getKey(), bitmap);
        }
        return entity;
    }

    private static Sprite parseSprite(Proto p) throws IOException {
        Sprite sprite = new Sprite();
        while (p.more()) {
            int tag = p.tag();
            switch (tag >>> 3) {
                case 1: sprite.imageKey = new String(p.bytes(), StandardCharsets.UTF_8); break;
                case 2: sprite.frames.add(parseFrame(p.message())); break;
                default: p.skip(tag);
            }
        }
        return sprite;
    }

    private static Frame parseFrame(Proto p) throws IOException {
        Frame frame = new Frame();
        while (p.more()) {
            int tag = p.tag();
            switch (tag >>> 3) {
                case 1: frame.alpha = p.float32(tag); break;
                case 2: {
                    Proto q = p.message();
                    while (q.more()) {
                        int t = q.tag();
                        switch (t >>> 3) {
                            case 1: frame.x = q.float32(t); break;
                            case 2: frame.y = q.float32(t); break;
                            case 3: frame.width = q.float32(t); break;
                            case 4: frame.height = q.float32(t); break;
                            default: q.skip(t);
                        }
                    }
                    break;
                }
                case 3: {
                    float[] m = new float[6];
                    Proto q = p.message();
                    while (q.more()) {
                        int t = q.tag();
                        int field = t >>> 3;
                        if (field >= 1 && field <= 6) m[field - 1] = q.float32(t);
                        else q.skip(t);
                    }
                    frame.transform = m;
                    break;
                }
                default: p.skip(tag);
            }
        }
        return frame;
    }

    /** Minimal protobuf wire-format reader over a byte range. */
    private static final class Proto {
        private final byte[] buf;
        private int pos;
        private final int limit;

        Proto(byte[] buf, int pos, int limit) {
            this.buf = buf;
            this.pos = pos;
            this.limit = limit;
        }

        boolean more() {
            return pos < limit;
        }

        int tag() throws IOException {
            return (int) varint();
        }

        long varint() throws IOException {
            long result = 0;
            for (int shift = 0; shift < 64; shift += 7) {
                if (pos >= limit) throw new IOException("truncated varint");
                byte b = buf[pos++];
                result |= (long) (b & 0x7F) << shift;
                if ((b & 0x80) == 0) return result;
            }
            throw new IOException("malformed varint");
        }

        /** A float field; tolerates the (unexpected) varint encoding by reading it as a number. */
        float float32(int tag) throws IOException {
            if ((tag & 7) != 5) return (float) varint();
            if (pos + 4 > limit) throw new IOException("truncated fixed32");
            int bits = (buf[pos] & 0xFF) | (buf[pos + 1] & 0xFF) << 8
                    | (buf[pos + 2] & 0xFF) << 16 | (buf[pos + 3] & 0xFF) << 24;
            pos += 4;
            return Float.intBitsToFloat(bits);
        }

        private int length() throws IOException {
            long len = varint();
            if (len < 0 || pos + len > limit) throw new IOException("bad length");
            return (int) len;
        }

        byte[] bytes() throws IOException {
            int len = length();
            byte[] out = new byte[len];
            System.arraycopy(buf, pos, out, 0, len);
            pos += len;
            return out;
        }

        Proto message() throws IOException {
            int len = length();
            Proto sub = new Proto(buf, pos, pos + len);
            pos += len;
            return sub;
        }

        void skip(int tag) throws IOException {
            switch (tag & 7) {
                case 0: varint(); break;
                case 1: pos += 8; break;
                case 2: {
                    int len = length(); // read before adding: length() moves pos
                    pos += len;
                    break;
                }
                case 5: pos += 4; break;
                default: throw new IOException("unsupported wire type " + (tag & 7));
            }
            if (pos > limit) throw new IOException("truncated field");
        }
    }
}
