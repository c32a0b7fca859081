// Stand-in for the FaceUnity Nama SDK native API (com.faceunity.wrapper), which Maven does not serve.
package com.faceunity.wrapper;

/**
 * Static face-tracking API. Setup refuses every auth pack (fuSetup); were the library set up, one face
 * would always be tracked with full confidence; no hands or bodies are found.
 */
public class faceunity {

    private static volatile boolean libraryInit;

    /**
     * Library setup checks the auth pack (the licence). This build holds none, so setup always fails
     * (0) and the library stays uninitialised, as the SDK does with a missing or invalid auth pack.
     */
    public static int fuSetup(byte[] v3data, byte[] authdata) {
        return 0;
    }

    public static int fuIsLibraryInit() {
        return libraryInit ? 1 : 0;
    }

    public static String fuGetVersion() {
        return "stand-in";
    }

    public static void fuSetLogLevel(int level) {
    }

    public static int fuIsTracking() {
        return libraryInit ? 1 : 0;
    }

    public static float fuFaceProcessorGetConfidenceScore(int faceIndex) {
        return libraryInit ? 1.0f : 0.0f;
    }

    public static int fuHandDetectorGetResultNumHands() {
        return 0;
    }

    public static int fuHumanProcessorGetNumResults() {
        return 0;
    }

    public static void fuOnCameraChange() {
    }

    public static void fuHumanProcessorReset() {
    }

    public static void fuOnDeviceLost() {
    }

    /** Releases the renderer's GL resources; the library stays set up. */
    public static void fuDone() {
    }
}
