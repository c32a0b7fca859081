/*
 * Checks session expiry through the real HTTP client that NetworkModule builds. The client logs in
 * as a guest and uses that token successfully, then logs in as a guest again. The first token is
 * now refused, and exactly one LOGIN_TOKEN_INVALID local broadcast follows.
 */
package network;

import static org.junit.Assert.assertEquals;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.List;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import server.standin.StandInServer;

/**
 * The app's HTTP client as its DI graph builds it (NetworkModule: TokenInvalidInterceptor, EncryptionInterceptor)
 * against the stand-in server:
 * a guest login on the same device makes the older token invalid, and the next call with it makes the
 * app broadcast LOGIN_TOKEN_INVALID, which sends the user back to login.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SessionExpiryTest {
    private StandInServer server;

    @After
    public void stop() {
        // The server is null when startForApp threw, so there is nothing to stop.
        if (server != null) server.stop();
    }

    /**
     * Posts an empty JSON object to the path and parses the reply body as a JSON object.
     * Try-with-resources closes the response.
     */
    private JsonObject call(OkHttpClient client, String path, String token) throws Exception {
        Request.Builder request = new Request.Builder().url(config.ApiConfig.baseUrl + path)
                .post(RequestBody.create("{}", MediaType.get("application/json; charset=utf-8")));
        // A null token sends no Authorization header, as for the guest login calls.
        if (token != null) request.header("Authorization", token);
        try (Response response = client.newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    @Test
    public void aSecondLoginEndsTheFirstSession() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        server = StandInServer.startForApp();
        List<String> messages = new ArrayList<>();
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override public void onReceive(Context c, Intent intent) { messages.add(intent.getStringExtra("message")); }
        }, new IntentFilter("LOGIN_TOKEN_INVALID"));
        // Built straight from the module's provider method, without a DI graph.
        OkHttpClient client = new NetworkModule().provideOkHttpClient(context);

        String first = call(client, "/v1/user/guest/login", null).getAsJsonObject("data").get("token").getAsString();
        assertEquals(0, call(client, "/v1/user/center", first).get("code").getAsInt());
        call(client, "/v1/user/guest/login", null);
        // The server refuses the old token with code 2000, which the client's interceptor turns
        // into the broadcast.
        assertEquals(2000, call(client, "/v1/user/center", first).get("code").getAsInt());
        // LocalBroadcastManager.sendBroadcast delivers through the main looper, so the looper must
        // run before the receiver has been called.
        ShadowLooper.idleMainLooper();
        assertEquals(1, messages.size());
    }
}
