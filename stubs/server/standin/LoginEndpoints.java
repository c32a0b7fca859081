// Stand-in for the app's backend: login. Paths from login.net.LoginApiService
// (AppInitApiService.guestLogin, missing from the tree, is served at the same path).
//   guestLogin  POST /v1/user/guest/login  -> common.bean.User; the same device gets its guest account back.
//               A guest's token carries Role 2, which the app takes as not logged in (UserSession.isLoggedIn).
//   logout      POST /v1/user/logout       -> EmptyData; the token stops working
package server.standin;

final class LoginEndpoints {
    private LoginEndpoints() {
    }

    /** State.deviceLoginType values. */
    static final int LOGIN_GUEST = 1;

    static void register(Registry r) {
        r.add("/v1/user/guest/login", LoginEndpoints::guestLogin);
        r.add("/v1/user/logout", call -> {
            call.state.logout(call.requireUser());
            return null;
        });
    }

    private static Object guestLogin(Call call) {
        State s = call.state;
        State.User u = null;
        Integer last = s.deviceUser.get(call.deviceId);
        if (last != null && s.user(last) != null && s.user(last).guest) {
            u = s.user(last);
            u.registered = false;
        }
        if (u == null) {
            u = s.newUser("Guest", 1);
            u.name = "Guest" + u.id;
            u.guest = true;
            u.role = 2;
            u.registered = true;
        }
        s.login(u, call.deviceId, LOGIN_GUEST);
        return Views.user(s, u);
    }
}
