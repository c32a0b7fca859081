// Stand-in for the app's backend: a host's earnings - payout account, agency, withdrawals and
// exchanging earnings for spendable diamonds. Earnings are State.User.diamonds (the
// app's coins), the spendable balance State.User.coins (the app's diamonds). Paths from
// me.net.WalletApiService:
//   getWalletBalance             GET  /v1/wallet/profit/balance            -> WalletBalance (earnings, payout account)
//   bindBankAccount              POST /v1/wallet/bind/account {account_type, receiver_name, ...} -> {}
//   getWithdrawalAccountOptions  POST /v1/wallet/withdrawWay/options {area} -> [int] (1 bank, 2-4 e-wallets)
//   getCoinExchangeDiamondConf   POST /v1/withdraw_v2/exchange/conf {exchangeType, orgId?} -> DiamondExchangeInfo {balance, fee_percent, rate}
//   coinExchangeDiamondSubmit    POST /v1/withdraw_v2/exchange/submit {exchangeType, orgId?, amount} -> {}
//                                (earnings go down by amount, the balance up by amount x rate; 3001 when short)
//   getExchangeAccountList       GET  /v1/withdraw_v2/exchange/account_list -> [ExchangeAccount] (own; the agency once bound)
//   getWithdrawApproveProgress   GET  /v1/organization/withdraw/approve_progress -> []
//   getAgencyRecommendList       GET  /v1/withdraw_v2/user/org_rec_list    -> [AgencyRecommendInfo] (approved agencies)
//   bindAgency                   POST /v1/withdraw_v2/user/join_org_force {invite_code, org_id} -> {} (org_id 0: invite_code is the agency id)
//   getUserWithDrawInfo          GET  /v1/withdraw_v2/user/page            -> UserWithDrawInfo
//   submitWithDraw               POST /v1/withdraw_v2/user/create {amount} -> {} (needs an agency; MIN_WITHDRAW .. earnings)
//   userWithDrawRecordList       POST /v1/withdraw_v2/user/list {status, page_id, page_size} -> [WithdrawRecord] (status 0: all)
//   getUserWithDrawDetails       POST /v1/withdraw_v2/user/info {withdrawId} -> WithdrawRecordDetails
//   userWithDrawUrge / userWithDrawComplete / userWithDrawDispute POST /v1/withdraw_v2/user/{ugry,complete,dispute} {withdrawId} -> {}
// A withdrawal waits (status 1) until the agency pays it (status 2; tests set it on State.withdrawals);
// then the host confirms (4) or disputes (3).
package server.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;

final class WithdrawEndpoints {
    private WithdrawEndpoints() {
    }

    static final long MIN_WITHDRAW = 100;
    static final BigDecimal FEE_PERCENT = new BigDecimal("0.05");
    /** Earnings (coins) to a US dollar: the app divides by it (usdPercent), and earnings to spendable diamonds. */
    static final BigDecimal USD_PERCENT = new BigDecimal("100");
    static final int EXCHANGE_RATE = 1;

    static void register(Registry r) {
        r.add("/v1/wallet/profit/balance", WithdrawEndpoints::walletBalance);
        r.add("/v1/wallet/bind/account", call -> {
            State.User me = call.requireUser();
            me.bankcard = call.params.deepCopy();
            return null;
        });
        r.add("/v1/wallet/withdrawWay/options", call -> {
            call.requireUser();
            JsonArray a = new JsonArray();
            a.add(1);
            a.add(2);
            a.add(3);
            return a;
        });
        r.add("/v1/withdraw_v2/exchange/conf", call -> {
            State.User me = call.requireUser();
            JsonObject o = new JsonObject();
            o.addProperty("balance", me.diamonds);
            o.addProperty("fee_percent", BigDecimal.ZERO);
            o.addProperty("rate", EXCHANGE_RATE);
            return o;
        });
        r.add("/v1/withdraw_v2/exchange/submit", call -> {
            State s = call.state;
            State.User me = call.requireUser();
            long amount = amount(call);
            if (amount > me.diamonds) {
                throw new ApiError(ApiError.BALANCE_LOW, "not enough coins");
            }
            me.diamonds -= amount;
            me.coins += amount * EXCHANGE_RATE;
            s.txn(me.id, "withdraw", "Exchange", amount, 0, 1);
            s.txn(me.id, "deposit", "Exchange", amount * EXCHANGE_RATE, 0, 1);
            return null;
        });
        r.add("/v1/withdraw_v2/exchange/account_list", call -> {
            State.User me = call.requireUser();
            JsonArray a = new JsonArray();
            JsonObject own = new JsonObject();
            own.addProperty("name", me.name);
            own.addProperty("exchangeType", 1);
            own.addProperty("org_id", 0);
            a.add(own);
            State.Org org = call.state.orgs.get(me.orgId);
            if (org != null) {
                JsonObject o = new JsonObject();
                o.addProperty("name", org.name);
                o.addProperty("exchangeType", 2);
                o.addProperty("org_id", org.id);
                a.add(o);
            }
            return a;
        });
        r.add("/v1/organization/withdraw/approve_progress", call -> {
            call.requireUser();
            return new JsonArray();
        });
        r.add("/v1/withdraw_v2/user/org_rec_list", call -> {
            State s = call.state;
            call.requireUser();
            JsonArray a = new JsonArray();
            for (State.Org org : s.orgs.values()) {
                if (org.status != 1) {
                    continue;
                }
                int hosts = 0;
                for (State.User u : s.users.values()) {
                    if (u.orgId == org.id) {
                        hosts++;
                    }
                }
                JsonObject o = new JsonObject();
                o.addProperty("org_id", org.id);
                o.addProperty("name", org.name);
                o.addProperty("host_count", hosts);
                o.addProperty("country", org.country);
                o.addProperty("code", org.inviteCode);
                a.add(o);
            }
            return a;
        });
        r.add("/v1/withdraw_v2/user/join_org_force", call -> {
            State.User me = call.requireUser();
            if (call.integer("org_id", 0) == 0) {
                // BindAgencyActivity sends the agency's id (a recommended row's, or the one typed) as invite_code, org_id 0
                State.Org org = call.state.orgs.get(call.requireInt("invite_code"));
                if (org == null || org.status != 1) {
                    throw new ApiError(ApiError.BAD_PARAMS, "wrong agency id");
                }
                me.orgId = org.id;
                return null;
            }
            joinOrg(call.state, me, call.requireInt("org_id"), call.requireInt("invite_code"));
            return null;
        });
        r.add("/v1/withdraw_v2/user/page", WithdrawEndpoints::withdrawPage);
        r.add("/v1/withdraw_v2/user/create", WithdrawEndpoints::withdraw);
        r.add("/v1/withdraw_v2/user/list", call -> {
            State s = call.state;
            State.User me = call.requireUser();
            int status = call.integer("status", 0);
            int size = Math.max(1, call.integer("page_size", 20));
            int from = (Math.max(1, call.integer("page_id", 1)) - 1) * size;
            JsonArray a = new JsonArray();
            int n = 0;
            for (int i = s.withdrawals.size() - 1; i >= 0; i--) {
                State.Withdrawal w = s.withdrawals.get(i);
                if (w.userId == me.id && (status == 0 || w.status == status) && n++ >= from && a.size() < size) {
                    a.add(record(s, w));
                }
            }
            return a;
        });
        r.add("/v1/withdraw_v2/user/info", call -> details(call.state, own(call)));
        r.add("/v1/withdraw_v2/user/ugry", call -> {
            State.Withdrawal w = own(call);
            if (w.status != 1 && w.status != 3) {
                throw new ApiError(ApiError.BAD_PARAMS, "this withdrawal cannot be urged");
            }
            w.urged = true;
            return null;
        });
        r.add("/v1/withdraw_v2/user/complete", call -> {
            State.Withdrawal w = own(call);
            if (w.status != 2 && w.status != 3) {
                throw new ApiError(ApiError.BAD_PARAMS, "the withdrawal has not been paid yet");
            }
            w.status = 4;
            return null;
        });
        r.add("/v1/withdraw_v2/user/dispute", call -> {
            State.Withdrawal w = own(call);
            if (w.status != 2) {
                throw new ApiError(ApiError.BAD_PARAMS, "the withdrawal has not been paid yet");
            }
            w.status = 3;
            return null;
        });
    }

    /** Joins the agency whose id and invite code match. */
    static void joinOrg(State s, State.User me, int orgId, int inviteCode) {
        State.Org org = s.orgs.get(orgId);
        if (org == null || org.status != 1 || org.inviteCode != inviteCode) {
            throw new ApiError(ApiError.BAD_PARAMS, "wrong agency id or invite code");
        }
        me.orgId = org.id;
    }

    private static long amount(Call call) {
        try {
            long amount = new BigDecimal(call.str("amount", "0")).longValue();
            if (amount > 0) {
                return amount;
            }
        } catch (NumberFormatException ignored) {
            // fall through to the error
        }
        throw new ApiError(ApiError.BAD_PARAMS, "bad amount");
    }

    private static State.Withdrawal own(Call call) {
        State.User me = call.requireUser();
        int id = call.requireInt("withdrawId", "withdraw_id");
        for (State.Withdrawal w : call.state.withdrawals) {
            if (w.id == id && w.userId == me.id) {
                return w;
            }
        }
        throw new ApiError(ApiError.NOT_FOUND, "withdrawal not found");
    }

    private static Object walletBalance(Call call) {
        State.User me = call.requireUser();
        JsonObject o = new JsonObject();
        o.addProperty("balance", (float) me.diamonds);
        if (me.bankcard != null) {
            JsonObject b = new JsonObject();
            for (String k : new String[]{"area", "bank_account", "bank_name", "receiver_name", "surname", "contact",
                    "middle_name", "other_account", "contact2"}) {
                if (me.bankcard.has(k)) {
                    b.add(k, me.bankcard.get(k));
                }
            }
            b.addProperty("withdraw_way", me.bankcard.has("account_type") ? me.bankcard.get("account_type").getAsInt() : 1);
            o.add("bankcard", b);
        }
        o.addProperty("conversion_ratio", 100);
        o.addProperty("phone", me.phone == null ? "" : me.phone);
        o.addProperty("withdraw_balance", (float) me.diamonds);
        o.addProperty("whatsapp", "");
        o.addProperty("minBalanceLimit", (float) MIN_WITHDRAW);
        o.addProperty("isAnchor", me.role == 1);
        o.addProperty("insideSettlement", false);
        return o;
    }

    private static long frozen(State s, State.User me) {
        long n = 0;
        for (State.Withdrawal w : s.withdrawals) {
            if (w.userId == me.id && w.status < 4) {
                n += w.amount;
            }
        }
        return n;
    }

    private static Object withdrawPage(Call call) {
        State s = call.state;
        State.User me = call.requireUser();
        JsonObject o = new JsonObject();
        o.addProperty("coins", me.diamonds);
        o.addProperty("coinsFrozen", frozen(s, me));
        o.addProperty("coinsMin", MIN_WITHDRAW);
        if (me.bankcard != null) {
            // a bank account's number is in bank_account, an e-wallet's (GCash, Epay, USDT) in other_account
            String number = me.bankcard.has("account_type") && me.bankcard.get("account_type").getAsInt() != 1 ? "other_account" : "bank_account";
            o.addProperty("bankCard", me.bankcard.has(number) ? me.bankcard.get(number).getAsString() : "");
            o.addProperty("receiverName", me.bankcard.has("receiver_name") ? me.bankcard.get("receiver_name").getAsString() : "");
        }
        o.addProperty("fee", BigDecimal.valueOf(me.diamonds).multiply(FEE_PERCENT));
        o.addProperty("feePercent", FEE_PERCENT);
        o.addProperty("usd", usd(me.diamonds));
        o.addProperty("phoneBound", me.phone != null);
        JsonArray records = new JsonArray();
        for (int i = s.withdrawals.size() - 1; i >= 0 && records.size() < 3; i--) {
            if (s.withdrawals.get(i).userId == me.id) {
                records.add(record(s, s.withdrawals.get(i)));
            }
        }
        o.add("withdrawRecord", records);
        State.Org org = s.orgs.get(me.orgId);
        if (org != null) {
            State.User owner = s.user(org.ownerId);
            JsonObject agent = new JsonObject();
            agent.addProperty("name", org.name);
            agent.addProperty("status", 0);
            agent.addProperty("userId", owner == null ? 0 : owner.id);
            agent.addProperty("userName", owner == null ? org.name : owner.name);
            o.add("org", agent);
        }
        o.addProperty("usdPercent", USD_PERCENT);
        return o;
    }

    private static Object withdraw(Call call) {
        State s = call.state;
        State.User me = call.requireUser();
        long amount = amount(call);
        if (s.orgs.get(me.orgId) == null) {
            throw new ApiError(ApiError.BAD_PARAMS, "bind an agency first");
        }
        if (amount < MIN_WITHDRAW) {
            throw new ApiError(ApiError.BAD_PARAMS, "the minimum withdrawal is " + MIN_WITHDRAW);
        }
        if (amount > me.diamonds) {
            throw new ApiError(ApiError.BALANCE_LOW, "not enough coins");
        }
        me.diamonds -= amount;
        State.Withdrawal w = new State.Withdrawal();
        w.id = s.nextId();
        w.userId = me.id;
        w.orgId = me.orgId;
        w.amount = amount;
        w.fee = BigDecimal.valueOf(amount).multiply(FEE_PERCENT).longValue();
        w.applyMillis = System.currentTimeMillis();
        s.withdrawals.add(w);
        s.txn(me.id, "withdraw", "Withdrawal", amount, 0, 1);
        return null;
    }

    private static BigDecimal usdAfterFee(State.Withdrawal w) {
        return usd(w.amount - w.fee);
    }

    /** Coins in US dollars, to the cent. */
    static BigDecimal usd(long coins) {
        return BigDecimal.valueOf(coins).divide(USD_PERCENT, 2, java.math.RoundingMode.DOWN);
    }

    /** me.bean.UserWithDrawInfo.WithdrawRecord */
    private static JsonObject record(State s, State.Withdrawal w) {
        State.User u = s.user(w.userId);
        JsonObject o = new JsonObject();
        o.addProperty("withdraw_num", "W" + w.id);
        o.addProperty("amount", w.amount);
        o.addProperty("amount_after_fee", w.amount - w.fee);
        o.addProperty("usd_after_fee", usdAfterFee(w));
        o.addProperty("priority", 0);
        o.addProperty("withdraw_status", w.status);
        o.addProperty("apply_time", w.applyMillis);
        o.addProperty("user_name", u.name);
        o.addProperty("avatar", s.url(u.avatar));
        o.addProperty("user_id", u.id);
        o.addProperty("id", w.id);
        return o;
    }

    /** me.bean.WithdrawRecordDetails */
    private static Object details(State s, State.Withdrawal w) {
        State.User u = s.user(w.userId);
        State.Org org = s.orgs.get(w.orgId);
        JsonObject card = u.bankcard == null ? new JsonObject() : u.bankcard;
        JsonObject o = new JsonObject();
        o.addProperty("id", w.id);
        o.addProperty("created_at", Views.time(w.applyMillis));
        o.addProperty("updated_at", Views.time(w.applyMillis));
        o.addProperty("user_id", u.id);
        o.addProperty("amount", w.amount);
        o.addProperty("withdraw_status", w.status);
        o.addProperty("withdraw_num", "W" + w.id);
        for (String k : new String[]{"receiver_name", "surname", "bank_name", "bank_account", "area", "contact",
                "contact2", "other_account", "middle_name"}) {
            if (card.has(k)) {
                o.add(k, card.get(k));
            }
        }
        o.addProperty("withdraw_way", card.has("account_type") ? card.get("account_type").getAsInt() : 1);
        o.addProperty("handling_fee", w.fee);
        o.addProperty("org_id", w.orgId);
        o.addProperty("usd_after_fee", usdAfterFee(w));
        o.addProperty("leader_name", org == null ? "" : org.name);
        o.addProperty("leader_user_id", org == null ? 0 : org.ownerId);
        o.addProperty("apply_time", w.applyMillis);
        o.addProperty("complete_count_down", w.status == 2 ? 72 * 3_600_000L : 0);
        return o;
    }
}
