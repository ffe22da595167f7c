/*
 * Stands in for the app's backend, which cannot be had: the in-memory store and the rules of the
 * local test server (stubs/server). Seeded from backend/seed.json; every answer is built from the
 * store and from what the app sent, under the JSON keys of the app's models.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class Store {

    /** Where socket messages go: "user:ID" or "profile:ID" (a socket that answers for a profile). */
    interface Outbox {
        void send(String to, String event, JsonElement payload);

        boolean online(String to);

        void later(long delayMs, Runnable task);
    }

    /** An HTTP answer: the status (the app reads it for fetchUser) and the body. */
    static final class Answer {
        final int status;
        final JsonObject body;

        Answer(int status, JsonObject body) {
            this.status = status;
            this.body = body;
        }
    }

    static final class User {
        String id, deviceId, name, oneSignalId = "", status = "offline", currentCall;
        int uid, wallet, bonusDay, freeCalls;
        long vipUntil;
        boolean deleted;
        LocalDate lastBonus;
        final Set<String> blocked = new LinkedHashSet<>();
        final Set<String> unlocked = new HashSet<>();
        final List<JsonObject> reports = new ArrayList<>();
        /** The activity log the app sent: each record as it came. */
        final List<JsonObject> logs = new ArrayList<>();

        boolean vip() {
            return vipUntil > System.currentTimeMillis();
        }
    }

    static final class Call {
        String logId, userId, profileId, channel = "", token = "", status = "RINGING";
        boolean incoming, peer, free, fromFreeCalls, unmuted;
        int rate, minutes, spent;
    }

    static final class Order {
        String id, userId, sku, linkType, status = "PENDING";
        int planId;
        float amount;
    }

    /** The paths of api.ApiService, after /api/ (and offers/KIND). */
    private static final Set<String> ROUTES = Set.of("settings", "login", "account/recover", "user", "profiles",
            "profile", "moments", "blocked-users", "unblock", "report", "vip-bonus", "account/delete", "plans",
            "offer/use", "order/create", "order/status", "order/verify", "daily-bonus", "onesignal", "wallet",
            "incoming-call", "call/unmute", "log");

    private final JsonObject seed;
    private final Outbox out;
    private final Map<String, JsonObject> profiles = new LinkedHashMap<>();
    private final Map<String, String> profileStatus = new HashMap<>();
    private final Map<String, String> answerMode = new HashMap<>();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, Call> calls = new HashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Set<String> usedTokens = new HashSet<>();
    private int nextUid = 1001, nextCall = 1, nextOrder = 100001;

    Store(JsonObject seed, Outbox out) {
        this.seed = seed;
        this.out = out;
        for (JsonElement p : seed.getAsJsonArray("profiles")) {
            JsonObject profile = p.getAsJsonObject();
            String id = profile.get("profileID").getAsString();
            profiles.put(id, profile);
            profileStatus.put(id, profile.get("online").getAsString());
            answerMode.put(id, str(call(profile), "answer", "accept"));
        }
    }

    // ---- HTTP --------------------------------------------------------------------------------

    synchronized Answer http(String route, JsonObject in) {
        if (!ROUTES.contains(route) && !route.startsWith("offers/")) {
            return new Answer(404, code(404).put("msg", "No such endpoint: " + route).o);
        }
        if (route.equals("settings")) return ok(settings());
        if (route.equals("login")) return login(in);
        if (route.equals("account/recover")) return recover(in);
        if (route.startsWith("offers/")) return ok(offer(user(in), route.substring(7).toUpperCase(Locale.ROOT)));
        User u = user(in);
        if (u == null || u.deleted) {
            // fetchUser reads the HTTP status, the other callers the responseCode.
            return new Answer(route.equals("user") ? 201 : 200, code(201).put("msg", "Not Authorized").o);
        }
        switch (route) {
            case "user": return ok(userJson(u));
            case "profiles": return ok(profilesPage(u, in));
            case "profile": return ok(profileAnswer(u, str(in, "profileID", "")));
            case "moments": return ok(momentsPage(u, in));
            case "blocked-users": return ok(blockedList(u));
            case "unblock": return ok(unblock(u, in));
            case "report": return ok(report(u, in));
            case "vip-bonus": return ok(claimBonus(u));
            case "account/delete": u.deleted = true; return ok(code(200).put("is_deleted", true).o);
            case "plans": return ok(code(200).put("plans", plans(purchaseType(in))).o);
            case "offer/use": return ok(useOffer(u, in));
            case "order/create": return ok(createOrder(u, in));
            case "order/status":
            case "order/verify": return ok(orderStatus(u, in, route.equals("order/verify")));
            case "daily-bonus": return ok(dailyBonus(u));
            case "onesignal": u.oneSignalId = str(in, "oneSignalID", ""); return ok(code(200).o);
            case "wallet": return ok(code(200).put("wallet", u.wallet).put("is_premium", u.vip()).o);
            case "incoming-call": return ok(incomingCall(u, str(in, "ProfileID", str(in, "profileID", ""))));
            case "call/unmute": return ok(unmute(u, str(in, "callLogId", "")));
            case "log": u.logs.add(in); return ok(code(200).o);
            default: throw new IllegalStateException(route);
        }
    }

    private static Answer ok(JsonObject body) {
        return new Answer(200, body);
    }

    private JsonObject settings() {
        return code(200).merge(seed.getAsJsonObject("settings")).o;
    }

    /** Finds the user by DeviceID, or makes one with an empty wallet. */
    private Answer login(JsonObject in) {
        String device = str(in, "DeviceID", "");
        User u = null;
        for (User each : users.values()) if (!device.isEmpty() && each.deviceId.equals(device)) u = each;
        if (u == null) {
            u = new User();
            u.uid = nextUid++;
            u.id = "user" + u.uid;
            u.deviceId = device;
            u.name = str(server(), "newUserName", "Guest") + " " + u.uid;
            users.put(u.id, u);
        }
        JsonObject body = userJson(u);
        if (u.deleted) {
            body.addProperty("responseCode", server().get("deletedCode").getAsInt());
            body.add("popup", server().get("deletedPopup").deepCopy());
        }
        return ok(body);
    }

    /** The user of a request: by UserID, else by DeviceID (a deleted one too: recover needs it). */
    User user(JsonObject in) {
        String id = str(in, "UserID", "");
        if (!id.isEmpty()) return users.get(id);
        String device = str(in, "DeviceID", "");
        User found = null;
        for (User u : users.values()) if (!device.isEmpty() && u.deviceId.equals(device)) found = u;
        return found;
    }

    private Answer recover(JsonObject in) {
        User u = user(in);
        if (u == null) return ok(code(201).put("is_deleted", false).o);
        boolean wasDeleted = u.deleted;
        u.deleted = false;
        // The app reads "is_deleted" as "the account was recovered".
        return ok(code(200).put("is_deleted", wasDeleted).o);
    }

    private JsonObject userJson(User u) {
        JsonObject config = seed.getAsJsonObject("callConfigs").deepCopy();
        config.addProperty("UserChannelID", "ch_" + u.id);
        return code(200).put("user_id", u.id).put("name", u.name).put("UID", u.uid).put("wallet", u.wallet)
                .put("is_vip", u.vip()).put("OneSignalUserID", u.oneSignalId)
                .put("app_data", seed.get("app_data").deepCopy()).put("callConfigs", config).o;
    }

    private JsonObject profilesPage(User u, JsonObject in) {
        String country = str(in, "country", "All");
        List<JsonElement> all = new ArrayList<>();
        for (JsonObject p : profiles.values()) {
            if (u.blocked.contains(pid(p))) continue;
            if (!country.isEmpty() && !country.equalsIgnoreCase("All") && !country.equalsIgnoreCase(str(p, "country", ""))) continue;
            all.add(profileJson(p, u));
        }
        return new J().put("responsCode", "200").put("data", page(all, in)).o;
    }

    private JsonArray page(List<JsonElement> all, JsonObject in) {
        int size = server().get("pageSize").getAsInt();
        int page = Math.max(0, (int) num(in, "page", 0));
        JsonArray out = new JsonArray();
        for (int i = page * size; i < Math.min(all.size(), (page + 1) * size); i++) out.add(all.get(i));
        return out;
    }

    private JsonObject profileAnswer(User u, String id) {
        JsonObject p = profile(id);
        if (p == null) return code(404).put("msg", "Profile not found").o;
        JsonObject body = profileJson(p, u);
        body.addProperty("responseCode", 200);
        body.addProperty("wallet", u.wallet);
        return body;
    }

    /** A profile as the app reads it: its current status, and albums open to a VIP or an unlocker. */
    private JsonObject profileJson(JsonObject p, User u) {
        JsonObject j = fresh(p).getAsJsonObject();
        j.remove("_call");
        j.addProperty("online", profileStatus.get(pid(p)));
        boolean open = u != null && (u.vip() || u.unlocked.contains(pid(p)));
        if (open) {
            for (JsonElement album : j.getAsJsonArray("albums")) album.getAsJsonObject().addProperty("locked", false);
            j.getAsJsonObject("premium").addProperty("isAlbumUnlocked", true);
        }
        return j;
    }

    JsonObject profile(String id) {
        if (id == null || id.isEmpty()) return null;
        for (JsonObject p : profiles.values()) {
            String pid = pid(p);
            if (pid.equals(id) || str(p, "id", "").equals(id)
                    || (id.length() >= 15 && pid.length() >= 15 && pid.substring(0, 15).equals(id.substring(0, 15)))) {
                return p;
            }
        }
        return null;
    }

    private JsonObject momentsPage(User u, JsonObject in) {
        List<JsonElement> all = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("moments")) {
            JsonObject m = e.getAsJsonObject();
            JsonObject p = profile(str(m, "profileID", ""));
            if (p == null || u.blocked.contains(pid(p))) continue;
            all.add(new J().put("moment_id", m.get("moment_id").getAsInt()).put("profile_info", profileJson(p, u))
                    .put("statistic_info", new J().put("likes", m.get("likes").getAsInt()).put("isLiked", false).o)
                    .put("moment_info", new J().put("media_type", str(m, "media_type", "image"))
                            .put("media_url", str(m, "media_url", "")).put("moment_text", str(m, "moment_text", "")).o).o);
        }
        return code(200).put("moments", page(all, in)).o;
    }

    private JsonObject blockedList(User u) {
        JsonArray data = new JsonArray();
        for (String id : u.blocked) {
            JsonObject p = profiles.get(id);
            data.add(new J().put("userId", id).put("user_name", str(p, "name", "")).put("profile_picture", str(p, "profile_image", "")).o);
        }
        return new J().put("data", data).put("responseCode", "200").o;
    }

    private JsonObject unblock(User u, JsonObject in) {
        String id = "";
        for (String key : new String[]{"userId", "blockUserID", "unblock_user_id", "report_user_id", "profileID"}) {
            if (id.isEmpty()) id = str(in, key, "");
        }
        JsonObject p = profile(id);
        boolean done = p != null && u.blocked.remove(pid(p));
        return code(done ? 200 : 404).put("is_unblocked", done).o;
    }

    private JsonObject report(User u, JsonObject in) {
        JsonObject p = profile(str(in, "report_user_id", ""));
        if (p == null) return code(404).put("msg", "User not found").o;
        if (str(in, "report_type", "").equalsIgnoreCase("block")) {
            u.blocked.add(pid(p));
            return code(200).put("msg", str(p, "name", "") + " has been blocked.").o;
        }
        u.reports.add(new J().put("profileID", pid(p)).put("reason", str(in, "report_reason", "")).o);
        return code(200).put("msg", "Thank you. We received your report.").o;
    }

    // ---- daily bonus ---------------------------------------------------------------------

    /** The day the user can claim next: the streak goes on from yesterday, else starts at 1. */
    private int bonusDay(User u) {
        LocalDate today = LocalDate.now();
        int days = seed.getAsJsonArray("dailyBonus").size();
        if (u.lastBonus == null) return 1;
        if (u.lastBonus.equals(today)) return u.bonusDay;
        if (u.lastBonus.equals(today.minusDays(1))) return u.bonusDay % days + 1;
        return 1;
    }

    private JsonObject dailyBonus(User u) {
        boolean given = LocalDate.now().equals(u.lastBonus);
        return code(200).put("show_daily_bonus_popup", !given).put("bonus_day", bonusDay(u))
                .put("last_bonus_given", u.lastBonus == null ? "" : u.lastBonus.toString())
                .put("bonusList", seed.get("dailyBonus").deepCopy()).o;
    }

    private JsonObject claimBonus(User u) {
        J j = code(200).put("wallet", u.wallet).put("is_rewarded", false).put("bonus_diamonds", 0)
                .put("last_bonus_time", u.lastBonus == null ? 0 : (int) (u.lastBonus.toEpochDay() * 86400));
        if (!u.vip()) return j.put("responseCode", 202).put("msg", "The daily bonus is for VIP members.").o;
        if (LocalDate.now().equals(u.lastBonus)) return j.put("responseCode", 204).put("msg", "Already claimed today.").o;
        int day = bonusDay(u);
        int diamonds = seed.getAsJsonArray("dailyBonus").get(day - 1).getAsJsonObject().get("bonus_diamonds").getAsInt();
        u.bonusDay = day;
        u.lastBonus = LocalDate.now();
        u.wallet += diamonds;
        return j.put("wallet", u.wallet).put("is_rewarded", true).put("bonus_diamonds", diamonds)
                .put("last_bonus_time", (int) (System.currentTimeMillis() / 1000)).o;
    }

    // ---- plans, orders, offers -----------------------------------------------------------

    private static String purchaseType(JsonObject in) {
        String t = str(in, "purchaseType", "COINS").toUpperCase(Locale.ROOT);
        switch (t) {
            case "1": case "DIAMONDS": case "DIAMOND": return "COINS";
            case "2": return "VIP";
            case "3": return "OFFER";
            default: return t;
        }
    }

    private JsonArray plans(String type) {
        JsonArray out = new JsonArray();
        JsonElement list = seed.getAsJsonObject("plans").get(type);
        if (list != null) for (JsonElement p : list.getAsJsonArray()) out.add(planJson(p.getAsJsonObject()));
        return out;
    }

    private JsonObject planJson(JsonObject plan) {
        JsonObject j = fresh(plan).getAsJsonObject();
        j.add("channels", seed.getAsJsonObject("channels").get(str(plan, "channels", "UPI")).deepCopy());
        return j;
    }

    private JsonObject plan(int planId) {
        for (Map.Entry<String, JsonElement> type : seed.getAsJsonObject("plans").entrySet()) {
            for (JsonElement p : type.getValue().getAsJsonArray()) {
                if (p.getAsJsonObject().get("plan_id").getAsInt() == planId) return planJson(p.getAsJsonObject());
            }
        }
        return null;
    }

    private JsonObject createOrder(User u, JsonObject in) {
        JsonObject plan = plan((int) num(in, "planId", -1));
        if (plan == null) return code(404).put("msg", "No such plan").o;
        JsonObject channel = null;
        for (JsonElement c : plan.getAsJsonArray("channels")) {
            if (c.getAsJsonObject().get("id").getAsInt() == (int) num(in, "channelId", -1)) channel = c.getAsJsonObject();
        }
        if (channel == null) return code(404).put("msg", "No such payment channel").o;
        Order o = new Order();
        o.id = "ORD" + nextOrder++;
        o.userId = u.id;
        o.planId = plan.get("plan_id").getAsInt();
        o.sku = str(plan, "sku_id", "");
        o.amount = plan.get("new_amount").getAsFloat();
        String key = str(channel, "key", "");
        boolean upi = false;
        for (JsonElement k : seed.getAsJsonArray("upiKeys")) upi |= k.getAsString().equalsIgnoreCase(key);
        o.linkType = str(plan, "currency_type", "").equalsIgnoreCase("USD") ? "iap" : upi ? "upi" : "web";
        orders.put(o.id, o);
        String link = o.linkType.equals("upi")
                ? "upi://pay?pa=vichat@upi&pn=ViChat&tr=" + o.id + "&am=" + o.amount + "&cu=" + str(plan, "currency_type", "INR")
                : o.linkType.equals("web") ? base() + "pay/" + o.id : "";
        return code(200).put("orderID", o.id).put("linkType", o.linkType).put("paymentLink", link).o;
    }

    private JsonObject orderStatus(User u, JsonObject in, boolean verify) {
        Order o = orders.get(str(in, "orderID", ""));
        if (o == null || !o.userId.equals(u.id)) return code(404).put("isSuccessful", false).put("msg", "No such order").o;
        if (verify && o.status.equals("PENDING")) {
            String token = str(in, "purchase_token", "");
            if (o.sku.equals(tokens.get(token)) && o.sku.equals(str(in, "product_id", "")) && usedTokens.add(token)) {
                pay(o);
            }
        }
        boolean paid = o.status.equals("PAID");
        return code(200).put("isSuccessful", paid).put("wallet", u.wallet).put("is_vip", u.vip())
                .put("msg", paid ? "Payment successful." : verify ? "The purchase could not be verified." : "The payment is still pending.").o;
    }

    /** The one way an order becomes paid: its diamonds, VIP days and free calls are credited once. */
    synchronized boolean markOrderPaid(String orderId) {
        Order o = orders.get(orderId);
        if (o == null || !o.status.equals("PENDING")) return false;
        pay(o);
        return true;
    }

    private void pay(Order o) {
        o.status = "PAID";
        User u = users.get(o.userId);
        JsonObject plan = plan(o.planId);
        u.wallet += plan.get("new_diamonds").getAsInt() + plan.get("bonus_diamonds").getAsInt();
        int days = plan.get("allow_vip_days").getAsInt();
        if (days > 0) u.vipUntil = Math.max(u.vipUntil, System.currentTimeMillis()) + days * 86_400_000L;
        JsonObject freeCallOffer = seed.getAsJsonObject("offers").getAsJsonObject("OFFER_FREE_CALL");
        if (freeCallOffer != null && freeCallOffer.get("plan").getAsInt() == o.planId) u.freeCalls += freeCallOffer.get("new_calls").getAsInt();
    }

    synchronized void seedPurchaseToken(String token, String productId) {
        tokens.put(token, productId);
    }

    synchronized List<String> orderIds(String userId) {
        List<String> ids = new ArrayList<>();
        for (Order o : orders.values()) if (userId == null || o.userId.equals(userId)) ids.add(o.id);
        return ids;
    }

    /** One offer of a kind (OFFER_DIAMONDS, ...): its plan, its profile (one not blocked) and fresh expiry. */
    private JsonObject offer(User u, String kind) {
        JsonObject offer = seed.getAsJsonObject("offers").getAsJsonObject(kind);
        if (offer == null) return code(404).put("msg", "No such offer").o;
        JsonObject j = fresh(offer).getAsJsonObject();
        if (j.has("plan")) j.add("plan", plan(j.get("plan").getAsInt()));
        if (j.has("user_profile")) {
            JsonObject p = profile(str(j, "user_profile", ""));
            if (p == null || (u != null && u.blocked.contains(pid(p)))) p = anyOnline(u);
            if (p == null) return code(204).put("msg", "Nobody is online").o;
            j.add("user_profile", profileJson(p, u));
        }
        j.addProperty("responseCode", 200);
        return j;
    }

    private JsonObject anyOnline(User u) {
        for (JsonObject p : profiles.values()) {
            if ("online".equals(profileStatus.get(pid(p))) && (u == null || !u.blocked.contains(pid(p)))) return p;
        }
        return null;
    }

    private JsonObject useOffer(User u, JsonObject in) {
        JsonObject offer = seed.getAsJsonObject("offers").getAsJsonObject("OFFER_VIEW_PROFILE");
        if (offer == null || offer.get("offerID").getAsInt() != (int) num(in, "offerID", -1)) return code(404).put("wallet", u.wallet).o;
        int price = offer.get("price_new").getAsInt();
        if (u.wallet < price) return code(203).put("wallet", u.wallet).put("msg", "Not enough diamonds").o;
        u.wallet -= price;
        JsonObject p = profile(str(offer, "user_profile", ""));
        if (p != null) u.unlocked.add(pid(p));
        return code(200).put("wallet", u.wallet).o;
    }

    // ---- calls -------------------------------------------------------------------------------

    private Call newCall(User u, JsonObject p, boolean incoming) {
        Call c = new Call();
        c.logId = "CL" + (nextCall++);
        c.userId = u.id;
        c.profileId = pid(p);
        c.incoming = incoming;
        c.peer = call(p).has("peer") && call(p).get("peer").getAsBoolean();
        c.rate = p.getAsJsonObject("rates").get("call_rate").getAsInt();
        c.fromFreeCalls = u.freeCalls > 0;
        c.free = c.fromFreeCalls || (p.getAsJsonObject("call") != null && p.getAsJsonObject("call").get("isFreeCall").getAsBoolean());
        if (c.peer) {
            c.channel = "vichat_" + c.logId;
            c.token = "tok_" + c.logId + "_" + u.id;
        }
        calls.put(c.logId, c);
        u.currentCall = c.logId;
        return c;
    }

    /** The MakeCall the app reads: callData (strings never null), girlData for a peer, the profile. */
    private JsonObject makeCall(int code, User u, JsonObject p, Call c) {
        JsonObject cc = call(p);
        int duration = c == null ? 0 : c.free ? server().get("freeCallSeconds").getAsInt() : c.rate > 0 ? u.wallet / c.rate * 60 : 0;
        JsonObject callData = new J().put("call_video", c != null && !c.peer ? str(cc, "call_video", "") : "")
                .put("is_vip_reqiored", cc.has("vipRequired") && cc.get("vipRequired").getAsBoolean())
                .put("call_type", c == null ? "OUTGOING" : c.incoming ? "INCOMING" : "OUTGOING")
                .put("callLogId", c == null ? "" : c.logId).put("call_duration", duration)
                .put("is_free_call", c != null && c.free)
                .put("bg_video_preview", str(cc, "bg_video_preview", "")).put("bg_image_preview", str(cc, "bg_image_preview", "")).o;
        JsonObject profile = profileJson(p, u);
        J j = code(code).put("callData", callData).put("profileData", profile);
        if (c != null && c.peer) {
            profile.addProperty("connectID", c.channel);
            profile.addProperty("connectToken", c.token);
            j.put("girlData", new J().put("girlID", c.profileId).put("connectID", c.channel).put("connectToken", c.token).o);
        }
        return j.o;
    }

    synchronized void statusChange(User u, String status) {
        if (u != null) u.status = status;
    }

    /** callFromUser: 203 when the wallet is below the rate of a paid call, else a ringing call. */
    synchronized JsonObject callFromUser(User u, String profileId) {
        JsonObject p = profile(profileId);
        if (u == null) return code(201).put("msg", "Not Authorized").o;
        if (p == null) return code(404).put("msg", "Profile not found").o;
        boolean free = u.freeCalls > 0 || p.getAsJsonObject("call").get("isFreeCall").getAsBoolean();
        if (!free && u.wallet < p.getAsJsonObject("rates").get("call_rate").getAsInt()) {
            JsonObject short_ = makeCall(203, u, p, null);
            short_.addProperty("msg", "Not enough diamonds");
            return short_;
        }
        return makeCall(200, u, p, newCall(u, p, false));
    }

    /** The caller's ringing screen hands the call on: the profile's socket gets it, else the profile answers. */
    synchronized void callIncoming(User u, JsonObject sent) {
        Call c = current(u, "RINGING");
        if (c == null || c.incoming) return;
        JsonObject relay = sent.deepCopy();
        relay.getAsJsonObject("callData").addProperty("call_type", "INCOMING");
        relay.add("profileData", new J().put("profileID", u.id).put("name", u.name).put("profile_image", "")
                .put("connectID", c.channel).put("connectToken", "tok_" + c.logId + "_" + c.profileId)
                .put("rates", new J().put("call_rate", c.rate).o).put("albums", new JsonArray()).put("interests", new JsonArray()).o);
        if (out.online("profile:" + c.profileId)) {
            out.send("profile:" + c.profileId, "callIncoming", relay);
            return;
        }
        String mode = answerMode.get(c.profileId);
        if (mode.equals("none")) return;
        String logId = c.logId;
        out.later(server().get("answerDelayMs").getAsLong(), () -> profileAnswers(logId, mode.equals("accept")));
    }

    /** The callee profile (its socket, or the server for it) accepts or rejects the user's outgoing call. */
    synchronized void profileAnswers(String logId, boolean accept) {
        Call c = calls.get(logId);
        if (c == null || c.incoming || !c.status.equals("RINGING")) return;
        if (!accept) {
            c.status = "REJECTED";
            out.send("user:" + c.userId, "callRejected", new JsonObject());
        } else if (start(c)) {
            out.send("user:" + c.userId, "callAccepted", new JsonObject());
        } else {
            out.send("user:" + c.userId, "callDisconnected", new JsonPrimitive(c.logId));
        }
    }

    /** Opens the call log and charges the first minute of a paid call (a free call uses up one free call). */
    private boolean start(Call c) {
        User u = users.get(c.userId);
        if (!c.free && u.wallet < c.rate) {
            c.status = "ENDED";
            return false;
        }
        if (c.free && c.fromFreeCalls) u.freeCalls--;
        if (!c.free) {
            u.wallet -= c.rate;
            c.spent += c.rate;
        }
        c.minutes = 1;
        c.status = "ACTIVE";
        profileStatus.put(c.profileId, "busy");
        return true;
    }

    /** userCallAccept: the user takes an incoming call; from a profile's socket, the profile takes the user's call. */
    synchronized void accept(User u, String profileId) {
        if (u == null) {
            Call c = ringingTo(profileId);
            if (c != null) profileAnswers(c.logId, true);
            return;
        }
        Call c = current(u, "RINGING");
        if (c != null && c.incoming && !start(c)) out.send("user:" + u.id, "callDisconnected", new JsonPrimitive(c.logId));
        if (c != null && c.incoming && c.peer && c.status.equals("ACTIVE")) out.send("profile:" + c.profileId, "callAccepted", new JsonObject());
    }

    /** userDmCallAccept: the recorded-video call starts and its first minute is charged. */
    synchronized void dmAccept(User u) {
        Call c = current(u, "RINGING");
        if (c != null && !c.peer) start(c);
    }

    /** userCallReject: the user turns down an incoming call or gives up ringing; a profile's socket rejects. */
    synchronized void reject(User u, String profileId) {
        if (u == null) {
            Call c = ringingTo(profileId);
            if (c != null) profileAnswers(c.logId, false);
            return;
        }
        Call c = current(u, "RINGING");
        if (c == null) return;
        c.status = c.incoming ? "REJECTED" : "CANCELLED";
        if (c.peer) out.send("profile:" + c.profileId, c.incoming ? "callRejected" : "callDisconnected", new JsonPrimitive(c.logId));
    }

    synchronized void end(User u, String profileId, String logId) {
        Call c = calls.get(logId);
        if (c == null || (u != null && !c.userId.equals(u.id)) || (u == null && !c.profileId.equals(profileId))) return;
        if (c.status.equals("ENDED")) return;
        boolean wasActive = c.status.equals("ACTIVE");
        c.status = "ENDED";
        if (wasActive) profileStatus.put(c.profileId, profiles.get(c.profileId).get("online").getAsString());
        if (u == null) out.send("user:" + c.userId, "callDisconnected", new JsonPrimitive(c.logId));
        else if (c.peer) out.send("profile:" + c.profileId, "callDisconnected", new JsonPrimitive(c.logId));
    }

    /** checkContinueCall(logId, false) asks whether the next minute can be paid; (logId, true) pays it. */
    synchronized JsonObject checkContinue(User u, String logId, boolean deduct) {
        Call c = calls.get(logId);
        J j = code(200).put("logID", logId).put("msg", "").put("walletUpdate", false);
        if (u == null || c == null || !c.userId.equals(u.id) || !c.status.equals("ACTIVE")) {
            return j.put("responseCode", 404).put("continueCall", false).put("wallet", u == null ? 0 : u.wallet).put("msg", "No such call").o;
        }
        if (c.free) return j.put("continueCall", true).put("wallet", u.wallet).o;
        if (!deduct) return j.put("continueCall", u.wallet >= c.rate).put("wallet", u.wallet).o;
        if (u.wallet < c.rate) return j.put("continueCall", false).put("wallet", u.wallet).put("msg", "Not enough diamonds").o;
        u.wallet -= c.rate;
        c.spent += c.rate;
        c.minutes++;
        return j.put("continueCall", true).put("walletUpdate", true).put("wallet", u.wallet).o;
    }

    /** The voice of a recorded-video call is unlocked for one minute's rate; 203 when the wallet is short. */
    private JsonObject unmute(User u, String logId) {
        Call c = calls.get(logId);
        if (c == null || !c.userId.equals(u.id)) return code(404).put("unmute", false).put("wallet", u.wallet).put("msg", "No such call").o;
        if (!c.unmuted) {
            if (u.wallet < c.rate) return code(203).put("unmute", false).put("wallet", u.wallet).put("msg", "Not enough diamonds").o;
            u.wallet -= c.rate;
            c.spent += c.rate;
            c.unmuted = true;
        }
        return code(200).put("unmute", true).put("wallet", u.wallet).put("msg", "Voice unlocked").o;
    }

    /** INCOMING_CALL: the call ringing for the user, else a new one from the profile named or one online. */
    private JsonObject incomingCall(User u, String profileId) {
        Call c = current(u, "RINGING");
        if (c != null && c.incoming) return makeCall(200, u, profiles.get(c.profileId), c);
        JsonObject p = profileId.isEmpty() ? anyOnline(u) : profile(profileId);
        if (p == null) return code(404).put("msg", "Nobody is calling").o;
        return makeCall(200, u, p, newCall(u, p, true));
    }

    /** A profile rings the user (a test's hook): the MakeCall to push as callIncoming, or null. */
    synchronized JsonObject ring(String userId, String profileId) {
        User u = users.get(userId);
        JsonObject p = profile(profileId);
        if (u == null || p == null) return null;
        return makeCall(200, u, p, newCall(u, p, true));
    }

    synchronized void setAnswer(String profileId, String mode) {
        JsonObject p = profile(profileId);
        if (p != null) answerMode.put(pid(p), mode);
    }

    private Call current(User u, String status) {
        Call c = u == null || u.currentCall == null ? null : calls.get(u.currentCall);
        return c != null && c.status.equals(status) ? c : null;
    }

    private Call ringingTo(String profileId) {
        for (Call c : calls.values()) if (!c.incoming && c.status.equals("RINGING") && c.profileId.equals(profileId)) return c;
        return null;
    }

    synchronized User userById(String id) {
        return users.get(id);
    }

    synchronized JsonObject callJson(String logId) {
        Call c = calls.get(logId);
        if (c == null) return null;
        return new J().put("logID", c.logId).put("userId", c.userId).put("profileID", c.profileId).put("status", c.status)
                .put("minutes", c.minutes).put("spent", c.spent).put("free", c.free).o;
    }

    // ---- helpers --------------------------------------------------------------------------------

    private JsonObject server() {
        return seed.getAsJsonObject("server");
    }

    private String base() {
        return str(seed.getAsJsonObject("app_data"), "baseUrl", "");
    }

    private static JsonObject call(JsonObject profile) {
        JsonObject c = profile.getAsJsonObject("_call");
        return c == null ? new JsonObject() : c;
    }

    private static String pid(JsonObject p) {
        return p.get("profileID").getAsString();
    }

    static String str(JsonObject o, String key, String dflt) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? dflt : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static double num(JsonObject o, String key, double dflt) {
        try {
            return Double.parseDouble(str(o, key, String.valueOf(dflt)));
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    /** A copy in which every "+Nm" string is the time N minutes from now. */
    private static JsonElement fresh(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> kv : e.getAsJsonObject().entrySet()) o.add(kv.getKey(), fresh(kv.getValue()));
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(fresh(x));
            return a;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().matches("\\+\\d+m")) {
            long minutes = Long.parseLong(e.getAsString().substring(1, e.getAsString().length() - 1));
            return new JsonPrimitive(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT)
                    .format(new Date(System.currentTimeMillis() + minutes * 60_000)));
        }
        return e.deepCopy();
    }

    private static J code(int code) {
        return new J().put("responseCode", code);
    }

    /** A JsonObject builder. */
    static final class J {
        final JsonObject o = new JsonObject();

        J put(String key, Object value) {
            if (value == null) o.add(key, JsonNull.INSTANCE);
            else if (value instanceof JsonElement) o.add(key, (JsonElement) value);
            else if (value instanceof Number) o.addProperty(key, (Number) value);
            else if (value instanceof Boolean) o.addProperty(key, (Boolean) value);
            else o.addProperty(key, value.toString());
            return this;
        }

        J merge(JsonObject from) {
            for (Map.Entry<String, JsonElement> kv : from.entrySet()) o.add(kv.getKey(), kv.getValue().deepCopy());
            return this;
        }
    }
}
