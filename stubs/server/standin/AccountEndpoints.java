// Stand-in for the app's backend: phone and third-party login, sign-up, SMS codes, password reset,
// suggested hosts, account security, account deletion and QR-code login.
// Paths from login.net.LoginApiService, VerificationCodeApiService, ResetPasswordApiService,
// RecommendAnchorApiService, me.net.AccountSecurityApiService and QRCodeScanLoginApiService:
//   Login.oauthLogin            POST /v1/user/oauth_login {third_platform, third_token, invite_code?} -> User (a new token makes a new account)
//   Login.bindThirdAccount      POST /v1/user/bind/third/account {third_platform, third_token}      -> {} (1005: bound to another account)
//   Login.phoneLogin            POST /v1/user/login {phone, phone_country_code, login_type 1 password | 2 SMS, password?, captcha?} -> User
//   Login.getPhoneLoginInfo     POST /v1/user/info {phone, phone_country_code}                       -> {registered, password}
//   Login.register              POST /v1/user/register {phone, phone_country_code, phone_country_key, password, captcha | token} -> User
//   Login.bindPhone             POST /v1/user/bind/phone {phone, phone_country_code, phone_country_key, captcha} -> {}
//   Login.firebaseAuthLogin     POST /v1/user/firebase/auth/login {id_token}                         -> User (1004: no such account)
//   Login.firebaseAuthRegister  POST /v1/user/firebase/auth/signup {id_token, password}              -> User
//   VerificationCode.sendValidataCode POST /v1/user/captcha/send {phone, phone_country_code, token, codeType?} -> {}
//   VerificationCode.verifyCode POST /v1/user/captcha/verify {phone, phone_country_code, codeType, captcha} -> "verification token"
//   ResetPassword.resetPassWord POST /v1/user/password/reset {phone, password, re_password, token}   -> {}
//   Login.resetPassword         POST /v1/user/password (no caller; taken as the same reset)           -> {}
//   RecommendAnchor.getRecommendAnchor GET /v1/user/recommend/anchor                                -> [{avatar_url, name, user_id}]
//   AccountSecurity.getAccountSecurityInfo GET /v1/user/account/security                            -> me.bean.AccountSecurityInfo
//   AccountSecurity.deleteAccount POST /v1/user/account/delete                                       -> {} (the token stops working)
//   QRCodeScanLogin.qrCodeScanResult / qrCodeScanConfirmLogin POST /v1/user/qrcode/scan, /confirm (form code) -> {}
// SMS codes: codeType 1 sign-up, 2 password reset, none (0) login or phone binding. The code sent is
// kept in State.smsCodes (State.smsCode(...) for tests); a check consumes it. A verification token
// from captcha/verify stands for that phone and purpose until register or reset uses it.
package server.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.security.SecureRandom;

final class AccountEndpoints {
    private AccountEndpoints() {
    }

    /** State.deviceLoginType values (LoginEndpoints.LOGIN_GUEST is 1). */
    static final int LOGIN_PHONE = 2;
    static final int LOGIN_GOOGLE = 3;
    static final int LOGIN_FACEBOOK = 4;

    static final int WRONG_PASSWORD = 1003;
    static final int ALREADY_BOUND = 1005;
    static final int PHONE_REGISTERED = 1007;
    static final int WRONG_CODE = 1008;

    static final int CODE_LOGIN = 0;
    static final int CODE_SIGN_UP = 1;
    static final int CODE_RESET = 2;

    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(Registry r) {
        r.add("/v1/user/oauth_login", AccountEndpoints::oauthLogin);
        r.add("/v1/user/bind/third/account", AccountEndpoints::bindThird);
        r.add("/v1/user/login", AccountEndpoints::phoneLogin);
        r.add("/v1/user/info", call -> {
            State.User u = call.state.userByPhone(call.integer("phone_country_code", 0), call.str("phone", ""));
            JsonObject o = new JsonObject();
            o.addProperty("registered", u != null);
            o.addProperty("password", u != null && u.password != null);
            return o;
        });
        r.add("/v1/user/register", AccountEndpoints::register);
        r.add("/v1/user/bind/phone", AccountEndpoints::bindPhone);
        r.add("/v1/user/firebase/auth/login", call -> {
            State.User u = call.state.userByOauth("firebase", requireStr(call, "id_token"));
            if (u == null) {
                throw new ApiError(ApiError.NOT_FOUND, "account not found, please sign up");
            }
            return login(call, u, LOGIN_PHONE);
        });
        r.add("/v1/user/firebase/auth/signup", call -> {
            String idToken = requireStr(call, "id_token");
            if (call.state.userByOauth("firebase", idToken) != null) {
                throw new ApiError(ALREADY_BOUND, "account already exists");
            }
            State.User u = newAccount(call.state, "User");
            u.oauth.put("firebase", idToken);
            u.password = requireStr(call, "password");
            return login(call, u, LOGIN_PHONE);
        });
        r.add("/v1/user/captcha/send", AccountEndpoints::sendCode);
        r.add("/v1/user/captcha/verify", AccountEndpoints::verifyCode);
        r.add("/v1/user/password/reset", AccountEndpoints::resetPassword);
        r.add("/v1/user/password", AccountEndpoints::resetPassword);
        r.add("/v1/user/recommend/anchor", AccountEndpoints::recommendAnchors);
        r.add("/v1/user/account/security", AccountEndpoints::security);
        r.add("/v1/user/account/delete", call -> {
            State.User me = call.requireUser();
            me.deleted = true;
            call.state.logout(me);
            return null;
        });
        r.add("/v1/user/qrcode/scan", call -> {
            State.User me = call.requireUser();
            call.state.qrScanned.put(requireStr(call, "code"), me.id);
            return null;
        });
        r.add("/v1/user/qrcode/confirm", call -> {
            State.User me = call.requireUser();
            String code = requireStr(call, "code");
            Integer scanner = call.state.qrScanned.get(code);
            if (scanner == null || scanner != me.id) {
                throw new ApiError(ApiError.BAD_PARAMS, "QR code expired, please scan again");
            }
            call.state.qrConfirmed.add(code);
            return null;
        });
    }

    static String requireStr(Call call, String name) {
        if (!call.has(name)) {
            throw new ApiError(ApiError.BAD_PARAMS, "missing parameter " + name);
        }
        return call.str(name, "");
    }

    private static State.User newAccount(State s, String name) {
        State.User u = s.newUser(name, 1);
        u.name = name + u.id;
        u.registered = true;
        return u;
    }

    /** Logs the user in on the calling device and answers common.bean.User. */
    private static Object login(Call call, State.User u, int loginType) {
        call.state.login(u, call.deviceId, loginType);
        JsonObject o = Views.user(call.state, u);
        // the first answer of a new account says register: true; later logins false
        u.registered = false;
        if (u.phone != null) {
            o.addProperty("phone_country_code", u.phoneCountryCode);
            o.addProperty("phone_country_key", u.phoneCountryKey);
        }
        return o;
    }

    private static Object oauthLogin(Call call) {
        String platform = requireStr(call, "third_platform");
        String token = requireStr(call, "third_token");
        State.User u = call.state.userByOauth(platform, token);
        if (u == null) {
            u = newAccount(call.state, "facebook".equals(platform) ? "Facebook" : "Google");
            u.oauth.put(platform, token);
        }
        return login(call, u, "facebook".equals(platform) ? LOGIN_FACEBOOK : LOGIN_GOOGLE);
    }

    private static Object bindThird(Call call) {
        State.User me = call.requireUser();
        String platform = requireStr(call, "third_platform");
        String token = requireStr(call, "third_token");
        State.User owner = call.state.userByOauth(platform, token);
        if (owner != null && owner != me) {
            throw new ApiError(ALREADY_BOUND, "this account is bound to another user");
        }
        me.oauth.put(platform, token);
        me.guest = false;
        if (me.role == 2) me.role = 0;
        return null;
    }

    private static Object phoneLogin(Call call) {
        State s = call.state;
        int code = call.integer("phone_country_code", 0);
        String phone = requireStr(call, "phone");
        State.User u = s.userByPhone(code, phone);
        if (call.integer("login_type", 1) == 2) {
            checkCode(s, code, phone, CODE_LOGIN, requireStr(call, "captcha"));
        }
        if (u == null) {
            throw new ApiError(ApiError.NOT_FOUND, "this phone number is not registered");
        }
        if (call.integer("login_type", 1) != 2 && (u.password == null || !u.password.equals(call.str("password", "")))) {
            throw new ApiError(WRONG_PASSWORD, "wrong phone number or password");
        }
        return login(call, u, LOGIN_PHONE);
    }

    private static Object register(Call call) {
        State s = call.state;
        int code = call.integer("phone_country_code", 0);
        String phone = requireStr(call, "phone");
        String password = requireStr(call, "password");
        if (call.has("token")) {
            useToken(s, call.str("token", ""), State.phoneKey(code, phone), CODE_SIGN_UP);
        } else {
            // the one-page sign-up asks for its code without a codeType
            String captcha = requireStr(call, "captcha");
            String signUp = s.smsCode(code, phone, CODE_SIGN_UP);
            checkCode(s, code, phone, captcha.equals(signUp) ? CODE_SIGN_UP : CODE_LOGIN, captcha);
        }
        if (s.userByPhone(code, phone) != null) {
            throw new ApiError(PHONE_REGISTERED, "this phone number is already registered");
        }
        State.User u = newAccount(s, "User");
        u.phone = phone;
        u.phoneCountryCode = code;
        u.phoneCountryKey = call.str("phone_country_key", "");
        u.password = password;
        return login(call, u, LOGIN_PHONE);
    }

    private static Object bindPhone(Call call) {
        State s = call.state;
        State.User me = call.requireUser();
        int code = call.integer("phone_country_code", 0);
        String phone = requireStr(call, "phone");
        checkCode(s, code, phone, CODE_LOGIN, requireStr(call, "captcha"));
        State.User owner = s.userByPhone(code, phone);
        if (owner != null && owner != me) {
            throw new ApiError(PHONE_REGISTERED, "this phone number is bound to another account");
        }
        me.phone = phone;
        me.phoneCountryCode = code;
        me.phoneCountryKey = call.str("phone_country_key", me.phoneCountryKey);
        me.guest = false;
        if (me.role == 2) me.role = 0;
        return null;
    }

    private static Object sendCode(Call call) {
        int code = call.integer("phone_country_code", 0);
        String phone = requireStr(call, "phone");
        String sms = String.format("%04d", RANDOM.nextInt(10_000));
        call.state.smsCodes.put(State.phoneKey(code, phone) + "|" + call.integer("codeType", CODE_LOGIN), sms);
        return null;
    }

    private static void checkCode(State s, int code, String phone, int codeType, String captcha) {
        String key = State.phoneKey(code, phone) + "|" + codeType;
        if (!s.smsCodes.containsKey(key)) {
            // a code sent without a purpose (change password sends none, then checks it as a reset)
            key = State.phoneKey(code, phone) + "|" + CODE_LOGIN;
        }
        String sent = s.smsCodes.get(key);
        if (sent == null || !sent.equals(captcha)) {
            throw new ApiError(WRONG_CODE, "wrong verification code");
        }
        s.smsCodes.remove(key);
    }

    private static Object verifyCode(Call call) {
        State s = call.state;
        int code = call.integer("phone_country_code", 0);
        String phone = requireStr(call, "phone");
        int codeType = call.integer("codeType", CODE_LOGIN);
        checkCode(s, code, phone, codeType, requireStr(call, "captcha"));
        String token = Long.toHexString(RANDOM.nextLong()) + Long.toHexString(RANDOM.nextLong());
        s.verifyTokens.put(token, State.phoneKey(code, phone) + "|" + codeType);
        return new JsonPrimitive(token);
    }

    /** Uses up a verification token made for phoneKey (null: any phone) and codeType; returns its phone key. */
    private static String useToken(State s, String token, String phoneKey, int codeType) {
        String v = s.verifyTokens.get(token);
        if (v == null || !v.endsWith("|" + codeType) || (phoneKey != null && !v.startsWith(phoneKey + "|"))) {
            throw new ApiError(WRONG_CODE, "verification expired, please get a new code");
        }
        s.verifyTokens.remove(token);
        return v.substring(0, v.lastIndexOf('|'));
    }

    /** The token says which phone was verified (the reset screens may send a wrong dial code). */
    private static Object resetPassword(Call call) {
        State s = call.state;
        String phone = requireStr(call, "phone");
        String password = requireStr(call, "password");
        if (!password.equals(call.str("re_password", password))) {
            throw new ApiError(ApiError.BAD_PARAMS, "the two passwords differ");
        }
        String key = useToken(s, requireStr(call, "token"), null, CODE_RESET);
        if (!key.endsWith("-" + phone)) {
            throw new ApiError(WRONG_CODE, "verification expired, please get a new code");
        }
        State.User u = s.userByPhone(Integer.parseInt(key.substring(0, key.indexOf('-'))), phone);
        if (u == null) {
            throw new ApiError(ApiError.NOT_FOUND, "this phone number is not registered");
        }
        u.password = password;
        return null;
    }

    /** Hosts live now that the user does not follow yet. */
    private static Object recommendAnchors(Call call) {
        State s = call.state;
        State.User me = call.requireUser();
        JsonArray a = new JsonArray();
        for (State.Room room : s.liveRooms()) {
            State.User host = s.user(room.ownerId);
            if (host.id == me.id || s.follows(me.id, host.id)) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("avatar_url", s.url(host.avatar));
            o.addProperty("name", host.name);
            o.addProperty("user_id", host.id);
            a.add(o);
        }
        return a;
    }

    private static Object security(Call call) {
        State.User me = call.requireUser();
        JsonObject o = new JsonObject();
        JsonObject oauth = new JsonObject();
        oauth.addProperty("facebook", me.oauth.containsKey("facebook"));
        oauth.addProperty("google", me.oauth.containsKey("google"));
        o.add("oauth", oauth);
        o.addProperty("password", me.password != null);
        o.addProperty("phone_country_code", me.phoneCountryCode);
        o.addProperty("phone_country_key", me.phoneCountryKey);
        o.addProperty("phone", me.phone == null ? "" : me.phone);
        return o;
    }
}
