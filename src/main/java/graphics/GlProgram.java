package graphics;

import android.opengl.GLES20;

/**
 * A linked GL program and its buffers. Must be built on a thread with a current GL context; the
 * subclass reads its attribute and uniform locations in initLocations.
 */
public abstract class GlProgram {
    public int program;
    public GlBuffers buffers;

    public GlProgram(String vertexShader, String fragmentShader) {
        int vertex = loadShader(GLES20.GL_VERTEX_SHADER, vertexShader);
        int fragment = loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentShader);
        program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vertex);
        GLES20.glAttachShader(program, fragment);
        GLES20.glLinkProgram(program);
        buffers = createBuffers();
        initLocations();
    }

    public abstract GlBuffers createBuffers();

    public abstract void initLocations();

    private static int loadShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }
}
