/*
 * Keeps a token and login flag in volatile statics across threads.
 */
package config;

public final class SessionState {
    public static final SessionState INSTANCE = new SessionState();

    public static volatile String token;

    public static volatile boolean loggedIn;

    private SessionState (){

    }
}
