// Stand-in for SVGAPlayer (com.opensource.svgaplayer), which Maven does not serve.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.file.Files;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Reads SVGA files (see SVGAVideoEntity for what is understood) on a background thread and reports
 * onComplete or onError on the main thread. A file this stand-in cannot read reports onError.
 */
public class SVGAParser {
    private static final String TAG = "SVGAParser";
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "SVGAParser");
        thread.setDaemon(true);
        return thread;
    });
    private static SVGAParser shared;

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    /**
     * Downloads a URL into SVGACache (or reads the cached copy) on a background thread; the
     * callbacks run there too. The returned function cancels the callbacks.
     */
    public static class FileDownloader {
        public Function0<Unit> resume(URL url, Function1<? super InputStream, Unit> complete,
                                      Function1<? super Exception, Unit> failure) {
            AtomicBoolean cancelled = new AtomicBoolean(false);
            EXECUTOR.execute(() -> {
                try {
                    byte[] data = load(url);
                    if (!cancelled.get()) complete.invoke(new ByteArrayInputStream(data));
                } catch (Exception e) {
                    if (!cancelled.get()) failure.invoke(e);
                }
            });
            return () -> {
                cancelled.set(true);
                return Unit.INSTANCE;
            };
        }
    }

    public final FileDownloader fileDownloader = new FileDownloader();

    private Context context;
    private int frameWidth;
    private int frameHeight;

    public SVGAParser(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    /** One parser shared by the app; call init(context) before decodeFromAssets. */
    public static synchronized SVGAParser shareParser() {
        if (shared == null) shared = new SVGAParser(null);
        return shared;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Largest size the movie will be shown at; bitmaps are sampled down to about that. */
    public void setFrameSize(int frameWidth, int frameHeight) {
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
    }

    public void decodeFromAssets(String name, ParseCompletion callback) {
        Context ctx = context;
        if (ctx == null) {
            Log.e(TAG, "decodeFromAssets(" + name + ") before a context was given");
            deliver(callback, null);
            return;
        }
        EXECUTOR.execute(() -> {
            SVGAVideoEntity entity = null;
            try (InputStream in = ctx.getAssets().open(name)) {
                entity = SVGAVideoEntity.decode(SVGAVideoEntity.readAll(in), frameWidth, frameHeight);
            } catch (IOException | RuntimeException e) {
                Log.e(TAG, "cannot decode asset " + name, e);
            }
            deliver(callback, entity);
        });
    }

    /** Downloads url (reusing SVGACache's copy when there is one), then decodes it. */
    public void decodeFromURL(URL url, ParseCompletion callback) {
        EXECUTOR.execute(() -> {
            SVGAVideoEntity entity = null;
            try {
                entity = SVGAVideoEntity.decode(load(url), frameWidth, frameHeight);
            } catch (IOException | RuntimeException e) {
                Log.e(TAG, "cannot decode " + url, e);
            }
            deliver(callback, entity);
        });
    }

    private static byte[] load(URL url) throws IOException {
        File cached = SVGACache.fileFor(url.toString());
        if (cached != null && cached.isFile()) return Files.readAllBytes(cached.toPath());
        URLConnection connection = url.openConnection();
        connection.setConnectTimeout(20_000);
        connection.setReadTimeout(20_000);
        byte[] data;
        try (InputStream in = connection.getInputStream()) {
            if (connection instanceof HttpURLConnection) {
                int code = ((HttpURLConnection) connection).getResponseCode();
                if (code / 100 != 2) throw new IOException("HTTP " + code);
            }
            data = SVGAVideoEntity.readAll(in);
        } finally {
            if (connection instanceof HttpURLConnection) ((HttpURLConnection) connection).disconnect();
        }
        if (cached != null) {
            File tmp = new File(cached.getPath() + ".tmp");
            try (OutputStream out = new FileOutputStream(tmp)) {
                out.write(data);
            }
            if (!tmp.renameTo(cached)) //noinspection ResultOfMethodCallIgnored
                tmp.delete();
        }
        return data;
    }

    private static void deliver(ParseCompletion callback, SVGAVideoEntity entity) {
        if (callback == null) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (entity != null) callback.onComplete(entity);
            else callback.onError();
        });
    }
}
