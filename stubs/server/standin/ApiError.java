// Stand-in for the app's backend: an error answer. The server replies HTTP 200 with
// {"code": code, "msg": msg, "data": null}; the app reads any code but 0 as failure, and
// network.TokenInvalidInterceptor sends the user to login on code 2000.
package server.standin;

public class ApiError extends RuntimeException {
    /** The token in the Authorization header is missing, unknown or logged out. */
    public static final int TOKEN_INVALID = 2000;
    /** A parameter is missing or wrong. */
    public static final int BAD_PARAMS = 1002;
    /** Not enough coins or diamonds. */
    public static final int BALANCE_LOW = 3001;
    /** The user or room does not exist. */
    public static final int NOT_FOUND = 1004;

    public final int code;

    public ApiError(int code, String msg) {
        super(msg);
        this.code = code;
    }
}
