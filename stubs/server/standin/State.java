// Stand-in for the app's backend: everything the server remembers between calls (users and their
// tokens, rooms, follows, wallet balances, the last login of each device). Handlers run one at a
// time under this object's lock (StandInServer), so they may read and change it freely.
package server.standin;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class State {

    public static final class User {
        public final int id;
        public String name;
        public int gender;
        public String avatar;
        public String country = "US";
        public String signature = "";
        /** 0 viewer, 1 host, 2 guest (read by the app from the token's "Role"; UserSession.isLoggedIn is false for 2). */
        public int role;
        public boolean guest;
        public String phone;
        public int level = 1;
        public boolean vip;
        /** VIP bought at and valid until (millis; 0: never had VIP): the user centre's user_vip_info. */
        public long vipSince;
        public long vipUntil;
        /** Coins, spent on gifts and tickets. */
        public long coins;
        /** Diamonds, earned by hosts. */
        public long diamonds;
        /** Gold beans (the wallet's invite_account), earned by inviting; the stand-in hands none out, so tests give them. */
        public long beans;
        /** The user's own room (ImInfo.room_id). */
        public int roomId;
        public String token;
        public String imToken;
        public String deviceId;
        /** True until the first login's answer has been sent (User.register). */
        public boolean registered;
        /** Phone login (AccountEndpoints): the dial code and ISO key the phone was registered with, and the password (null: none set). */
        public int phoneCountryCode;
        public String phoneCountryKey = "";
        public String password;
        /** Third-party accounts bound: platform ("google", "facebook", "firebase") to its token. */
        public final Map<String, String> oauth = new LinkedHashMap<>();
        /** Account deleted (AccountSecurity.deleteAccount): no login finds it any more. */
        public boolean deleted;
        public String birthday = "";
        /** Profile photos (UserProfile.background): id to URL, in upload order. */
        public final Map<Integer, String> backgrounds = new LinkedHashMap<>();
        /** Users this one blocked (UserOperation.blockUser; the black list). */
        public final Set<Integer> blocked = new LinkedHashSet<>();
        /** Level experience: every coin spent on gifts or in the store adds one. */
        public long exp;
        /** Socket messages for this user alone ({"cmd","args","ts"}), pushed to the sockets logged in with its IM token. */
        public final List<com.google.gson.JsonObject> messages = new ArrayList<>();
        /** Backpack: prop id to the item held (store purchases, gift-panel backpack gifts). */
        public final Map<Integer, Item> backpack = new LinkedHashMap<>();
        public String fcmToken;
        /** The payout account bound for withdrawals (Wallet.bindBankAccount body), or null. */
        public com.google.gson.JsonObject bankcard;
        /** The agency bound for withdrawals, or joined (0: none). */
        public int orgId;
        /** The host application sent (live.bean.AnchorApplyInfo with its status), or null: never applied. */
        public com.google.gson.JsonObject anchorApply;
        /** Trial tickets for paid rooms (LivePay.useTrialTicket). */
        public int trialTickets = 1;
        public boolean firstWatchDone;
        /** Paid video-call time bought (AudienceRtc.rechargeRtcCallDuration), in seconds. */
        public int callSeconds;
        /** The timing chest (Game.getTimingChestInfo) opens at this time; 0 before the first look. */
        public long chestReadyAt;
        /** PK (PkEndpoints): the switch (RTCPK) and AnchorPkInfo.settings. */
        public boolean pkOn = true;
        public int pkDuration = 300;
        public boolean pkAcceptable = true;
        public boolean pkAutoMatch = true;
        public boolean pkAcceptFriendInvite = true;
        public boolean pkAcceptRecommend = true;
        /** The host's level (HostEndpoints: the host center; "G"/"G+" may change policy to "D1"). */
        public String anchorLevel = "D";
        /** The host's call setting (AnchorRtc.rtcSetting {RTCCall, oneOne}): calls taken, one-to-one calls. */
        public boolean rtcCallOpen = true;
        public boolean oneOne;
        /** The prepare answer's push_params carry their "default" entry (HostEndpoints.prepare). */
        public boolean pushDefault = true;
        /** Frozen by an operator (freeze): the account's socket is told. */
        public boolean frozen;
        /** Noble level (0 none), reached on the noble page outside the app (ennoble). */
        public int nobleLevel;
        /** A business developer (recruits agencies): the user centre names the BD centre's page. */
        public boolean bd;
        /** Violation notices (HostEndpoints), newest first: me.bean.ViolationInfo {logType 1 warning | 4 banned, date, reason, snapshot, banDays}. */
        public final List<com.google.gson.JsonObject> violations = new ArrayList<>();

        User(int id) {
            this.id = id;
        }
    }

    public static final class Room {
        public final int id;
        public final int ownerId;
        public int liveId;
        public String title;
        public String cover;
        /** 1 live, 0 not live. */
        public int status;
        /** Home-list tag (InitDataInfo.index_tags): "popular", "new", ... */
        public String tag = "popular";
        /** 0 video, 1 voice party (LiveInfo.broadcast_type). */
        public int broadcastType;
        public int online;
        public int likes;
        public int pv;
        public long startMillis;
        public int ticketPrice;
        /** 0 public, 1 paid ticket, 2 password (LiveInfo.live_type). */
        public int liveType;
        public String password = "";
        public String notice = "";
        public String desc = "";
        /** Users who paid the ticket of the current live, or started a trial (user id to trial end millis, 0: paid). */
        public final Map<Integer, Long> tickets = new HashMap<>();
        /** Users in the room now (LivePull.livePullInit adds, kick removes). */
        public final Set<Integer> viewers = new LinkedHashSet<>();
        /** Users muted in the chat: user id to the end millis. */
        public final Map<Integer, Long> muted = new HashMap<>();
        /** Viewers asking for a video call with the host, and for a voice seat (CallEndpoints). */
        public final Set<Integer> callApplicants = new LinkedHashSet<>();
        public final Set<Integer> seatApplicants = new LinkedHashSet<>();
        /** Voice seats (HostEndpoints): the user on each (0 free; seat 0 is the host's), muted (1 by the host, 2 by its user), locked. */
        public final int[] seats = new int[10];
        public final int[] seatMuted = new int[10];
        public final boolean[] seatLocked = new boolean[10];
        /** Viewers in a video call with the host now (approved, not hung up). */
        public final Set<Integer> callers = new LinkedHashSet<>();
        /** When each viewer now in a call with the host was connected (millis). */
        public final Map<Integer, Long> callStarts = new HashMap<>();
        /** Users kicked out of the current live. */
        public final Set<Integer> kicked = new HashSet<>();
        /** Room messages in the order sent ({"cmd":..,"args":{..}}), as the room's WebSocket would carry them. */
        public final List<com.google.gson.JsonObject> messages = new ArrayList<>();
        /** Room managers: user id to the permission {mute, kick, block} (LiveRoomEndpoints). */
        public final Map<Integer, com.google.gson.JsonObject> managers = new LinkedHashMap<>();
        /** The host's gift tasks ([live.bean.gifttask.GiftTaskInfo], HostEndpoints). */
        public final List<com.google.gson.JsonObject> giftTasks = new ArrayList<>();
        /** The host's wish lists switched on: wish type (1 live) to open (1) or off (0) (HostEndpoints). */
        public final Map<Integer, Integer> wishOpen = new HashMap<>();
        /** The host's live wish list (wish type 1), as set by /v1/wish/modify; gifts sent to the host fill it (GiftEndpoints). */
        public final List<Wish> wishes = new ArrayList<>();
        /** Users who sent gifts towards the wishes, first first. */
        public final Set<Integer> wishGivers = new LinkedHashSet<>();

        Room(int id, int ownerId) {
            this.id = id;
            this.ownerId = ownerId;
        }
    }

    /** One wish of a host: a catalog gift, how many the host wants and how many were sent so far. */
    public static final class Wish {
        public final int giftId;
        public int total;
        public int complete;

        public Wish(int giftId, int total) {
            this.giftId = giftId;
            this.total = total;
        }
    }

    /** A backpack item (BackpackInfo / PackageGift). packageType: 1 gift, 2 card, 3 avatar frame, 5 mount, 6 chat frame. */
    public static final class Item {
        public final int propId;
        public final int packageType;
        public String name;
        public String image;
        public String effect;
        public int amount;
        /** 0: never expires. */
        public long expireMillis;
        public boolean using;

        Item(int propId, int packageType) {
            this.propId = propId;
            this.packageType = packageType;
        }
    }

    /** One gift sent: who to whom, in which room and live, and what it cost. */
    public static final class GiftRecord {
        public int fromId;
        public int toId;
        public int roomId;
        public int liveId;
        public int giftId;
        public int amount;
        public long coins;
        public long millis;
    }

    /**
     * One line of a user's bills. kind: "deposit" (coins in), "consume" (coins out), "profit"
     * (diamonds earned), "withdraw" (diamonds out).
     */
    public static final class Txn {
        public int userId;
        public String kind;
        public String title;
        public long amount;
        /** The other user (gift sender or receiver), 0 for none. */
        public int otherId;
        public int count;
        public long millis;
    }

    /** A live that ended (State.stopLive): whose, which, when, and how many watched it. */
    public static final class LiveRecord {
        public int hostId;
        public int roomId;
        public int liveId;
        public int broadcastType;
        public int audiences;
        public long startMillis;
        public long endMillis;
    }

    /** A paid video call that ended (CallEndpoints): the viewer, the host, when, and the minutes it used. */
    public static final class CallRecord {
        public int userId;
        public int anchorId;
        public long startMillis;
        public long endMillis;
        public int minutes;
    }

    /** The seasonal (Christmas) event: it runs from start to end (millis); gifts sent meanwhile fill its goal (coins). */
    public static final class Event {
        public String tag = "xmas";
        public long startMillis;
        public long endMillis;
        public long goal = 100_000;

        public boolean running() {
            long now = System.currentTimeMillis();
            return startMillis <= now && now < endMillis;
        }
    }

    public final Map<Integer, User> users = new LinkedHashMap<>();
    public final List<LiveRecord> lives = new ArrayList<>();
    public final List<CallRecord> callRecords = new ArrayList<>();
    /** The live-stats pings the player sent (LiveStats, GET of the room's stats url): its query parameters each. */
    public final List<Map<String, String>> liveStats = new ArrayList<>();
    public final Event event = new Event();
    public final List<GiftRecord> giftRecords = new ArrayList<>();
    public final List<Txn> txns = new ArrayList<>();
    /** SMS codes sent: phoneKey(code, phone) + "|" + codeType (0: login) to the code. */
    public final Map<String, String> smsCodes = new HashMap<>();
    /** Verification tokens handed out by captcha/verify: token to phoneKey + "|" + codeType. */
    public final Map<String, String> verifyTokens = new HashMap<>();
    /** Reports filed: {reporter, reported, reason}. */
    public final List<int[]> reports = new ArrayList<>();
    /** Feedback texts, each "userId: text". */
    public final List<String> feedbacks = new ArrayList<>();
    /** QR login codes: code to the user who scanned it; confirmed ones are in qrConfirmed. */
    public final Map<String, Integer> qrScanned = new HashMap<>();
    public final Set<String> qrConfirmed = new HashSet<>();
    /** Object storage: files the app PUT with the upload/info credentials, request path to bytes. */
    public final Map<String, byte[]> objects = new LinkedHashMap<>();
    /** The newest app version the server offers (AppVersion.checkAppVersion); 0: none newer than any build. */
    public int latestAppVersion;
    public boolean forceUpgrade;

    /** An agency (organization): hosts join it to withdraw; a user may apply to open one. */
    public static final class Org {
        public final int id;
        public String name;
        public int inviteCode;
        public String country = "US";
        public int ownerId;
        /** -1 none, 0 under review, 1 approved, 2 rejected (AgencySettlementInfo.apply.status). */
        public int status = 1;
        public String userName = "";
        public String identityFront = "";
        public String identityBack = "";

        public Org(int id) {
            this.id = id;
        }
    }

    public final Map<Integer, Org> orgs = new LinkedHashMap<>();

    /**
     * A withdrawal of earnings (State.User.diamonds). status: 1 waiting for the agency, 2 paid out
     * (the user confirms or disputes), 3 disputed, 4 completed.
     */
    public static final class Withdrawal {
        public int id;
        public int userId;
        public int orgId;
        public long amount;
        public long fee;
        public int status = 1;
        public long applyMillis;
        public boolean urged;
    }

    public final List<Withdrawal> withdrawals = new ArrayList<>();

    /** A red envelope (type 1) or diamond rain (type 3) in a live: diamonds shared among numbers takers. */
    public static final class RedPacket {
        public int id;
        public int type = 1;
        public int roomId;
        public int liveId;
        public int senderId;
        public long diamonds;
        public int numbers;
        /** Taker id to the diamonds taken, in taking order. */
        public final Map<Integer, Long> takes = new LinkedHashMap<>();
        public long createdMillis;
        public long expiresMillis;
    }

    public final List<RedPacket> redPackets = new ArrayList<>();

    /**
     * One PK round between two hosts (PkEndpoints): userId invited (the home side), opponentId was
     * invited. status: 0 invited, 1 linked (accepted, not playing), 2 playing, 3 round over (still
     * linked), 4 closed (cancelled, rejected or reset). winLosStatus is the home side's: 0 draw, 1
     * win, 2 lose.
     */
    public static final class Pk {
        public int id;
        public int pkType;
        public int userId;
        public int opponentId;
        public int duration;
        public int status;
        public int liveId;
        public int opponentLiveId;
        public long startMillis;
        public long endMillis;
        public int winLosStatus;
        public int stopType;
        public boolean callOn = true;
    }

    public final List<Pk> pks = new ArrayList<>();
    /** Orders created for top-ups (Wallet.createOrder): order id to {sku_id, amount, user_id, pay_way}. None is ever paid. */
    public final Map<String, com.google.gson.JsonObject> orders = new LinkedHashMap<>();

    public final Map<Integer, Room> rooms = new LinkedHashMap<>();
    /** Follower id to the ids it follows, in follow order. */
    public final Map<Integer, Set<Integer>> following = new HashMap<>();
    /** Device id to the user who last logged in on it, and how (1 guest, 2 phone, 3 google, 4 facebook). */
    public final Map<String, Integer> deviceUser = new HashMap<>();
    public final Map<String, Integer> deviceLoginType = new HashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    /** http://127.0.0.1:port, set when the server starts. */
    public String baseUrl = "";
    /** ws://127.0.0.1:port/ws of the room socket (RoomSocket), set when the server starts. */
    public String wsUrl = "";
    private int nextUserId = 100001;
    private int nextRoomId = 200001;
    private int nextLiveId = 300001;
    private int nextId = 100;
    private final byte[] tokenSecret = "stand-in-token-secret".getBytes(StandardCharsets.UTF_8);

    State() {
        seed();
        // the event of the season runs for two weeks from the server's start
        event.startMillis = System.currentTimeMillis();
        event.endMillis = event.startMillis + 14L * 24 * 3600 * 1000;
        // the agency HostEndpoints hands out for joining
        Org org = new Org(HostEndpoints.ORG_ID);
        org.name = "Stand-in Agency";
        org.inviteCode = HostEndpoints.ORG_INVITE_CODE;
        orgs.put(org.id, org);
    }

    /** A few hosts live now, so the home lists have rooms. */
    private void seed() {
        String[][] hosts = {
                {"Luna", "1", "popular", "0"}, {"Mia", "1", "popular", "0"}, {"Kai", "0", "new", "0"},
                {"Aria", "1", "new", "0"}, {"Noah", "0", "popular", "1"}, {"Zoe", "1", "new", "1"}};
        for (String[] h : hosts) {
            User u = newUser(h[0], Integer.parseInt(h[1]) == 1 ? 2 : 1);
            u.role = 1;
            u.level = 10;
            u.diamonds = 5000;
            Room r = rooms.get(u.roomId);
            r.tag = h[2];
            r.broadcastType = Integer.parseInt(h[3]);
            startLive(r, h[0] + "'s room");
            r.online = 20 + u.id % 50;
            r.likes = 100 + u.id % 400;
        }
    }

    /** A new user with an own (not live) room. gender: 1 male, 2 female. */
    public User newUser(String name, int gender) {
        User u = new User(nextUserId++);
        u.name = name;
        u.gender = gender;
        u.avatar = baseUrlPlaceholder() + "/static/avatar/" + u.id + ".png";
        Room r = new Room(nextRoomId++, u.id);
        r.cover = baseUrlPlaceholder() + "/static/cover/" + r.id + ".png";
        r.title = name;
        u.roomId = r.id;
        users.put(u.id, u);
        rooms.put(r.id, r);
        return u;
    }

    public void startLive(Room r, String title) {
        r.liveId = nextLiveId++;
        r.title = title;
        r.status = 1;
        r.startMillis = System.currentTimeMillis();
        r.tickets.clear();
        r.kicked.clear();
        java.util.Arrays.fill(r.seats, 0);
        java.util.Arrays.fill(r.seatMuted, 0);
        java.util.Arrays.fill(r.seatLocked, false);
    }

    public void stopLive(Room r) {
        if (r.status == 1) {
            LiveRecord l = new LiveRecord();
            l.hostId = r.ownerId;
            l.roomId = r.id;
            l.liveId = r.liveId;
            l.broadcastType = r.broadcastType;
            l.audiences = r.pv;
            l.startMillis = r.startMillis;
            l.endMillis = System.currentTimeMillis();
            lives.add(l);
        }
        r.status = 0;
        r.online = 0;
    }

    public User user(int id) {
        return users.get(id);
    }

    public Room room(int id) {
        return rooms.get(id);
    }

    public User userByToken(String token) {
        if (token == null) {
            return null;
        }
        Integer id = tokens.get(token);
        return id == null ? null : users.get(id);
    }

    /** Logs a user in on a device: a new token (the old one stops working) and a new IM token. A frozen account is refused. */
    public void login(User u, String deviceId, int loginType) {
        refuseFrozen(u);
        if (u.token != null) {
            tokens.remove(u.token);
        }
        long now = System.currentTimeMillis() / 1000;
        u.token = jwt("{\"UserID\":" + u.id + ",\"Role\":" + u.role + ",\"iat\":" + now + ",\"jti\":\""
                + Long.toHexString(System.nanoTime()) + "\"}");
        u.imToken = jwt("{\"UserID\":" + u.id + ",\"attrs\":{\"level\":" + u.level + ",\"is_vip\":" + u.vip
                + "},\"iat\":" + now + "}");
        u.deviceId = deviceId;
        tokens.put(u.token, u.id);
        deviceUser.put(deviceId, u.id);
        deviceLoginType.put(deviceId, loginType);
    }

    public void logout(User u) {
        if (u.token != null) {
            tokens.remove(u.token);
            u.token = null;
        }
    }

    /** The user logged in on a device whose token still works, or null. */
    public User loggedInOn(String deviceId) {
        Integer id = deviceUser.get(deviceId);
        User u = id == null ? null : users.get(id);
        return u != null && u.token != null ? u : null;
    }

    public Set<Integer> followsOf(int userId) {
        return following.computeIfAbsent(userId, k -> new LinkedHashSet<>());
    }

    public boolean follows(int follower, int followee) {
        return followsOf(follower).contains(followee);
    }

    public void follow(int follower, int followee) {
        if (follower != followee && users.containsKey(followee)) {
            followsOf(follower).add(followee);
        }
    }

    public void unfollow(int follower, int followee) {
        followsOf(follower).remove(followee);
    }

    public List<Integer> fansOf(int userId) {
        List<Integer> fans = new ArrayList<>();
        for (Map.Entry<Integer, Set<Integer>> e : following.entrySet()) {
            if (e.getValue().contains(userId)) {
                fans.add(e.getKey());
            }
        }
        return fans;
    }

    /** Users who follow each other with userId. */
    public int friendCount(int userId) {
        int n = 0;
        for (int f : followsOf(userId)) {
            if (follows(f, userId)) {
                n++;
            }
        }
        return n;
    }

    /** A fresh id for records (orders, red envelopes, photos, withdrawals). */
    public int nextId() {
        return nextId++;
    }

    /** "86-13800000000": how phones are keyed (dial code and number). */
    public static String phoneKey(int countryCode, String phone) {
        return countryCode + "-" + phone;
    }

    /** The (not deleted) user registered with a phone, or null. */
    public User userByPhone(int countryCode, String phone) {
        for (User u : users.values()) {
            if (!u.deleted && phone != null && phone.equals(u.phone) && u.phoneCountryCode == countryCode) {
                return u;
            }
        }
        return null;
    }

    /** The (not deleted) user bound to a third-party account, or null. */
    public User userByOauth(String platform, String token) {
        for (User u : users.values()) {
            if (!u.deleted && token != null && token.equals(u.oauth.get(platform))) {
                return u;
            }
        }
        return null;
    }

    /** The SMS code last sent to a phone for a purpose (codeType; 0 login), or null: what a test reads. */
    public String smsCode(int countryCode, String phone, int codeType) {
        return smsCodes.get(phoneKey(countryCode, phone) + "|" + codeType);
    }

    /** Adds a bill line. */
    public Txn txn(int userId, String kind, String title, long amount, int otherId, int count) {
        Txn t = new Txn();
        t.userId = userId;
        t.kind = kind;
        t.title = title;
        t.amount = amount;
        t.otherId = otherId;
        t.count = count;
        t.millis = System.currentTimeMillis();
        txns.add(t);
        return t;
    }

    /**
     * Puts gifts (packageType 1, propId = the gift id) or ticket cards (2) in a user's backpack; the
     * app gets them as rewards the stand-in does not hand out, so tests give them here.
     */
    public Item giveItem(User u, int propId, int packageType, String name, int amount) {
        Item item = u.backpack.computeIfAbsent(propId, k -> new Item(propId, packageType));
        item.name = name;
        item.image = "{base}/static/" + (packageType == 1 ? "gift/" : "card/") + propId + ".png";
        item.amount += amount;
        return item;
    }

    /** Coins spent raise the level experience; every 1000 is a level. */
    public void addExp(User u, long coins) {
        u.exp += coins;
        int before = u.level;
        u.level = Math.max(u.level, 1 + (int) (u.exp / LEVEL_EXP));
        if (u.level > before) { // the level-up message (common.repo.UserUpgradeBroadcast, cmd 51)
            com.google.gson.JsonObject args = new com.google.gson.JsonObject();
            args.addProperty("level", u.level);
            u.messages.add(LiveRoomEndpoints.message(51, args));
        }
    }

    public static final long LEVEL_EXP = 1000;

    /** A frozen account's logins and calls fail with the code the app takes to the login screen (TokenInvalidInterceptor). */
    public static void refuseFrozen(User u) {
        if (u.frozen) {
            throw new ApiError(ApiError.TOKEN_INVALID, "This account is frozen");
        }
    }

    /** An operator freezes an account: the user's socket gets the freeze message (common.repo.UserLogoutHandler, cmd 52). */
    public void freeze(User u) {
        u.frozen = true;
        u.messages.add(LiveRoomEndpoints.message(52, new com.google.gson.JsonObject()));
    }

    /** A user reaches a noble level: the unlock message (common.bean.AristocratsUnlockInfo, cmd 54) names it and its privileges. */
    public void ennoble(User u, int level) {
        if (level <= u.nobleLevel) {
            return;
        }
        u.nobleLevel = level;
        u.vip = true;
        long now = System.currentTimeMillis();
        u.vipSince = u.vipSince == 0 ? now : u.vipSince;
        u.vipUntil = Math.max(u.vipUntil, now) + 30L * 24 * 3600 * 1000;
        com.google.gson.JsonObject args = new com.google.gson.JsonObject();
        args.addProperty("title", "Noble " + level);
        args.addProperty("icon", baseUrl + "/static/noble/" + level + ".png");
        args.addProperty("event", 0);
        args.addProperty("level", level);
        args.addProperty("detailUrl", baseUrl + "/h5/noble");
        com.google.gson.JsonArray privileges = new com.google.gson.JsonArray();
        for (int i = 1; i <= level; i++) {
            com.google.gson.JsonObject p = new com.google.gson.JsonObject();
            p.addProperty("title", "Noble privilege " + i);
            p.addProperty("icon", baseUrl + "/static/noble/privilege_" + i + ".png");
            p.addProperty("sort", i);
            privileges.add(p);
        }
        args.add("privileges", privileges);
        u.messages.add(LiveRoomEndpoints.message(54, args));
    }

    /** An operator decides an agency application (Org.status 1 approved, 2 rejected); an approval tells the applicant (cmd 55). */
    public void decideAgency(Org org, boolean approved) {
        org.status = approved ? 1 : 2;
        if (approved) {
            com.google.gson.JsonObject args = new com.google.gson.JsonObject();
            args.addProperty("userId", org.ownerId);
            args.addProperty("orgManagerUrl", baseUrl + "/h5/agency/" + org.id);
            user(org.ownerId).messages.add(LiveRoomEndpoints.message(55, args));
        }
    }

    /** The top-up lottery: each user's numbers in this round. */
    public final Map<Integer, List<String>> lotteryNumbers = new LinkedHashMap<>();
    public int lotteryRound = 1;

    /**
     * Gives a user lottery numbers, the chances a top-up earns (the stand-in sells none, so tests give
     * them here): the chances message (common.bean.RewardLotteryInfo, cmd 142).
     */
    public void giveLotteryNumbers(User u, String... numbers) {
        lotteryNumbers.computeIfAbsent(u.id, k -> new ArrayList<>()).addAll(List.of(numbers));
        com.google.gson.JsonObject args = new com.google.gson.JsonObject();
        args.addProperty("buttonTitle", "Open");
        args.addProperty("chances", numbers.length);
        args.addProperty("msg", "Your lottery numbers are in round " + lotteryRound);
        args.addProperty("title", "Top-up lottery");
        args.addProperty("url", baseUrl + "/h5/lottery");
        args.addProperty("chanceIcon", baseUrl + "/static/lottery/chance.png");
        u.messages.add(LiveRoomEndpoints.message(142, args));
    }

    /**
     * Draws this round: the holders of the drawn number share the pool in coins, and every holder gets
     * its numbers and the result (common.bean.LotteryInfo, cmd 143); the next round starts empty.
     */
    public void drawLottery(String drawn, long pool) {
        int winners = 0;
        for (List<String> numbers : lotteryNumbers.values()) {
            winners += numbers.contains(drawn) ? 1 : 0;
        }
        for (Map.Entry<Integer, List<String>> e : lotteryNumbers.entrySet()) {
            User u = user(e.getKey());
            com.google.gson.JsonObject args = new com.google.gson.JsonObject();
            args.addProperty("title", "Top-up lottery round " + lotteryRound);
            args.addProperty("subTitle", "Your numbers");
            args.addProperty("msg", e.getValue().contains(drawn) ? "You won" : "Better luck next round");
            args.addProperty("url", baseUrl + "/h5/lottery");
            com.google.gson.JsonArray numbers = new com.google.gson.JsonArray();
            for (String n : e.getValue()) {
                com.google.gson.JsonObject o = new com.google.gson.JsonObject();
                o.addProperty("number", n);
                o.addProperty("type", "normal");
                numbers.add(o);
            }
            args.add("numbers", numbers);
            com.google.gson.JsonObject global = new com.google.gson.JsonObject();
            global.addProperty("pool", pool);
            global.addProperty("rewardTotalUsers", winners);
            global.addProperty("rewards", winners == 0 ? 0 : pool / winners);
            com.google.gson.JsonObject rewardInfo = new com.google.gson.JsonObject();
            rewardInfo.add("global", global);
            rewardInfo.add("top1", global);
            com.google.gson.JsonObject result = new com.google.gson.JsonObject();
            result.addProperty("number", drawn);
            result.addProperty("title", "round " + lotteryRound);
            result.add("rewardInfo", rewardInfo);
            args.add("lotteryInfo", result);
            if (e.getValue().contains(drawn)) {
                u.coins += pool / winners;
            }
            u.messages.add(LiveRoomEndpoints.message(143, args));
        }
        lotteryNumbers.clear();
        lotteryRound++;
    }

    /** Rooms live now, newest first. */
    public List<Room> liveRooms() {
        List<Room> list = new ArrayList<>();
        for (Room r : rooms.values()) {
            if (r.status == 1) {
                list.add(0, r);
            }
        }
        return list;
    }

    private String baseUrlPlaceholder() {
        return "{base}";
    }

    /** A URL stored with the "{base}" placeholder, made absolute with the server's address. */
    public String url(String stored) {
        return stored == null ? null : stored.replace("{base}", baseUrl);
    }

    /** header.payload.signature, Base64url without padding, as JwtUtil.decodePayload reads it. */
    private String jwt(String payloadJson) {
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String head = b64.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
        String body = b64.encodeToString(payloadJson.getBytes(StandardCharsets.UTF_8));
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(tokenSecret, "HmacSHA256"));
            byte[] sig = mac.doFinal((head + "." + body).getBytes(StandardCharsets.UTF_8));
            return head + "." + body + "." + b64.encodeToString(sig);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
