// Stand-in for the app's backend: the QR code image of a text (the invite card's, ShareInfo.qrcode_url_v2), as a
// Base64 PNG. A plain QR encoder: byte mode, error correction level L, versions 1 to 5 (one block each, up to 106
// bytes), mask 0.
package server.standin;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

final class QrCode {
    private QrCode() {
    }

    /** Codewords in all and error correction codewords, of versions 1 to 5 at level L. */
    private static final int[] TOTAL = {26, 44, 70, 100, 134};
    private static final int[] EC = {7, 10, 15, 20, 26};

    /** The QR code of the text, 8 pixels a module with a 4-module quiet zone, as a Base64 PNG. */
    static String png(String text) {
        boolean[][] m = modules(text.getBytes(StandardCharsets.UTF_8));
        int size = m.length;
        int scale = 8;
        BufferedImage img = new BufferedImage((size + 8) * scale, (size + 8) * scale, BufferedImage.TYPE_BYTE_BINARY);
        for (int y = 0; y < img.getHeight(); y++) {
            for (int x = 0; x < img.getWidth(); x++) {
                int my = y / scale - 4;
                int mx = x / scale - 4;
                boolean dark = my >= 0 && mx >= 0 && my < size && mx < size && m[my][mx];
                img.setRGB(x, y, dark ? 0xFF000000 : 0xFFFFFFFF);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }

    /** The modules (row, column; true dark) of the smallest version that holds the bytes. */
    static boolean[][] modules(byte[] bytes) {
        int v = 0;
        while (v < TOTAL.length && TOTAL[v] - EC[v] < bytes.length + 2) {
            v++;
        }
        if (v == TOTAL.length) {
            throw new IllegalArgumentException("too long for a QR code here: " + bytes.length + " bytes");
        }
        int dataLen = TOTAL[v] - EC[v];
        int size = 21 + 4 * v;
        boolean[][] m = new boolean[size][size];
        boolean[][] fixed = new boolean[size][size];
        for (int i = 0; i < size; i++) { // timing patterns
            set(m, fixed, 6, i, i % 2 == 0);
            set(m, fixed, i, 6, i % 2 == 0);
        }
        int[][] finders = {{3, 3}, {size - 4, 3}, {3, size - 4}};
        for (int[] c : finders) {
            for (int dy = -4; dy <= 4; dy++) {
                for (int dx = -4; dx <= 4; dx++) {
                    int d = Math.max(Math.abs(dx), Math.abs(dy));
                    int x = c[0] + dx;
                    int y = c[1] + dy;
                    if (x >= 0 && y >= 0 && x < size && y < size) {
                        set(m, fixed, x, y, d != 2 && d != 4);
                    }
                }
            }
        }
        if (v > 0) { // versions 2 to 5: one alignment pattern
            for (int dy = -2; dy <= 2; dy++) {
                for (int dx = -2; dx <= 2; dx++) {
                    set(m, fixed, size - 7 + dx, size - 7 + dy, Math.max(Math.abs(dx), Math.abs(dy)) != 1);
                }
            }
        }
        // format information: level L (01), mask 0, BCH-coded and masked
        int data = 1 << 3;
        int rem = data;
        for (int i = 0; i < 10; i++) {
            rem = (rem << 1) ^ ((rem >>> 9) * 0x537);
        }
        int bits = (data << 10 | rem) ^ 0x5412;
        for (int i = 0; i <= 5; i++) {
            set(m, fixed, 8, i, bit(bits, i));
        }
        set(m, fixed, 8, 7, bit(bits, 6));
        set(m, fixed, 8, 8, bit(bits, 7));
        set(m, fixed, 7, 8, bit(bits, 8));
        for (int i = 9; i < 15; i++) {
            set(m, fixed, 14 - i, 8, bit(bits, i));
        }
        for (int i = 0; i < 8; i++) {
            set(m, fixed, size - 1 - i, 8, bit(bits, i));
        }
        for (int i = 8; i < 15; i++) {
            set(m, fixed, 8, size - 15 + i, bit(bits, i));
        }
        set(m, fixed, 8, size - 8, true);

        // the codewords: mode 0100, 8-bit count, the bytes, terminator, padding; then the error correction
        byte[] words = new byte[TOTAL[v]];
        int pos = 0;
        long buf = 0b0100;
        int n = 4;
        for (int i = -1; i < bytes.length; i++) {
            buf = buf << 8 | (i < 0 ? bytes.length : bytes[i] & 0xFF);
            n += 8;
            while (n >= 8) {
                words[pos++] = (byte) (buf >>> (n - 8));
                n -= 8;
            }
        }
        words[pos++] = (byte) (buf << (8 - n)); // the last 4 bits and the terminator's 4 zeros
        for (int pad = 0xEC; pos < dataLen; pad ^= 0xEC ^ 0x11) {
            words[pos++] = (byte) pad;
        }
        byte[] ec = remainder(java.util.Arrays.copyOf(words, dataLen), divisor(EC[v]));
        System.arraycopy(ec, 0, words, dataLen, ec.length);

        // placed in two-column zigzags from the bottom right, mask 0 ((x + y) even inverted)
        int i = 0;
        for (int right = size - 1; right >= 1; right -= 2) {
            if (right == 6) {
                right = 5;
            }
            for (int vert = 0; vert < size; vert++) {
                for (int j = 0; j < 2; j++) {
                    int x = right - j;
                    int y = ((right + 1) & 2) == 0 ? size - 1 - vert : vert;
                    if (!fixed[y][x]) {
                        boolean dark = i < words.length * 8 && bit(words[i >>> 3], 7 - (i & 7));
                        i++;
                        m[y][x] = dark ^ (x + y) % 2 == 0;
                    }
                }
            }
        }
        return m;
    }

    private static void set(boolean[][] m, boolean[][] fixed, int x, int y, boolean dark) {
        m[y][x] = dark;
        fixed[y][x] = true;
    }

    private static boolean bit(int x, int i) {
        return (x >>> i & 1) != 0;
    }

    /** The Reed-Solomon generator polynomial of the degree (GF(256), 0x11D), highest term dropped. */
    private static byte[] divisor(int degree) {
        byte[] result = new byte[degree];
        result[degree - 1] = 1;
        int root = 1;
        for (int i = 0; i < degree; i++) {
            for (int j = 0; j < degree; j++) {
                result[j] = (byte) multiply(result[j] & 0xFF, root);
                if (j + 1 < degree) {
                    result[j] ^= result[j + 1];
                }
            }
            root = multiply(root, 0x02);
        }
        return result;
    }

    private static byte[] remainder(byte[] data, byte[] divisor) {
        byte[] result = new byte[divisor.length];
        for (byte b : data) {
            int factor = (b ^ result[0]) & 0xFF;
            System.arraycopy(result, 1, result, 0, result.length - 1);
            result[result.length - 1] = 0;
            for (int i = 0; i < result.length; i++) {
                result[i] ^= (byte) multiply(divisor[i] & 0xFF, factor);
            }
        }
        return result;
    }

    private static int multiply(int x, int y) {
        int z = 0;
        for (int i = 7; i >= 0; i--) {
            z = (z << 1) ^ ((z >>> 7) * 0x11D);
            z ^= ((y >>> i) & 1) * x;
        }
        return z;
    }
}
