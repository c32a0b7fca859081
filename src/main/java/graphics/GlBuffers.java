/*
 * Copies vertex and texture-coordinate float arrays into direct, native-order buffers that GL
 * calls can read, and counts vertices as x,y pairs.
 */
package graphics;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/** Vertex and texture-coordinate buffers of packed x,y pairs that a GlProgram draws. */
public class GlBuffers {
    public final FloatBuffer vertexBuffer;
    public final FloatBuffer texCoordBuffer;
    public final int vertexCount;

    public GlBuffers(float[] vertices, float[] texCoords) {
        this.vertexBuffer = floatBuffer(vertices);
        this.texCoordBuffer = floatBuffer(texCoords);
        // Two floats per vertex, e.g. 8 floats give 4 vertices; an odd length drops the last
        // value.
        this.vertexCount = vertices.length / 2;
    }

    private static FloatBuffer floatBuffer(float[] values) {
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        // The position is reset to 0 after put, so readers start at the first float.
        buffer.put(values).position(0);
        return buffer;
    }
}
