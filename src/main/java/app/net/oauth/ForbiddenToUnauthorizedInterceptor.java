/*
 * OkHttp interceptor that lets the request run, then turns any 403 response into a 401 with
 * message "Unauthorized". The response builder keeps every other header and the body, so callers
 * see only the changed status.
 */
package app.net.oauth;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class ForbiddenToUnauthorizedInterceptor implements Interceptor {
    public ForbiddenToUnauthorizedInterceptor() {
    }

    @Override
    public final Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        if (response.code() == 403) {
            response = response.newBuilder().code(401).message("Unauthorized").build();
        }
        return response;
    }
}
