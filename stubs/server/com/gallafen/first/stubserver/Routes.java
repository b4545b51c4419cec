/*
 * Stand-in for the app's backend, written for this project: the routing table of the stub server.
 * One small handler per AUSInterface path (relative to the /api/ base). Handlers read and write the
 * records of the Store; the answers use the field names of the app's model classes (the envelope
 * Response: status "ok", message, attribute, resultString, resultInt).
 */
package com.gallafen.first.stubserver;

import com.alibaba.fastjson.JSONObject;
import com.gallafen.first.stubserver.StubServer.Handler;
import com.gallafen.first.stubserver.StubServer.Req;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import static com.gallafen.first.stubserver.Store.record;

/**
 * Every handler reads and writes the one Store behind db() and answers with records built by
 * Store.record from alternating keys and values. The view builders below (opus, comment, comic,
 * column and the rest) work on copies, while handlers that change data put into the stored records
 * themselves. The viewer's id, passed as viewer, decides per-user flags such as isPraise, isFollow
 * or isNotCollect.
 */
final class Routes {

    /**
     * One generator, shared by the SMS codes, the image codes and getRandomName.
     */
    private static final Random random = new Random();

    private Routes() {
    }

    /**
     * Read on every call, so each handler works on whatever Store StubServer.store holds at that
     * moment.
     */
    private static Store db() {
        return StubServer.store;
    }

    // ---------------------------------------------------------------- envelopes

    static JSONObject ok(Object attribute) {
        // The success envelope: the payload sits under attribute. ok(null) is used by handlers
        // where only the status and message matter.
        return record("status", "ok", "message", "成功", "attribute", attribute);
    }

    static JSONObject result(Object resultString) {
        // The payload is turned into text, so a count of 3 goes out as "3", and a null payload
        // becomes the four letters "null".
        return record("status", "ok", "message", "成功", "resultString", String.valueOf(resultString));
    }

    static JSONObject fail(String message) {
        // A failure has status "error" and only a message: no attribute and no resultString.
        return record("status", "error", "message", message);
    }

    /** Adds key/value pairs to a record (or to a copy, as views do). */
    private static JSONObject with(JSONObject record, Object... keyValues) {
        // Puts into and returns the very record it is given, later keys replacing same-named ones
        // (opus() sets id this way). View builders pass copy(...) so the store keeps its own
        // values; updateWorksAuthority passes a stored record to change it.
        record.putAll(record(keyValues));
        return record;
    }

    private static JSONObject copy(JSONObject record) {
        // A shallow copy: top-level keys can be added or replaced without touching the store, but
        // nested lists or records are still the store's own objects.
        return new JSONObject(new java.util.LinkedHashMap<>(record));
    }

    /** Newly updated collections (freshPushType 0) and comics (freshPushType 1), newest first. */
    private static List<JSONObject> newPushes(int filter, int viewer) {
        List<JSONObject> pushes = new ArrayList<>();
        // filter 1 leaves collections out and filter 2 leaves comics out. So 0, or any other
        // value, gives both kinds in one list.
        if (filter != 1) {
            for (JSONObject c : db().all("collection")) {
                // A collection's freshPushNum counts the ids in its worksIds, including ids whose
                // work is gone. A comic's freshPushNum counts its chapter records instead.
                pushes.add(record("freshPushId", c.get("collectId"), "freshPushName", c.get("collectName"),
                        "freshPushCover", c.get("collectCover"), "freshPushNum", worksOf(c).size(), "freshPushType", 0,
                        "videoVoList", worksIn(c, viewer), "createdAt", c.getString("createdAt")));
            }
        }
        if (filter != 2) {
            for (JSONObject c : db().all("comic")) {
                // A comic without createdAt gets "", which sorts before every other string. In the
                // newest-first order it therefore ends the list.
                pushes.add(record("freshPushId", c.get("comicId"), "freshPushName", c.get("comicName"),
                        "freshPushCover", c.get("vCoverUrl"), "freshPushNum", db().count("chapter", "comicId", c.get("comicId")),
                        "freshPushType", 1, "userReadRecord", comic(c, viewer).get("userReadRecord"),
                        "createdAt", String.valueOf(c.getOrDefault("createdAt", ""))));
            }
        }
        return newestFirst(pushes);
    }

    private static <T> List<T> page(List<T> list, Req req) {
        // page and pageSize are 1-based and cut the list. Example: 15 items, pageSize 10. Page 2
        // gives from 10 and end min(20, 15) = 15, so 5 items. Page 3 gives from min(20, 15) = 15,
        // so an empty list. The result is a new list, so later changes to it leave the input
        // alone.
        int from = Math.min((req.page() - 1) * req.pageSize(), list.size());
        return new ArrayList<>(list.subList(from, Math.min(from + req.pageSize(), list.size())));
    }

    private static int totalPage(List<?> list, Req req) {
        // Rounds up. 15 items at pageSize 10 give (15 + 9) / 10 = 2 pages; 0 items give 0.
        return (list.size() + req.pageSize() - 1) / req.pageSize();
    }

    private static List<JSONObject> map(List<JSONObject> list, Function<JSONObject, JSONObject> view) {
        // Builds a new list in the same order; the input list is not changed.
        return list.stream().map(view).collect(Collectors.toList());
    }

    private static List<JSONObject> newestFirst(List<JSONObject> list) {
        // Sorts the given list in place and returns it, comparing createdAt as text. That order
        // matches time only for fixed-width timestamps that start with the year. Callers pass
        // lists they own, such as results of where() or copies.
        list.sort(Comparator.comparing((JSONObject r) -> r.getString("createdAt")).reversed());
        return list;
    }

    // ---------------------------------------------------------------- views of stored records

    private static JSONObject user(Object userId) {
        JSONObject user = db().first("user", "userId", userId);
        // An unknown user id gives a placeholder with an empty name instead of null, so views can
        // read name and headPhotoUrl without a check. The placeholder is not added to the store,
        // so a put on it, as updateBackground does, stays on that object only.
        return user == null ? record("userId", userId, "name", "") : user;
    }

    /** Whether the viewer shielded the item (shieldType 0 a user, 1 a work, 5 a comment, 6 a reply). */
    private static boolean shielded(int viewer, int shieldType, Object targetId) {
        // Matches the viewer, the shield type and the target together. The same target id shielded
        // under another type does not count.
        return db().count("shield", "userId", viewer, "shieldType", shieldType, "targetId", targetId) > 0;
    }

    /** Columns the viewer may see: less those shielded from a column page (shieldType 4) or a creation page (3). */
    private static List<JSONObject> unshielded(List<JSONObject> columns, int viewer) {
        // Filters the given list in place and returns it. A column is hidden when either a type 3
        // or a type 4 shield names its specialColumnId.
        columns.removeIf(c -> shielded(viewer, 3, c.get("specialColumnId")) || shielded(viewer, 4, c.get("specialColumnId")));
        return columns;
    }

    /** The banners shown at a place (1 home, 2 square topics, 4 and 5 the 创作 tab's animation and AI pages...): place, else type; a link banner (type 0) names its place. */
    private static List<JSONObject> banners(int place) {
        // A banner with a place key is matched on place alone, and its type no longer counts; one
        // without place is matched on type. Example: {type 0, place 1} shows at place 1 only,
        // while {type 2} shows at place 2.
        return db().find("banner", b -> b.getIntValue(b.containsKey("place") ? "place" : "type") == place);
    }

    private static boolean liked(int viewer, String kind, Object targetId) {
        // Like records are keyed by (userId, kind, targetId). The kinds used here are opus,
        // comment, column, moments, collection and creation, so equal ids of different kinds never
        // mix.
        return db().count("like", "userId", viewer, "kind", kind, "targetId", targetId) > 0;
    }

    private static int likes(String kind, Object targetId) {
        // Counts the likes of every user for one item. praiseCount fields show this number, while
        // isPraise uses liked() for the viewer alone.
        return db().count("like", "kind", kind, "targetId", targetId);
    }

    private static boolean follows(Object userId, Object targetId) {
        // A follow record means userId follows targetId. person() reads it in both directions to
        // decide isFriend.
        return db().count("follow", "userId", userId, "targetId", targetId) > 0;
    }

    private static JSONObject opus(JSONObject o, int viewer) {
        // A work by a user who is gone still gets a view: user() gives the empty-name placeholder
        // and no head photo.
        JSONObject author = user(o.get("userId"));
        int wid = o.getIntValue("wid");
        // Counts top-level comments and replies alike, since the match is only on "works" and the
        // work id.
        int comments = db().count("comment", "on", "works", "targetId", wid);
        // the collection the work is an episode of (the players' collection row and its way in; collectNum: its episodes)
        JSONObject in = db().find("collection", c -> worksOf(c).contains(String.valueOf(wid))).stream().findFirst().orElse(null);
        // The first collection whose worksIds lists this wid is the one used. With worksIds
        // "5,9,12" and wid 9, collectNum is 3 and collectSort is 2. A work in no collection gets 0
        // for both, since indexOf gives -1.
        List<String> episodes = in == null ? new ArrayList<>() : worksOf(in);
        // The added keys override those of the stored work, so id always equals wid and dataType
        // is 1. praiseCount and commentCount go out as text, while worksCommentCount stays a
        // number. isPraise, isFollow and isReward are 1 or 0 for the viewer.
        return with(copy(o), "id", wid, "dataType", 1, "authorId", o.get("userId"), "userName", author.getString("name"), "userHeadUrl", author.getString("headPhotoUrl"),
                "headPhotoUrl", author.getString("headPhotoUrl"), "praiseCount", String.valueOf(likes("opus", wid)),
                "isPraise", liked(viewer, "opus", wid) ? 1 : 0, "isFollow", follows(viewer, o.get("userId")) ? 1 : 0,
                "worksCommentCount", comments, "commentCount", String.valueOf(comments),
                // the players (its only readers) show a non-zero isNotCollect as collected; coins are per viewer
                "isNotCollect", db().count("collect", "kind", "works", "targetId", wid, "userId", viewer) > 0 ? 1 : 0,
                "isReward", db().count("coins", "userId", viewer, "worksId", wid) > 0 ? 1 : 0,
                "collectId", in == null ? 0 : in.get("collectId"), "collectName", in == null ? null : in.get("collectName"),
                "collectNum", episodes.size(), "collectSort", episodes.indexOf(String.valueOf(wid)) + 1);
    }

    private static List<JSONObject> opusList(List<JSONObject> list, int viewer) {
        // Reorders the given list newest first, in place, before turning each work into a
        // viewer-specific view.
        return map(newestFirst(list), o -> opus(o, viewer));
    }

    private static JSONObject comment(JSONObject c, int viewer) {
        JSONObject author = user(c.get("userId"));
        // targetUserId names the user a reply answers. When there is none, or that user is gone,
        // both target fields are null.
        JSONObject target = db().first("user", "userId", c.get("targetUserId"));
        // Replies are comments whose pid equals this comment's id, compared as text, so a pid
        // stored as a number or as a string both match. Replies the viewer shielded (shield type
        // 6) are dropped.
        List<JSONObject> sons = db().find("comment", s -> String.valueOf(c.get("commentId")).equals(s.getString("pid")) && !shielded(viewer, 6, s.get("commentId")));
        // Each reply is built with comment() again, so replies to replies nest under their parent.
        // praise is a boolean here, unlike the 1/0 isPraise of the other views.
        return with(copy(c), "userName", author.getString("name"), "headPhotoUrl", author.getString("headPhotoUrl"),
                "praiseNum", String.valueOf(likes("comment", c.get("commentId"))), "praise", liked(viewer, "comment", c.get("commentId")),
                "targetUserName", target == null ? null : target.getString("name"),
                "targetHeadPhotoUrl", target == null ? null : target.getString("headPhotoUrl"),
                "sonComment", map(sons, s -> comment(s, viewer)));
    }

    private static JSONObject comments(String on, Object targetId, Req req) {
        // Only top-level comments (pid 0) are listed. The page is cut before views are built, so
        // replies are looked up only for the comments that are sent.
        List<JSONObject> top = newestFirst(db().where("comment", "on", on, "targetId", targetId, "pid", 0));
        return record("commentList", map(page(top, req), c -> comment(c, req.num("userId"))));
    }

    private static JSONObject addComment(Req req, String on, Object targetId, Object pid, String text) {
        // a video comment names an uploaded video by its id: it is kept as the video's address, with a cover
        JSONObject video = req.num("commentType") == 3 ? db().first("videoTask", "videoId", text) : null;
        // A type 3 comment whose text names no uploaded video keeps the text as sent and gets no
        // cover.
        if (video != null) text = video.getString("videoUrl");
        // moments send no type: their comments are text (1)
        JSONObject c = db().add("comment", record("on", on, "targetId", targetId, "pid", pid == null ? 0 : pid,
                "userId", req.num("userId"), "comment", text, "commentType", req.str("commentType") == null ? 1 : req.num("commentType"),
                "videoCover", video == null ? null : StubServer.base + "files/cover.png",
                "targetUserId", req.num("targetUserId"), "backupCommentFriend", req.str("backupCommentFriend"),
                "comicNum", req.num("comicNum"), "comicId", "comic".equals(on) ? targetId : 0,
                "dynamicId", "moments".equals(on) ? targetId : 0), "commentId");
        // The owner of the commented item gets a notice, unless that owner is the commenter. For
        // kinds ownerOf does not know, such as comic, the owner is 0.
        message(ownerOf(on, targetId), req.num("userId"), "comment", text);
        // resultString carries the new comment's id. addWorkComment overwrites it with the work's
        // comment count.
        return with(ok(comment(c, req.num("userId"))), "resultString", c.getString("commentId"));
    }

    private static Object ownerOf(String on, Object targetId) {
        // works, moments and column map to the opus, dynamic and column records. Any other kind,
        // or an id with no record, gives 0.
        JSONObject target = "works".equals(on) ? db().first("opus", "wid", targetId)
                : "moments".equals(on) ? db().first("dynamic", "dynamicId", targetId)
                : "column".equals(on) ? db().first("column", "specialColumnId", targetId) : null;
        // userId is read first, and authorId only when the record has no userId key. A column,
        // which keeps authorId, therefore resolves to its author.
        return target == null ? 0 : target.getOrDefault("userId", target.get("authorId"));
    }

    /** A notice for the user (counted by messageCount / notReadNum). */
    private static void message(Object toUserId, int fromUserId, String type, String content) {
        // Ids are compared as text, so a receiver stored as "5" and a sender 5 are the same user,
        // and nobody is notified of their own action. A null receiver is skipped; 0 is not.
        if (toUserId != null && !String.valueOf(toUserId).equals(String.valueOf(fromUserId))) {
            // read 0 marks the notice unread; profile() and messageCount count these.
            db().add("message", record("userId", toUserId, "fromUserId", fromUserId, "type", type, "content", content, "read", 0), "id");
        }
    }

    private static JSONObject comic(JSONObject c, int viewer) {
        Object id = c.get("comicId");
        // The viewer's one reading record for this comic gives userReadRecord (a chapter number)
        // and readChapterName. addReadRecord keeps at most one per user and comic.
        JSONObject read = db().first("readRecord", "userId", viewer, "comicId", id);
        List<JSONObject> chapters = db().where("chapter", "comicId", id);
        // Chapters are ordered by their comicNum, whatever order the store holds them in.
        chapters.sort(Comparator.comparing(ch -> ch.getIntValue("comicNum")));
        // Copied to a local variable because the lambda below needs an effectively final value.
        // Each chapter view then carries the total and the comic's renewStatus.
        int count = chapters.size();
        chapters = map(chapters, ch -> with(copy(ch), "updateComicNum", count, "renewStatus", c.get("renewStatus")));
        // Unlike opus(), isNotCollect here is 0 when the viewer has collected the comic and 1
        // otherwise. collectNum counts every user's collect records for it.
        return with(copy(c), "chapterList", chapters, "updateComicNum", chapters.size(),
                "collectNum", db().count("collect", "kind", "comic", "targetId", id),
                "isNotCollect", db().count("collect", "kind", "comic", "targetId", id, "userId", viewer) > 0 ? 0 : 1,
                "userReadRecord", read == null ? 0 : read.getIntValue("comicNum"),
                "readChapterName", read == null ? null : read.getString("chapterName"));
    }

    private static JSONObject music(JSONObject m, int viewer) {
        // isCollect is 1 only when this viewer has a music collect record for the musicId.
        return with(copy(m), "isCollect", db().count("collect", "kind", "music", "targetId", m.get("musicId"), "userId", viewer) > 0 ? 1 : 0);
    }

    private static JSONObject column(JSONObject c, int viewer) {
        Object id = c.get("specialColumnId");
        // A column's author is read from authorId, not userId; getUserPost and deletePost match on
        // the same key.
        JSONObject author = user(c.get("authorId"));
        // Counts every comment on the column, replies included, and sends the count as text.
        int comments = db().count("comment", "on", "column", "targetId", id);
        return with(copy(c), "userName", author.getString("name"), "headPhotoUrl", author.getString("headPhotoUrl"),
                "praiseCount", String.valueOf(likes("column", id)), "isPraise", liked(viewer, "column", id) ? 1 : 0,
                "praise", liked(viewer, "column", id), "commentCount", String.valueOf(comments));
    }

    private static JSONObject dynamic(JSONObject d, int viewer) {
        Object id = d.get("dynamicId");
        // A moment's author is authorId. addDynamic also sets userId to the same id, which ownerOf
        // reads first.
        JSONObject author = user(d.get("authorId"));
        // isFollow tells whether the viewer follows the moment's author.
        return with(copy(d), "userName", author.getString("name"), "headPhotoUrl", author.getString("headPhotoUrl"),
                "praiseCount", String.valueOf(likes("moments", id)), "isPraise", liked(viewer, "moments", id) ? 1 : 0,
                "commentCount", String.valueOf(db().count("comment", "on", "moments", "targetId", id)),
                "isFollow", follows(viewer, d.get("authorId")) ? 1 : 0);
    }

    private static JSONObject collection(JSONObject c, int viewer) {
        Object id = c.get("collectId");
        // Subscribe records carry no kind, so subscribeNum and isSubscribe match on the collection
        // id alone.
        List<String> works = worksOf(c);
        // playNum sums the click counters of the listed works. Clicks "12" and "30" give "42", and
        // an id whose work is gone adds 0.
        return with(copy(c), "id", id, "worksNum", works.size(),
                "subscribeNum", String.valueOf(db().count("subscribe", "targetId", id)),
                "isSubscribe", db().count("subscribe", "targetId", id, "userId", viewer) > 0 ? 1 : 0,
                "praiseCount", likes("collection", id), "isPraise", liked(viewer, "collection", id) ? 1 : 0,
                "playNum", String.valueOf(works.stream().mapToInt(w -> {
                    JSONObject o = db().first("opus", "wid", w);
                    return o == null ? 0 : o.getIntValue("click");
                }).sum()));
    }

    private static List<String> worksOf(JSONObject collection) {
        // A null or empty worksIds gives an empty list rather than [""]. Otherwise the ids are
        // split on commas but not trimmed; only worksIn trims them.
        String ids = collection.getString("worksIds");
        // Wrapped in a new ArrayList because Arrays.asList alone is fixed-size, and
        // updateCollection and removeCollectionInfo add and remove ids on the result.
        return ids == null || ids.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(ids.split(",")));
    }

    private static List<JSONObject> worksIn(JSONObject collection, int viewer) {
        List<JSONObject> list = new ArrayList<>();
        // Keeps the order of worksIds, which is the episode order updateCollection sets. Ids whose
        // work no longer exists are skipped.
        for (String w : worksOf(collection)) {
            JSONObject o = db().first("opus", "wid", w.trim());
            if (o != null) list.add(opus(o, viewer));
        }
        return list;
    }

    /** AtUserBean / CuRecAuth / MineFansBean / MineLiveBean / block and shield lists: a user seen by viewer. */
    private static JSONObject person(Object userId, int viewer) {
        // One user fills the fields of several bean shapes at once. fansId, followId and userId
        // all hold the same id, and name and userName the same nickname.
        JSONObject u = user(userId);
        boolean follow = follows(viewer, userId);
        // isFriend is 1 only when the viewer follows the user and the user follows the viewer
        // back. fansNum and followNum are counts over all follow records.
        return record("fansId", userId, "followId", userId, "userId", userId, "name", u.getString("name"),
                "userName", u.getString("name"), "headPhotoUrl", u.getString("headPhotoUrl"), "signature", u.getString("signature"),
                "isFollow", follow ? 1 : 0, "follow", follow, "isFriend", follow && follows(userId, viewer) ? 1 : 0,
                "fansNum", db().count("follow", "targetId", userId), "followNum", db().count("follow", "userId", userId));
    }

    /** A user record without what only the server keeps (token, password, phone, openId). */
    private static JSONObject own(JSONObject user) {
        // The keys are removed from a copy, so the stored user keeps them for the log-in and
        // ticket lookups.
        JSONObject view = copy(user);
        for (String key : new String[]{"token", "password", "phone", "openId"}) view.remove(key);
        return view;
    }

    private static JSONObject profile(Object userId, int viewer) {
        JSONObject u = user(userId);
        int praise = 0;
        // userPraise is the sum of the likes on every work the user made. Two works with 3 and 4
        // likes give "7".
        for (JSONObject o : db().where("opus", "userId", userId)) praise += likes("opus", o.get("wid"));
        // base is the profile's userBaseInfo. It adds id and isFollow, the latter saying whether
        // the viewer follows this user.
        JSONObject base = with(own(u), "id", u.get("userId"), "userPraise", String.valueOf(praise),
                "isFollow", follows(viewer, userId) ? 1 : 0);
        // fansNum, followNum and userPraise go out as text. notReadNum is a number of unread
        // notices, counted only when the viewer is the profile's owner through userId.
        return record("fansNum", String.valueOf(db().count("follow", "targetId", userId)),
                "followNum", String.valueOf(db().count("follow", "userId", userId)), "userPraise", String.valueOf(praise),
                "notReadNum", db().count("message", "userId", userId, "read", 0), "photoDeadline", u.getString("photoDeadline"),
                "userBaseInfo", base);
    }

    /** Whether the user's nickname was changed less than a week ago (nameUpdateTime, "yyyy-MM-dd HH:mm:ss"). */
    private static boolean nameLocked(JSONObject user) {
        try {
            // A nameUpdateTime 3 days back lies within the 7-day window and locks the name; one 8
            // days back does not.
            long changed = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(user.getString("nameUpdateTime")).getTime();
            return System.currentTimeMillis() - changed < java.util.concurrent.TimeUnit.DAYS.toMillis(7);
        } catch (Exception e) {
            // A missing or unparsable nameUpdateTime ends here, and the name counts as free to
            // change.
            return false;
        }
    }

    // ---------------------------------------------------------------- log-in

    /** The tickets of the log-in: POST tickets (phone + SMS code) gives a TGT, POST tickets/TGT gives an ST. */
    static Object tickets(Req req, String rest) {
        // rest is the path after "tickets". Empty or "/" asks for a TGT; "/TGT-7-ab12" asks for an
        // ST from the TGT "TGT-7-ab12".
        if (rest.isEmpty() || rest.equals("/")) {
            JSONObject code = db().first("smsCode", "phone", req.str("username"));
            // The SMS code is checked as the password. A wrong or missing code answers an error
            // JSON text in place of a ticket string.
            if (code == null || !code.getString("code").equals(req.str("password"))) {
                return "{\"error\":\"验证码错误\"}";
            }
            // The code is removed once it is used, so one SMS code yields one TGT.
            db().remove("smsCode", "phone", req.str("username"));
            // The ticket joins a Store id with a dashless random UUID. Its record ties it to the
            // phone, which the ST and then common/auth carry forward.
            String tgt = "TGT-" + db().nextId() + "-" + UUID.randomUUID().toString().replace("-", "");
            db().add("ticket", record("ticket", tgt, "phone", req.str("username")));
            return tgt;
        }
        JSONObject tgt = db().first("ticket", "ticket", rest.substring(1));
        if (tgt == null) return "{\"error\":\"TGT not found\"}";
        String st = "ST-" + db().nextId() + "-" + UUID.randomUUID().toString().replace("-", "");
        // The ST copies the TGT's phone and records the service asked for. The TGT stays stored,
        // so it can give further STs.
        db().add("ticket", record("ticket", st, "phone", tgt.getString("phone"), "service", req.str("service")));
        return st;
    }

    /** LoginCode: status "200", attribute with the user's id and a new token. */
    private static JSONObject logIn(JSONObject user, boolean first) {
        // Each log-in gets a fresh token that replaces the one stored on the user, so an earlier
        // token is no longer the user's.
        String token = UUID.randomUUID().toString().replace("-", "");
        user.put("token", token);
        // This envelope uses status "200", not "ok". isAdult and isAuthentication default to 1
        // when the user lacks them, while the other flags default to 0 through getIntValue.
        return record("status", "200", "message", "登录成功", "attribute", record("userId", user.get("userId"), "token", token,
                "userType", user.getIntValue("userType"), "platform", user.getIntValue("platform"), "firstLogin", first ? 1 : 0,
                "isFace", user.getIntValue("isFace"), "isOpenAntiaddiction", user.getIntValue("isOpenAntiaddiction"),
                "isAdult", user.containsKey("isAdult") ? user.getIntValue("isAdult") : 1,
                "isAuthentication", user.containsKey("isAuthentication") ? user.getIntValue("isAuthentication") : 1));
    }

    private static JSONObject userByPhone(String phone, String name) {
        // An existing user is returned as it is, whatever name the caller passes.
        JSONObject user = db().first("user", "phone", phone);
        if (user == null) {
            // A new user gets the head picture served by this server, level 1, a zero coin balance
            // and moodSwitch "0".
            user = db().add("user", record("phone", phone, "name", name, "headPhotoUrl", StubServer.base + "files/head.png",
                    "signature", "", "sex", 0, "level", 1, "totalAmount", 0, "moodSwitch", "0"), "userId", "id");
            // Marks the user new, for the first log-in only; logInUser takes the mark off again.
            user.put("firstLogin", true);
        }
        return user;
    }

    private static JSONObject logInUser(JSONObject user) {
        // remove both reads and clears the mark, so firstLogin is 1 on a new user's first log-in
        // only. A user without the mark gives null and counts as not new.
        boolean first = Boolean.TRUE.equals(user.remove("firstLogin"));
        return logIn(user, first);
    }

    private static String sendSms(String phone) {
        // %06d keeps leading zeros: 4217 becomes "004217".
        String code = String.format("%06d", random.nextInt(1000000));
        // Any older code for the phone is removed first, so only the latest code sent is accepted.
        db().remove("smsCode", "phone", phone);
        db().add("smsCode", record("phone", phone, "code", code));
        // The code is only printed on the server's standard output; no SMS is sent.
        System.out.println("SMS to " + phone + ": code " + code);
        return code;
    }

    private static String pngBase64(String text) throws java.io.IOException {
        // A 90x30 RGB image with the text drawn from x 10 at baseline y 20. It is written as PNG
        // and encoded as standard Base64 for the image-code answer.
        BufferedImage image = new BufferedImage(90, 30, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.drawString(text, 10, 20);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }

    // ---------------------------------------------------------------- video upload (OkGo) and its progress polls

    static Object videoUpload(Req req, String path) {
        // Takes the newtask query value from the path: "...?a=1&newtask=abc&b=2" gives "abc". A
        // path without "&newtask=" does not match, so the whole path becomes the task name.
        String task = path.replaceAll(".*&newtask=([^&]*).*", "$1");
        String videoId = "v" + db().nextId();
        // The upload is kept under a new id "v" plus a Store id. addWork, addUserYunWorks and
        // video comments later find the file's address and size by that id.
        db().add("videoTask", record("task", task, "videoId", videoId, "videoUrl", req.str("file"),
                "fileSize", req.fileSizes.getOrDefault("file", 0L)));
        return record("status", "ok", "task", task);
    }

    static Object progress(Req req) {
        String task = req.str("task");
        // "abc_status" and "abc_videoid" both look up the task "abc"; a name without either suffix
        // is used as it is.
        String key = task.replaceAll("_(status|videoid)$", "");
        JSONObject t = db().first("videoTask", "task", key);
        // An unknown task answers progress 0 and "wait", so a poll sent before its upload is kept
        // does not fail.
        if (t == null) return record("status", "ok", "progress", 0, "taskstatus", "wait");
        if (task.endsWith("_status")) return record("taskstatus", "ok");
        if (task.endsWith("_videoid")) return record("status", "ok", "videoid", t.getString("videoId"), "task", key);
        // A known task without a suffix is reported done (100) on the first poll, since nothing is
        // processed here.
        return record("status", "ok", "progress", 100);
    }

    // ---------------------------------------------------------------- WeChat's sign-in API (api.weixin.qq.com/sns/...)

    /** A plain sign-in service stand-in: the code gives a token for the openid "wx-CODE" (once); userinfo names that openid. */
    static Object weixin(Req req, String path) {
        if (path.equals("oauth2/access_token")) {
            String code = req.str("code");
            // A code can be exchanged once: a second exchange finds its wxToken and gets errcode
            // 40029. So does a missing code, or a grant_type other than authorization_code.
            if (code == null || code.isEmpty() || !"authorization_code".equals(req.str("grant_type"))
                    || db().first("wxToken", "code", code) != null) return record("errcode", 40029, "errmsg", "invalid code");
            String token = UUID.randomUUID().toString().replace("-", "");
            // The openid is "wx-" plus the code, so each new code signs in as a different WeChat
            // user.
            db().add("wxToken", record("code", code, "access_token", token, "openid", "wx-" + code));
            return record("access_token", token, "expires_in", 7200, "openid", "wx-" + code, "scope", "snsapi_userinfo");
        }
        // userinfo needs an access_token and openid pair from the same exchange. Any other path
        // under sns/, or a mismatched pair, gets errcode 40003.
        JSONObject token = db().first("wxToken", "access_token", req.str("access_token"), "openid", req.str("openid"));
        if (!path.equals("userinfo") || token == null) return record("errcode", 40003, "errmsg", "invalid openid");
        String openid = token.getString("openid");
        // The nickname ends in the openid's last four characters, never the "wx-" prefix.
        // "wx-12345678" gives "5678", and "wx-ab" starts at index 3 and gives "ab".
        return record("openid", openid, "nickname", "微信用户" + openid.substring(Math.max(3, openid.length() - 4)), "sex", 0,
                "city", "", "headimgurl", StubServer.base + "files/head.png");
    }

    // ---------------------------------------------------------------- the table

    static void install(Map<String, Handler> t) {
        // log-in, register
        t.put("login/getCode", r -> {
            sendSms(r.str("phone"));
            // Answers the plain text "success", not an envelope.
            return "success";
        });
        t.put("common/auth", r -> {
            JSONObject st = db().first("ticket", "ticket", r.str("ticket"));
            // Only tickets starting "ST-" are accepted, so a TGT from the same ticket table is
            // refused here.
            if (st == null || !r.str("ticket").startsWith("ST-")) return record("status", "401", "message", "ticket无效");
            // The ST is removed as it is used, so each ST logs in once.
            db().remove("ticket", "ticket", r.str("ticket"));
            // A new user is named with the last four characters of the phone; a phone ending
            // "1234" gives a name ending "1234". Shorter phones are used whole.
            JSONObject user = userByPhone(st.getString("phone"), "用户" + st.getString("phone").substring(Math.max(0, st.getString("phone").length() - 4)));
            // deviceModel is saved on the stored user at each log-in, if the user record is the
            // store's own.
            user.put("deviceModel", r.str("deviceModel"));
            return logInUser(user);
        });
        t.put("login/loginCode", r -> {
            // The code may come as "code", with "phoneCode" as the fallback.
            String code = r.params.getOrDefault("code", r.str("phoneCode"));
            JSONObject sms = db().first("smsCode", "phone", r.str("phone"));
            // A failure here uses status "error", while a success returns status "200" from logIn.
            if (sms == null || !sms.getString("code").equals(code)) return record("status", "error", "message", "验证码错误");
            db().remove("smsCode", "phone", r.str("phone"));
            // A phone seen for the first time gets a new user, named after the whole phone.
            return logInUser(userByPhone(r.str("phone"), "用户" + r.str("phone")));
        });
        t.put("login/thirdLogin", r -> {
            // Third-party users are keyed by openId alone; nickName, headUrl and city are only
            // read when the user is created.
            if (r.str("openId") == null) return record("status", "error", "message", "缺少openId");
            JSONObject user = db().first("user", "openId", r.str("openId"));
            if (user == null) {
                user = db().add("user", record("openId", r.str("openId"), "name", r.str("nickName"), "headPhotoUrl", r.str("headUrl"),
                        "cityName", r.str("city"), "signature", "", "level", 1, "totalAmount", 0, "moodSwitch", "0"), "userId", "id");
                user.put("firstLogin", true);
            }
            return logInUser(user);
        });
        t.put("login/loginout", r -> {
            // loginout only drops the stored token; the user record stays.
            JSONObject u = db().first("user", "userId", r.num("userId"));
            if (u != null) u.remove("token");
            return ok(null);
        });
        t.put("login/logout", r -> {
            // logout deletes the user record itself, so the next log-in by that phone creates a
            // new user record.
            db().remove("user", "userId", r.num("userId"));
            return ok(null);
        });
        t.put("register/getImageCode", r -> {
            // %04d keeps leading zeros: 37 becomes "0037". The code is stored under a new uuid and
            // drawn as a PNG image.
            String code = String.format("%04d", random.nextInt(10000));
            String uuid = UUID.randomUUID().toString();
            db().add("imageCode", record("uuid", uuid, "code", code));
            return record("code", 0, "msg", "操作成功", "data", record("uuid", uuid, "img", pngBase64(code)));
        });
        t.put("register/sendCode", r -> {
            String uuid = UUID.randomUUID().toString();
            // The uuid ties the sent code to the phone; register/register must present both.
            db().add("registerCode", record("uuid", uuid, "phone", r.str("phone"), "code", sendSms(r.str("phone"))));
            return record("code", 0, "msg", "操作成功", "data", uuid);
        });
        t.put("register/register", r -> {
            // The uuid and phone must match the same sent code. These answers use the
            // code/msg/data shape, with 0 for success and 500 for failure.
            JSONObject sent = db().first("registerCode", "uuid", r.str("uuid"), "phone", r.str("phone"));
            if (sent == null || !sent.getString("code").equals(r.str("code"))) return record("code", 500, "msg", "验证码错误");
            // A phone that already has a user is refused, so register never returns an existing
            // account.
            if (db().first("user", "phone", r.str("phone")) != null) return record("code", 500, "msg", "手机号已注册");
            JSONObject user = userByPhone(r.str("phone"), "用户" + r.str("phone"));
            // The password is kept on the stored user. own() strips it from every profile view.
            user.put("password", r.str("password"));
            // data is the new user's id.
            return record("code", 0, "msg", "注册成功", "data", user.get("userId"));
        });

        // users and profiles
        t.put("user/getUserInfo", r -> {
            JSONObject p = profile(r.num("userId"), r.num("userId"));
            // Same profile as getMineInfo, with an extra "ok": true beside status.
            return record("status", "ok", "message", "成功", "ok", true, "attribute", p);
        });
        // The viewer and the profile's owner are both the userId sent.
        t.put("user/getMineInfo", r -> ok(profile(r.num("userId"), r.num("userId"))));
        t.put("user/getUserDetails", r -> {
            // the page's owner is authorId (User2DFragment); userId is the viewer
            int target = r.num("authorId") > 0 ? r.num("authorId") : r.num("likeUserId") > 0 ? r.num("likeUserId") : r.num("userId");
            return ok(profile(target, r.num("userId")));
        });
        t.put("user/updateUserDetails", r -> {
            JSONObject u = db().first("user", "userId", r.num("userId"));
            if (u == null) return fail("用户不存在");
            // a nickname can be changed again one week after its last change (nameUpdateTime), as the app tells
            if (r.str("name") != null && !r.str("name").equals(u.getString("name")) && nameLocked(u)) return fail("昵称7天内只能修改一次");
            // Every parameter except these four is written onto the stored user, whatever its
            // name. nameUpdateTime changes only when the client sends it as well.
            r.params.forEach((k, v) -> {
                // Whole numbers of up to nine digits are stored as Integer, so "1" becomes 1.
                // Longer digit strings such as an 11-digit phone stay text, which keeps them
                // within int range.
                if (!k.equals("userId") && !k.equals("id") && !k.equals("systemType") && !k.equals("token")) u.put(k, v.matches("-?\\d{1,9}") ? Integer.valueOf(v) : v);
            });
            // Answers the updated user with token, password, phone and openId removed.
            return ok(own(u));
        });
        t.put("user/updateBackground", r -> {
            // user() gives a placeholder for an unknown id, so the background is then kept
            // nowhere.
            user(r.num("userId")).put("background", r.str("backgroundUrl"));
            return result(r.str("backgroundUrl"));
        });
        t.put("user/getMineBackgroundList", r -> {
            String mine = user(r.num("userId")).getString("background");
            // select is true for the background whose URL equals the user's own.
            return ok(record("background", map(db().all("background"), b -> with(copy(b), "select", b.getString("backgroundUrl").equals(mine)))));
        });
        t.put("user/getThemeList", r -> ok(record("themeList", db().all("theme"))));
        t.put("user/getRandomName", r -> {
            List<JSONObject> names = db().all("randomName");
            // Picks one stored name at random.
            return result(names.get(random.nextInt(names.size())).getString("name"));
        });
        t.put("user/getUserTotalAmount", r -> result(user(r.num("userId")).getIntValue("totalAmount")));
        // Counts the notices still marked unread for the user.
        t.put("user/messageCount", r -> ok(record("notReadNum", db().count("message", "userId", r.num("userId"), "read", 0))));
        // The opinion is stored with its new id, and the stored record comes back as the
        // attribute.
        t.put("user/setOpinion", r -> ok(db().add("opinion", record("userId", r.num("userId"), "opinionInfo", r.str("opinionInfo")), "id")));

        // follows, fans, friends, blocks, shields
        Handler follow = r -> {
            // The two user ids may come under several parameter names. The first positive one
            // wins: userId or mine for the follower, then isUserId, targetId or user for the one
            // followed.
            int me = r.num("userId") > 0 ? r.num("userId") : r.num("mine");
            int him = r.num("isUserId") > 0 ? r.num("isUserId") : r.num("targetId") > 0 ? r.num("targetId") : r.num("user");
            // toggle's answer is used as the new state: true now follows, false unfollowed. Only a
            // new follow sends a notice.
            boolean now = db().toggle("follow", "userId", me, "targetId", him);
            if (now) message(him, me, "follow", "关注了你");
            // The state goes out both as resultInt and as the text resultString ("1" or "0").
            return with(record("status", "ok", "message", now ? "关注成功！" : "已取消关注！", "resultInt", now ? 1 : 0), "resultString", now ? "1" : "0");
        };
        // Asked by the player pages on every resume: answers the follow state ("1"/"0"), changes nothing.
        t.put("user/isFollow", r -> {
            // Only reads the follow record; unlike the follow handler, it never toggles.
            boolean now = follows(r.num("userId"), r.num("isUserId"));
            return with(record("status", "ok", "resultInt", now ? 1 : 0), "resultString", now ? "1" : "0");
        });
        t.put("square/follow", follow);
        t.put("square/momentsFollow", follow);
        t.put("user/getMineFansList", r -> {
            // Fans are the users who follow this user, each seen from this user's side.
            List<JSONObject> fans = map(db().where("follow", "targetId", r.num("userId")), f -> person(f.get("userId"), r.num("userId")));
            return ok(record("totalPage", totalPage(fans, r), "fansList", page(fans, r)));
        });
        t.put("user/getMineLiveList", r -> {
            // The users this user follows, each as person() sees them from this user.
            List<JSONObject> list = map(db().where("follow", "userId", r.num("userId")), f -> person(f.get("targetId"), r.num("userId")));
            return ok(record("totalPage", totalPage(list, r), "followList", page(list, r)));
        });
        // Friends are followed users who follow back (isFriend 1). The list is not paged.
        t.put("user/getUserFriend", r -> ok(record("userFriend", map(db().where("follow", "userId", r.num("userId")),
                f -> person(f.get("targetId"), r.num("userId"))).stream().filter(p -> p.getIntValue("isFriend") == 1).collect(Collectors.toList()))));
        // A missing nickName searches for the text "null", since String.valueOf(null) gives that.
        // The match is a plain, case-sensitive substring test.
        t.put("user/getUserFuzzyQuery", r -> ok(record("userFuzzyQuery", map(db().find("user",
                u -> u.getString("name") != null && u.getString("name").contains(String.valueOf(r.str("nickName")))), u -> person(u.get("userId"), r.num("userId"))))));
        t.put("square/getNotFollowList", r -> {
            // Lists every user except the viewer and those the viewer already follows.
            List<JSONObject> list = map(db().find("user", u -> u.getIntValue("userId") != r.num("userId") && !follows(r.num("userId"), u.get("userId"))),
                    u -> person(u.get("userId"), r.num("userId")));
            // page echoes the requested page number.
            return ok(record("notFollowList", page(list, r), "page", r.page()));
        });
        t.put("user/getUserBlock", r -> with(record("status", "ok"), "attribute", record("userRlockList",
                map(db().where("block", "userId", r.num("userId")), b -> person(b.get("targetId"), r.num("userId"))))));
        // ynBlock / ynShield ask whether the viewer blocks / shields a user (BanDialog's labels)
        t.put("user/ynBlock", r -> record("status", "ok",
                "resultInt", db().count("block", "userId", r.num("userId"), "targetId", r.num("likeUserId")) > 0 ? 1 : 0));
        // isBlock 0 adds the user to the blacklist, 1 takes them off
        t.put("user/cancelBlock", r -> {
            // The blocked user may come as userBlockId, targetId or likeUserId; the first positive
            // one is used.
            int target = r.num("userBlockId") > 0 ? r.num("userBlockId") : r.num("targetId") > 0 ? r.num("targetId") : r.num("likeUserId");
            // Any existing block is removed first. Adding it back for isBlock 0 therefore never
            // leaves two records for the same pair.
            db().remove("block", "userId", r.num("userId"), "targetId", target);
            if (r.num("isBlock") == 0) {
                db().add("block", record("userId", r.num("userId"), "targetId", target));
                return record("status", "ok", "message", "对方已被您拉黑");
            }
            return record("status", "ok", "message", "已解除拉黑");
        });
        // Only user shields are listed: shieldType 0 with a targetId. Creation shields keep
        // creationId instead and are left out.
        t.put("user/getUserShield", r -> with(record("status", "ok"), "attribute", record("userShieldList",
                map(db().find("shield", s -> s.getIntValue("userId") == r.num("userId") && s.get("targetId") != null && s.getIntValue("shieldType") == 0),
                        b -> person(b.get("targetId"), r.num("userId"))))));
        // Counts only user shields (type 0), even when the same target id is shielded under
        // another type.
        t.put("user/ynShield", r -> record("status", "ok",
                "resultInt", db().count("shield", "userId", r.num("userId"), "targetId", r.num("targetId"), "shieldType", 0) > 0 ? 1 : 0));
        t.put("user/aloneShield", r -> {
            // Toggles a shield of the given type, so a second identical call lifts it again.
            db().toggle("shield", "userId", r.num("userId"), "targetId", r.num("targetId"), "shieldType", r.num("shieldType"));
            return ok(null);
        });
        // isShield 0 shields the user, 1 lifts it
        t.put("user/cancelShield", r -> {
            // The shielded user comes as userShieldId, else as targetId.
            int target = r.num("userShieldId") > 0 ? r.num("userShieldId") : r.num("targetId");
            // The old record is removed first, whatever its shieldType, so shielding again never
            // doubles it.
            db().remove("shield", "userId", r.num("userId"), "targetId", target);
            if (r.num("isShield") == 0) {
                db().add("shield", record("userId", r.num("userId"), "targetId", target, "shieldType", 0));
                return record("status", "ok", "message", "屏蔽成功");
            }
            return record("status", "ok", "message", "已解除屏蔽");
        });

        // reports and appeals
        t.put("user/addReport", r -> ok(db().add("report", new JSONObject(new java.util.LinkedHashMap<>(r.params)), "id")));
        // Reports and appeals keep every parameter as sent, under a new id.
        t.put("user/addAppeal", r -> ok(db().add("appeal", new JSONObject(new java.util.LinkedHashMap<>(r.params)), "id")));
        t.put("user/getAppeal", r -> {
            // the report's id (the reportId of the moderation message)
            JSONObject report = db().first("report", "id", r.str("reportId"));
            // The report is looked up by its stored id; without one there is nothing to appeal.
            if (report == null) return fail("举报不存在");
            JSONObject appeal = db().first("appeal", "reportId", r.str("reportId"));
            // The report type decides which parameter named the content. 1 works, 2 an episode, 3
            // and 4 a column (specialId), anything else a comment.
            int kind = report.getIntValue("reportType");
            Object contentId = kind == 1 ? report.get("worksInformant") : kind == 2 ? report.get("episodeId")
                    : kind == 3 || kind == 4 ? report.get("specialId") : report.get("commentId");
            // status 0: not appealed yet; 1: appealed (its reason, text and pictures)
            JSONObject info = with(copy(report), "contentId", contentId, "status", appeal == null ? 0 : 1,
                    "appealType", appeal == null ? null : appeal.getString("type"),
                    "info", appeal == null ? null : appeal.getString("info"),
                    "picture", appeal == null ? null : appeal.getString("picture"));
            // Only works (type 1) and columns (types 3 and 4) add a full item to the answer.
            JSONObject work = kind == 1 ? db().first("opus", "wid", contentId) : null;
            JSONObject special = kind == 3 || kind == 4 ? db().first("column", "specialColumnId", contentId) : null;
            // appealWork is the viewer's view of the work; appealSpecial is the stored column as
            // it is.
            return ok(record("appealInfo", info, "appealWork", work == null ? null : opus(work, r.num("userId")),
                    "appealSpecial", special));
        });

        // works (opus)
        t.put("works/getOpus", r -> {
            // type2 carries the shared work's id: it comes first, the rest follow as the feed (less what the viewer shielded)
            List<JSONObject> list = opusList(db().find("opus", o -> !shielded(r.num("userId"), 1, o.get("wid"))), r.num("userId"));
            // A stable sort on "not the shared work": false sorts before true. The work whose wid
            // equals type2 moves to the front, and the rest keep their newest-first order.
            list.sort(Comparator.comparing((JSONObject o) -> !o.getString("wid").equals(r.str("type2"))));
            // The whole feed is sent in one answer, without paging.
            return ok(record("worksList", list));
        });
        t.put("works/getMyOpus", r -> {
            // type is the list's kind: 1 the user's works, 2 the works they liked, 4 their collections (collectionList); whole lists
            int me = r.num("userId");
            // type 2 lists the works the user liked. Every other type lists the user's own works,
            // so type 4 sends those works alongside the collections.
            List<JSONObject> list = opusList(r.num("type") == 2 ? linked(db().where("like", "userId", me, "kind", "opus"), "opus", "wid")
                    : db().where("opus", "userId", me), me);
            // Collections are only built for type 4; other types send an empty collectionList.
            List<JSONObject> collections = r.num("type") != 4 ? new ArrayList<>() : map(newestFirst(db().where("collection", "userId", me)), c -> collection(c, me));
            return ok(record("worksList", list, "collectionList", collections, "totalPage", 1));
        });
        t.put("works/getWorksById", r -> {
            JSONObject o = db().first("opus", "wid", r.num("worksId"));
            if (o == null) return fail("作品不存在");
            // The answer nests the view under attribute.works.
            return with(record("status", "ok"), "attribute", record("works", opus(o, r.num("userId"))));
        });
        Handler addWork = r -> {
            // The upload record found by videoId gives the file's address; without one, the
            // videoId itself is kept as videoUrl.
            JSONObject task = db().first("videoTask", "videoId", r.str("videoId"));
            // the release screen sends the picked topics' names, joined with commas: kept as their ids
            List<JSONObject> topics = byIds(r.str("topicidMany"), name -> db().first("topic", "topicName", name));
            // Topic names without a stored topic are dropped. The first found topic also gives
            // topicName, and click and share start as the text "0".
            JSONObject o = db().add("opus", record("userId", r.num("userId"), "title", r.str("title"), "describe", r.str("describe"),
                    "coverUrl", r.str("coverUrl"), "videoId", r.str("videoId"),
                    "videoUrl", task != null ? task.getString("videoUrl") : r.str("videoId"),
                    "topicidMany", topics.stream().map(tp -> tp.getString("topicId")).collect(Collectors.joining(",")),
                    "topicName", topics.isEmpty() ? null : topics.get(0).getString("topicName"),
                    "browsingRights", r.num("browsingRights"), "isDown", r.num("isDown"), "musicId", r.str("musicId"),
                    "templateId", r.num("templateId"), "activityLabelId", r.num("activityLabelId"), "aUidList", r.str("aUidList"),
                    "vertical", 1, "click", "0", "share", "0"), "wid");
            // Each use of a music is recorded, which getHotMusicList counts and getMusicUseRecord
            // lists.
            if (r.num("musicId") > 0) db().add("musicUse", record("userId", r.num("userId"), "musicId", r.num("musicId")));
            // resultString carries the new work's wid.
            return with(ok(opus(o, r.num("userId"))), "resultString", o.getString("wid"));
        };
        // Both paths share one handler.
        t.put("works/addWork", addWork);
        t.put("works/addWorks", addWork);
        t.put("works/opusLike", r -> {
            int userId = r.num("userId");
            int wid = r.num("worksId");
            // toggle's answer is the new like state. Only a new like notifies the work's owner,
            // and ownerOf gives 0 for a work that no longer exists.
            boolean now = db().toggle("like", "userId", userId, "kind", "opus", "targetId", wid);
            if (now) message(ownerOf("works", wid), userId, "like", "赞了你的作品");
            // resultString is the work's like count after the change.
            return with(record("status", "ok", "message", now ? "点赞成功！" : "取消点赞成功！"), "resultString", String.valueOf(likes("opus", wid)));
        });
        t.put("works/worksCollect", r -> {
            boolean now = db().toggle("collect", "userId", r.num("userId"), "kind", "works", "targetId", r.num("worksId"));
            // resultString is the work's collect count; resultInt is the viewer's new state.
            return with(result(db().count("collect", "kind", "works", "targetId", r.num("worksId"))), "resultInt", now ? 1 : 0);
        });
        // bump adds one to a stored counter; the three paths differ only in which parameter names
        // the work.
        t.put("works/addWorksClick", r -> bump("opus", "wid", r.num("itemId"), "click"));
        t.put("square/click", r -> bump("opus", "wid", r.num("works"), "click"));
        t.put("works/addOpusShare", r -> bump("opus", "wid", r.num("worksId") > 0 ? r.num("worksId") : r.num("opusId"), "share"));
        t.put("works/coinsIn", r -> {
            JSONObject u = user(r.num("userId"));
            // A balance lower than the amount asked refuses the whole call, and nothing is
            // changed.
            if (u.getIntValue("totalAmount") < r.num("number")) return fail("星耀币不足");
            // The balance is lowered on the stored user. The coins record makes opus() report
            // isReward 1 for this viewer.
            u.put("totalAmount", u.getIntValue("totalAmount") - r.num("number"));
            db().add("coins", record("userId", r.num("userId"), "worksId", r.num("worksId"), "number", r.num("number")));
            // praise 1 adds a like only when there is none yet, since toggle would otherwise take
            // an existing like away.
            if (r.num("praise") == 1 && !liked(r.num("userId"), "opus", r.num("worksId")))
                db().toggle("like", "userId", r.num("userId"), "kind", "opus", "targetId", r.num("worksId"));
            // both coin screens read the like state and the new balance from the attribute
            return with(ok(record("isPraise", liked(r.num("userId"), "opus", r.num("worksId")) ? 1 : 0, "balance", u.getIntValue("totalAmount"))),
                    "resultString", String.valueOf(u.getIntValue("totalAmount")));
        });
        // A work is deleted only by its owner; no match, or another user's work, gives the
        // failure.
        t.put("works/delWorkOpus", r -> db().remove("opus", "wid", r.num("worksId"), "userId", r.num("userId")) > 0 ? ok(null) : fail("作品不存在"));
        t.put("works/updateWorksAuthority", r -> {
            JSONObject o = db().first("opus", "wid", r.num("opusId"));
            if (o == null) return fail("作品不存在");
            // Changes the stored work directly and returns it without the view fields.
            return ok(with(o, "browsingRights", r.num("browsingRights"), "isDown", r.num("isDown")));
        });
        t.put("works/getWorkComment", r -> {
            // type is the order (1 hot, 2 newest); the whole list
            List<JSONObject> top = newestFirst(db().where("comment", "on", "works", "targetId", r.num("worksId"), "pid", 0));
            // Comments the viewer shielded (type 5) are dropped, but their replies are not looked
            // at here.
            top.removeIf(c -> shielded(r.num("userId"), 5, c.get("commentId")));
            // type 1 orders by like count, most first. The sort is stable, so equal counts keep
            // newest first.
            if (r.num("type") == 1) top.sort(Comparator.comparing((JSONObject c) -> -likes("comment", c.get("commentId"))));
            return ok(record("commentList", map(top, c -> comment(c, r.num("userId")))));
        });
        t.put("works/addWorkComment", r -> {
            // the dialogs show resultString as the work's new comment count
            JSONObject added = addComment(r, "works", r.num("worksId"), 0, r.str("comment"));
            // Replaces addComment's resultString (the comment id) with the work's comment count,
            // replies included.
            return with(added, "resultString", String.valueOf(db().count("comment", "on", "works", "targetId", r.num("worksId"))));
        });
        // A reply to a work comment: itemId names the work, and pid the parent comment.
        t.put("works/addWorkSonComment", r -> addComment(r, "works", r.num("itemId"), r.num("pid"), r.str("comment")));
        // One toggle serves the comment likes of works, moments and comics alike.
        t.put("works/worksCommentPraise", r -> likeComment(r.num("userId"), r.num("commentId")));
        t.put("works/getActivityLabel", r -> record("status", "ok", "data", db().all("activityLabel")));
        // Looked up by id; an unknown id gives a null attribute.
        t.put("works/getOnlineActivityById", r -> ok(db().first("activity", "id", r.num("id"))));

        // home and square lists of works
        t.put("home/getHomeVideoList", r -> homeWorks(r));
        // Both home paths share one listing.
        t.put("home/getHomeOpusVideo", r -> homeWorks(r));
        t.put("home/getAllOnline", r -> ok(record("activityList", db().all("activity"))));
        t.put("home/getComicList", r -> {
            // Each comic is built as the viewer sees it before paging, so chapters are fetched for
            // every comic.
            List<JSONObject> list = map(db().all("comic"), c -> comic(c, r.num("userId")));
            return ok(record("comicList", page(list, r), "totalPage", totalPage(list, r)));
        });
        t.put("square/getWorksList", r -> worksPage(r, "worksList", db().all("opus")));
        // Same listing as getWorksList.
        t.put("square/getSquareRecommendList", r -> worksPage(r, "worksList", db().all("opus")));
        // The square's recommend feed: on load-more the app sends the wids it already holds (as
        // videoIds), and gets the first page of the works it does not hold yet.
        t.put("square/getSquareOpus", r -> {
            // Without videoIds, String.valueOf(null) gives "null", so the list holds the single
            // word "null".
            List<String> held = Arrays.asList(String.valueOf(r.str("videoIds")).split(","));
            List<JSONObject> rest = db().find("opus", o -> !held.contains(o.getString("wid")));
            // A first load (no held ids) is paged like the other lists. A load-more gets the first
            // pageSize works not held yet, in newest-first order.
            if (held.size() == 1 && (held.get(0).isEmpty() || held.get(0).equals("null"))) {
                return worksPage(r, "worksList", rest);
            }
            // Works by authors the viewer blocked are left out.
            rest.removeIf(o -> db().count("block", "userId", r.num("userId"), "targetId", o.get("userId")) > 0);
            return ok(record("worksList", opusList(rest.subList(0, Math.min(rest.size(), r.pageSize())), r.num("userId"))));
        });
        // Only works by users the viewer follows.
        Handler followed = r -> worksPage(r, "worksFollow", db().find("opus", o -> follows(r.num("userId"), o.get("userId"))));
        t.put("square/getWorksFollow", followed);
        t.put("square/getWorksFollowVideo", followed);
        // Works made from a template (templateId above 0) are the AI recommendations.
        t.put("creation/getAiRecommendList", r -> worksPage(r, "aiRecommendList", db().find("opus", o -> o.getIntValue("templateId") > 0)));
        // type 2: the works made from AI templates (templateId > 0, as getAiRecommendList); 1: the engine's works
        t.put("creation/getEngineAITemplateWorks", r -> worksPage(r, "worksList", db().find("opus", o -> o.getIntValue("templateId") > 0 == (r.num("type") == 2))));
        t.put("user/getMyDynamic", r -> {
            // type 1: the user's own works (OpusItemFragment); type 2: the works the user liked (OpusLikeFragment)
            List<JSONObject> works = r.num("type") == 2 ? linked(db().where("like", "userId", r.num("userId"), "kind", "opus"), "opus", "wid")
                    : db().where("opus", "userId", r.num("userId"));
            // myWorksNum is the count of the whole list, not of the page.
            List<JSONObject> list = opusList(works, r.num("userId"));
            return ok(record("worksList", page(list, r), "myWorksNum", list.size()));
        });
        t.put("user/getUserLike", r -> {
            // authorId names the page's owner (another user's 喜欢 tab); userId is the viewer
            int userId = r.num("authorId") > 0 ? r.num("authorId") : r.num("userId");
            // Likes are read for the page's owner, while the views use the viewer's own like and
            // follow state.
            List<JSONObject> works = linked(db().where("like", "userId", userId, "kind", "opus"), "opus", "wid");
            List<JSONObject> columns = linked(db().where("like", "userId", userId, "kind", "column"), "column", "specialColumnId");
            // Liked columns and liked works are both listed in full.
            return ok(record("worksList", opusList(works, r.num("userId")), "specialColumnList", map(columns, c -> column(c, r.num("userId")))));
        });
        t.put("user/getPraiseList", r -> {
            // what the user collected (the 收藏 tabs: type 4 works, 3 collections, 2 comics, 1 columns), as a JSON text;
            // authorId names the page's owner (another user's 收藏 tab), as for getUserLike
            int me = r.num("authorId") > 0 ? r.num("authorId") : r.num("userId");
            // Collections come from like records of kind collection, while comics, columns and
            // works come from collect records.
            int type = r.num("type");
            List<JSONObject> items = type == 3 ? map(linked(db().where("like", "userId", me, "kind", "collection"), "collection", "collectId"), c -> collection(c, me))
                    : type == 2 ? map(linked(db().where("collect", "userId", me, "kind", "comic"), "comic", "comicId"), c -> comic(c, me))
                    : type == 1 ? map(linked(db().where("collect", "userId", me, "kind", "column"), "column", "specialColumnId"), c -> column(c, me))
                    : opusList(linked(db().where("collect", "userId", me, "kind", "works"), "opus", "wid"), me);
            // list is the page turned into a JSON string, not a JSON array.
            return ok(record("list", com.alibaba.fastjson.JSON.toJSONString(page(items, r)), "currentPage", r.page()));
        });
        // the history tabs, by the ids kept on the device: type 3 collections, 2 comics, 1 columns
        t.put("user/getHistory", r -> ok(record("list", byIds(r.str("ids"), id -> {
            // byIds skips blank ids and ids whose item is gone. The list keeps the order of the
            // ids sent.
            int me = r.num("userId");
            int type = r.num("type");
            // The type picks both the kind and its id key; every type other than 3 and 2 reads
            // columns.
            JSONObject c = db().first(type == 3 ? "collection" : type == 2 ? "comic" : "column", type == 3 ? "collectId" : type == 2 ? "comicId" : "specialColumnId", id);
            if (c == null) return null;
            if (type == 3) return with(collection(c, me), "title", c.get("collectName"));
            // Comics add the fields of the history card: the horizontal cover, the click count and
            // comment and collect counts as text.
            if (type == 2) return with(comic(c, me), "id", c.get("comicId"), "coverUrl", c.get("hCoverUrl"), "click", c.getString("clickNum"),
                    "collectCount", String.valueOf(db().count("collect", "kind", "comic", "targetId", id)),
                    "commentCount", String.valueOf(db().count("comment", "on", "comic", "targetId", id)));
            return with(column(c, me), "id", c.get("specialColumnId"));
        }), "currentPage", 1)));
        t.put("user/getVideoHistory", r -> ok(record("list", byIds(r.str("ids"), id -> {
            // Video history is looked up in the same order as the ids sent; missing works are
            // skipped.
            JSONObject o = db().first("opus", "wid", id);
            return o == null ? null : opus(o, r.num("userId"));
        }), "currentPage", 1)));

        // collections (合集) and subscriptions
        t.put("collection/addCollection", r -> {
            // worksIds is kept as the comma list sent; collectInfo starts empty.
            JSONObject c = db().add("collection", record("userId", r.num("userId"), "collectName", r.str("collectName"),
                    "collectCover", r.str("collectCover"), "collectInfo", "", "worksIds", r.str("worksIds"), "isUpdate", 0), "collectId");
            // resultString carries the new collection's id.
            return with(ok(collection(c, r.num("userId"))), "resultString", c.getString("collectId"));
        });
        t.put("collection/updateCollection", r -> {
            // Only the owner's collection is found, so another user's collectId gives the failure.
            JSONObject c = db().first("collection", "collectId", r.num("collectId"), "userId", r.num("userId"));
            if (c == null) return fail("合集不存在");
            for (String k : new String[]{"collectName", "collectCover", "collectInfo", "worksIds"}) {
                // A collectInfo that starts with "[" is an order list, not text, and is not stored
                // as collectInfo.
                if (r.str(k) != null && !(k.equals("collectInfo") && r.str(k).startsWith("["))) c.put(k, r.str(k));
            }
            // a collectInfo of [{"worksId":..,"sort":..}] places those works by sort (the catalogue's whole new order,
            // or works added from the player), after the works it does not name
            if (String.valueOf(r.str("collectInfo")).startsWith("[")) {
                // Order entries are sorted by sort. Each named id is removed from the list and
                // added again at its end in that order. Example: worksIds "1,2,3,4" with 4 at sort
                // 1 and 2 at sort 2 gives "1,3,4,2".
                List<JSONObject> named = com.alibaba.fastjson.JSON.parseArray(r.str("collectInfo"), JSONObject.class);
                named.sort(Comparator.comparingInt(w -> w.getIntValue("sort")));
                List<String> works = worksOf(c);
                for (JSONObject w : named) works.remove(w.getString("worksId"));
                for (JSONObject w : named) works.add(w.getString("worksId"));
                c.put("worksIds", String.join(",", works));
            }
            // The answer is the collection after the change, as the owner sees it.
            return ok(collection(c, r.num("userId")));
        });
        // The id comes as collectionId here, and only the owner can delete.
        t.put("collection/delCollection", r -> db().remove("collection", "collectId", r.num("collectionId"), "userId", r.num("userId")) > 0 ? ok(null) : fail("合集不存在"));
        t.put("collection/removeCollectionInfo", r -> {
            JSONObject c = db().first("collection", "collectId", r.num("id"), "userId", r.num("userId"));
            if (c == null) return fail("合集不存在");
            List<String> works = worksOf(c);
            // Ids to take out come comma-joined; ids not in the collection are ignored.
            works.removeAll(Arrays.asList(String.valueOf(r.str("worksIds")).split(",")));
            c.put("worksIds", String.join(",", works));
            return ok(collection(c, r.num("userId")));
        });
        t.put("collection/updateCollectStatus", r -> {
            // Liking a collection is a like record of kind collection. praiseCount and
            // getPraiseList type 3 read the same records.
            boolean now = db().toggle("like", "userId", r.num("userId"), "kind", "collection", "targetId", r.num("collectionId"));
            return with(result(likes("collection", r.num("collectionId"))), "resultInt", now ? 1 : 0);
        });
        t.put("collection/addSubscribe", r -> {
            boolean now = db().toggle("subscribe", "userId", r.num("userId"), "targetId", r.num("targetId"));
            // resultString is the subscriber count, and resultInt the viewer's new state.
            return with(result(db().count("subscribe", "targetId", r.num("targetId"))), "resultInt", now ? 1 : 0, "message", now ? "订阅成功" : "取消订阅成功");
        });
        // The collections the user subscribes to.
        t.put("collection/getChasingDramaList", r -> ok(record("chasingDramaList", map(linked(db().where("subscribe", "userId", r.num("userId")),
                "collection", "collectId"), c -> collection(c, r.num("userId"))))));
        t.put("collection/getCollectionAndVideoInfo", r -> {
            JSONObject c = db().first("collection", "collectId", r.num("collectionId"));
            if (c == null) return fail("合集不存在");
            // The episodes follow the order of worksIds.
            return ok(record("collectionInfo", collection(c, r.num("userId")), "collectionVideoList", worksIn(c, r.num("userId"))));
        });
        // The home page takes both kinds, not paged.
        t.put("collection/getNewPushHomePage", r -> ok(record("newPushInfo", newPushes(0, r.num("userId")))));
        t.put("collection/getNewPushList", r -> {
            // type is the list's filter: 1 comics, 2 collections, anything else both
            List<JSONObject> pushes = newPushes(r.num("type"), r.num("userId"));
            // Paged after both kinds are merged newest first.
            return ok(record("newPushInfo", page(pushes, r), "totalPage", totalPage(pushes, r)));
        });

        // topics
        t.put("topic/getTopicList", r -> ok(record("topicList", db().all("topic"))));
        // selected marks the topics the viewer chose as interests.
        t.put("topic/hotTopic", r -> ok(record("hotTopicList", map(db().all("topic"), tp -> with(copy(tp), "selected",
                db().count("interest", "userId", r.num("userId"), "topicId", tp.get("topicId")) > 0)))));
        t.put("topic/addInterestTopic", r -> {
            // The user's interests are replaced as a whole: old ones go, and the ids sent become
            // the new set.
            db().remove("interest", "userId", r.num("userId"));
            // The ids may come as interestTopicId, topicIds or topicId, comma-joined. Blank
            // entries are skipped.
            for (String id : String.valueOf(r.params.getOrDefault("interestTopicId", r.params.getOrDefault("topicIds", r.params.getOrDefault("topicId", "")))).split(",")) {
                if (!id.trim().isEmpty()) db().add("interest", record("userId", r.num("userId"), "topicId", id.trim()));
            }
            return ok(null);
        });
        t.put("topic/createTopic", r -> {
            JSONObject tp = db().first("topic", "topicName", r.str("topic"));
            // A topic of the same name is reused, so the same name never gives two topics.
            if (tp == null) tp = db().add("topic", record("topicName", r.str("topic"), "userId", r.num("userId")), "topicId");
            // resultString carries the topic's id, old or new.
            return with(ok(tp), "resultString", tp.getString("topicId"));
        });
        // A substring search on topic names, answered as id/topic pairs.
        t.put("topic/getUserTopic", r -> ok(record("topicList", map(db().find("topic",
                tp -> tp.getString("topicName").contains(String.valueOf(r.str("topic")))), tp -> record("id", tp.get("topicId"), "topic", tp.get("topicName"))))));
        // Works here are built for viewer 0, so no viewer-specific flags apply. bannerList holds
        // the place-2 banners.
        t.put("topic/getSquareTopicRecommend", r -> ok(record("topicList", map(db().all("topic"), tp -> record("topicId", tp.get("topicId"),
                "topicName", tp.get("topicName"), "worksList", opusList(topicWorks(tp.get("topicId")), 0))),
                "bannerList", banners(2))));
        // The topic's works, seen by the viewer.
        t.put("topic/getTopicRecommendList", r -> ok(record("topicList", opusList(topicWorks(r.num("topicId")), r.num("userId")))));
        // A topic's page: dataType 1 asks for everything under the topic, 2 its works, 3 its comics, 4 its columns.
        t.put("topic/getTopicDataList", r -> {
            int type = r.num("dataType");
            Object topic = r.num("topicId");
            List<JSONObject> list = new ArrayList<>();
            // Items of each kind are appended in turn, so a type 1 list holds works first, then
            // comics, then columns.
            if (type == 1 || type == 2) list.addAll(opusList(topicWorks(topic), r.num("userId")));
            // Comics carry dataType 2, with their name and vertical cover as title and coverUrl.
            if (type == 1 || type == 3) list.addAll(map(tagged("comic", topic), c -> with(comic(c, r.num("userId")), "dataType", 2,
                    "title", c.get("comicName"), "coverUrl", c.get("vCoverUrl"))));
            // Columns carry dataType 3, with userId set to their author. Columns the viewer
            // shielded are dropped.
            if (type == 1 || type == 4) list.addAll(map(unshielded(tagged("column", topic), r.num("userId")), c -> with(column(c, r.num("userId")), "dataType", 3,
                    "userId", c.get("authorId"))));
            return ok(record("topicDataList", list));
        });
        // Load-more by held wids: the first page of the topic's works not yet shown.
        t.put("topic/getTopicVideoList", r -> ok(record("topicVideoList", notHeld(opusList(topicWorks(r.num("topicId")), r.num("userId")), r))));
        t.put("topic/getTopicDataVideo", r -> ok(record("topicDataVideo", notHeld(opusList(topicWorks(r.num("topicId")), r.num("userId")), r))));

        // square: moments (dynamics), columns, search
        // one moment (its only caller, a message about a moment, opens it from dynamicInfo)
        Handler moment = r -> {
            JSONObject d = db().first("dynamic", "dynamicId", r.num("dynamicId"));
            // The moment comes nested as dynamicInfo.
            return d == null ? fail("动态不存在") : ok(record("dynamicInfo", dynamic(d, r.num("userId"))));
        };
        // Both paths share one handler.
        t.put("square/getDynamic", moment);
        t.put("square/getMoments", moment);
        t.put("square/addDynamic", r -> {
            // Every parameter sent is kept on the moment; only authorId and userId are forced to
            // the poster.
            JSONObject d = new JSONObject(new java.util.LinkedHashMap<>(r.params));
            d.put("authorId", r.num("userId"));
            d.put("userId", r.num("userId"));
            // The answer is the new moment as its author sees it.
            return ok(dynamic(db().add("dynamic", d, "dynamicId"), r.num("userId")));
        });
        // The user's own moments, newest first, paged.
        t.put("user/getUserMoments", r -> ok(record("list", page(map(newestFirst(db().where("dynamic", "authorId", r.num("userId"))),
                d -> dynamic(d, r.num("userId"))), r), "currentPage", r.page())));
        // Only the author can delete a moment.
        t.put("user/deleteMoments", r -> db().remove("dynamic", "dynamicId", r.num("id"), "authorId", r.num("userId")) > 0 ? ok(null) : fail("动态不存在"));
        // The moment screen keeps no like state of its own (it sends the author's id as status):
        // each call toggles the viewer's like, as the works' like does.
        t.put("square/momentsLike", r -> {
            // toggle's answer is the new state; only a new like notifies the moment's owner.
            if (db().toggle("like", "userId", r.num("userId"), "kind", "moments", "targetId", r.num("dynamicId"))) {
                message(ownerOf("moments", r.num("dynamicId")), r.num("userId"), "like", "赞了你的动态");
            }
            // resultString is the moment's like count after the change.
            return result(likes("moments", r.num("dynamicId")));
        });
        // The moment's click counter, kept as text.
        t.put("square/clickMoments", r -> bump("dynamic", "dynamicId", r.num("dynamicId"), "click"));
        t.put("square/getComments", r -> {
            // sortType 1 (按热度): the most liked first; 2 (按时间): newest first
            JSONObject list = comments("moments", r.num("dynamicId"), r);
            // The list inside the answer is changed in place, so the sort reaches the response.
            @SuppressWarnings("unchecked") List<JSONObject> top = (List<JSONObject>) list.get("commentList");
            // Sorted by the praiseNum text of each view. Paging happened first, so only the page
            // already cut is reordered.
            if (r.num("sortType") == 1) top.sort(Comparator.comparing((JSONObject c) -> -c.getIntValue("praiseNum")));
            return ok(list);
        });
        // The comment's text comes as content for moments, not comment.
        t.put("square/addMomentsComment", r -> addComment(r, "moments", r.num("dynamicId"), 0, r.str("content")));
        // A reply to a moment comment: commentId names its parent.
        t.put("square/addMomentsSonComment", r -> addComment(r, "moments", r.num("dynamicId"), r.num("commentId"), r.str("content")));
        // supportType tells a comment (1) from a reply (2); each call toggles the like, as for works' comments.
        t.put("square/likeMomentsComment", r -> likeComment(r.num("userId"), r.num("commentId")));
        // A moment share also bumps the moment's own share counter.
        t.put("square/shareMoments", r -> share(r, "moments", r.num("dynamicId")));
        // a column shared from its H5 page
        t.put("square/shareWorks", r -> shared(r.num("userId"), "column", r.num("specialId"), r.str("channel")));
        // a creation shared from its H5 page
        t.put("creation/share", r -> shared(r.num("userId"), "creation", r.num("creationId"), r.str("channel")));
        // A comic share is only recorded and counted; no comic counter changes.
        t.put("comic/shareComic", r -> share(r, "comic", r.num("comicId")));
        // type 1: every column, 2: the articles, 3: the courses (columnType 3); sort 2 by reads, 3 by comments, 4 by likes, else newest first
        t.put("square/getSquareIndex", r -> {
            // Type below 2 takes every column. Otherwise a column is a course exactly when
            // columnType is 3, and type 3 takes the courses while any other type takes the rest.
            // Shielded columns are dropped first.
            List<JSONObject> all = map(unshielded(db().find("column", c -> r.num("type") < 2 || (c.getIntValue("columnType") == 3) == (r.num("type") == 3)),
                    r.num("userId")), c -> column(c, r.num("userId")));
            List<JSONObject> hot = new ArrayList<>(all);
            // hotArticle orders by click, most first.
            hot.sort(Comparator.comparing((JSONObject c) -> c.getIntValue("click")).reversed());
            List<JSONObject> sorted = newestFirst(new ArrayList<>(all));
            // sort 2, 3 and 4 pick the counter. The view's commentCount and praiseCount are text
            // that getIntValue reads as numbers. Any other sort value keeps newest first.
            String key = r.num("sort") == 2 ? "click" : r.num("sort") == 3 ? "commentCount" : r.num("sort") == 4 ? "praiseCount" : null;
            if (key != null) sorted.sort(Comparator.comparing((JSONObject c) -> c.getIntValue(key)).reversed());
            // autoRecommended is the filtered list in stored order.
            return ok(record("hotArticle", hot, "autoRecommended", all, "sortList", sorted));
        });
        t.put("column/praise", r -> {
            boolean now = db().toggle("like", "userId", r.num("userId"), "kind", "column", "targetId", r.num("id"));
            // resultString is the column's like count, and resultInt the viewer's new state.
            return with(result(likes("column", r.num("id"))), "resultInt", now ? 1 : 0);
        });
        // A top-level comment on a column; specialId names the column.
        t.put("column/addColumnComment", r -> addComment(r, "column", r.num("specialId"), 0, r.str("comment")));
        // A reply: itemId names the column, and pid the parent comment.
        t.put("column/addColumnSonComment", r -> addComment(r, "column", r.num("itemId"), r.num("pid"), r.str("comment")));
        // The user's own columns, paged in stored order.
        t.put("user/getUserPost", r -> ok(record("list", page(map(db().where("column", "authorId", r.num("userId")),
                c -> column(c, r.num("userId"))), r), "currentPage", r.page())));
        // Only the author can delete a column.
        t.put("user/deletePost", r -> db().remove("column", "specialColumnId", r.num("id"), "authorId", r.num("userId")) > 0 ? ok(null) : fail("专栏不存在"));
        t.put("square/getPlazaFuzzyQuery", r -> {
            // A missing name searches for the text "null".
            String q = String.valueOf(r.str("name"));
            int me = r.num("userId");
            // Each kind is searched in its own fields with a case-sensitive substring test.
            // Shielded columns are dropped.
            return ok(record("worksList", opusList(db().find("opus", o -> contains(o, q, "title", "describe")), me),
                    "comicList", map(db().find("comic", c -> contains(c, q, "comicName", "profile")), c -> comic(c, me)),
                    "specialList", map(unshielded(db().find("column", c -> contains(c, q, "title")), me), c -> column(c, me)),
                    "topicList", db().find("topic", tp -> contains(tp, q, "topicName")),
                    "userList", map(db().find("user", u -> contains(u, q, "name")), u -> person(u.get("userId"), me))));
        });
        t.put("square/getPlazaKeywordQuery", r -> {
            String q = String.valueOf(r.str("name"));
            List<String> words = new ArrayList<>();
            // Keyword hints come from work titles, comic names and topic names, in that order.
            // Duplicates are kept.
            for (JSONObject o : db().all("opus")) if (contains(o, q, "title")) words.add(o.getString("title"));
            for (JSONObject c : db().all("comic")) if (contains(c, q, "comicName")) words.add(c.getString("comicName"));
            for (JSONObject tp : db().all("topic")) if (contains(tp, q, "topicName")) words.add(tp.getString("topicName"));
            return ok(record("keyWordList", words));
        });

        // comics and chapters
        t.put("comic/getComicInfo", r -> {
            JSONObject c = db().first("comic", "comicId", r.num("comicId"));
            // The comic view, chapters included, nested as comicById.
            return c == null ? fail("漫画不存在") : ok(record("comicById", comic(c, r.num("userId"))));
        });
        // A bare record holding only comicId is enough for comic() to build the chapter list. The
        // other fields of that throwaway view are never sent.
        t.put("comic/getChapterList", r -> ok(record("chapterList", comic(record("comicId", r.num("comicId")), r.num("userId")).get("chapterList"))));
        t.put("comic/getHotComicList", r -> {
            // Every comic but the one being read is a candidate.
            List<JSONObject> others = db().find("comic", c -> c.getIntValue("comicId") != r.num("comicId"));
            others.sort(Comparator.comparing((JSONObject c) -> c.getIntValue("clickNum")).reversed());
            // The first pageSize comics by clickNum, most first.
            return ok(record("hotComicList", map(others.subList(0, Math.min(r.pageSize(), others.size())), c -> comic(c, r.num("userId")))));
        });
        t.put("comic/getChapterContent", r -> {
            // comicNum: the chapter's number
            JSONObject ch = db().first("chapter", "comicId", r.num("comicId"), "comicNum", r.num("comicNum"));
            JSONObject c = db().first("comic", "comicId", r.num("comicId"));
            // Both the chapter and its comic must exist.
            if (ch == null || c == null) return fail("章节不存在");
            // The comic view supplies the chapter total and the viewer's collect state (0 when
            // collected).
            JSONObject view = comic(c, r.num("userId"));
            List<JSONObject> pages = new ArrayList<>();
            // each page is numbered (coverId, which a bullet comment names)
            for (String pic : ch.getString("picture").split(",")) pages.add(with(copy(ch), "picture", pic, "coverId", pages.size() + 1, "updateComicNum", view.get("updateComicNum")));
            // The comic's name, profile, cover and author come once beside the pages.
            return ok(record("chapterContent", pages, "comicName", c.get("comicName"), "comicProfile", c.get("profile"),
                    "chapterName", ch.get("chapterName"), "hCoverUrl", c.get("hCoverUrl"), "authorId", c.get("userId"),
                    "updateComicNum", view.get("updateComicNum"), "isNotCollect", view.get("isNotCollect")));
        });
        t.put("comic/addComicClick", r -> {
            // The chapter's counter is bumped first, and its failure, if any, is not sent.
            bump("chapter", "chapterId", r.num("chapterId"), "clickNum");
            // The answer is the comic's new click count.
            return bump("comic", "comicId", r.num("comicId"), "clickNum");
        });
        t.put("comic/addComicCollect", r -> {
            boolean now = db().toggle("collect", "userId", r.num("userId"), "kind", "comic", "targetId", r.num("comicId"));
            // resultString is the comic's collect count, and resultInt the viewer's new state.
            return with(result(db().count("collect", "kind", "comic", "targetId", r.num("comicId"))), "resultInt", now ? 1 : 0);
        });
        t.put("comic/addReadRecord", r -> {
            // the reader sends the chapter's number
            JSONObject ch = db().first("chapter", "comicId", r.num("comicId"), "comicNum", r.num("comicNum"));
            // The old reading record is removed first, so each user keeps one record per comic.
            db().remove("readRecord", "userId", r.num("userId"), "comicId", r.num("comicId"));
            // A chapter number with no chapter still leaves a record, with chapter 0 and no name.
            db().add("readRecord", record("userId", r.num("userId"), "comicId", r.num("comicId"), "chapterId", ch == null ? 0 : ch.get("chapterId"),
                    "comicNum", ch == null ? 0 : ch.getIntValue("comicNum"), "chapterName", ch == null ? null : ch.getString("chapterName")));
            return ok(null);
        });
        t.put("comic/getReadRecord", r -> {
            JSONObject read = db().first("readRecord", "userId", r.num("userId"), "comicId", r.num("comicId"));
            // An empty resultString means nothing read yet; otherwise it is the last chapter
            // number as text.
            return result(read == null ? "" : read.getString("comicNum"));
        });
        t.put("comic/addComicScrolling", r -> {
            JSONObject ch = db().first("chapter", "chapterId", r.num("chapterId"));
            if (ch == null) return fail("章节不存在");
            // The bullet comments live on the chapter record as a list that grows by one per call.
            List<Object> screen = ch.getJSONArray("bulletScreen") == null ? new ArrayList<>() : ch.getJSONArray("bulletScreen");
            screen.add(r.str("scrolling"));
            ch.put("bulletScreen", screen);
            // bulletScreenNum is kept equal to the list's size.
            ch.put("bulletScreenNum", screen.size());
            return ok(null);
        });
        t.put("comic/getComicComment", r -> {
            // type: the order (1 hot, 2 newest); the whole list
            List<JSONObject> top = newestFirst(db().where("comment", "on", "comic", "targetId", r.num("comicId"), "pid", 0));
            // type 1 orders by likes, most first; the stable sort keeps newest first among equals.
            if (r.num("type") == 1) top.sort(Comparator.comparing((JSONObject c) -> -likes("comment", c.get("commentId"))));
            // Not paged: every top-level comment with its replies.
            return ok(record("commentList", map(top, c -> comment(c, r.num("userId")))));
        });
        // A top-level comment on a comic. ownerOf gives 0 for comics, so the notice goes to user
        // 0.
        t.put("comic/addComicComment", r -> addComment(r, "comic", r.num("comicId"), 0, r.str("comment")));
        // A reply: itemId names the comic, and pid the parent.
        t.put("comic/addComicSonComment", r -> addComment(r, "comic", r.num("itemId"), r.num("pid"), r.str("comment")));
        // Comic comment likes use the same toggle as the other comment likes.
        t.put("comic/commentPraise", r -> likeComment(r.num("userId"), r.num("commentId")));

        // music
        t.put("music/getMusicType", r -> ok(record("musicType", db().all("musicType"))));
        // Each music in the type carries the viewer's isCollect.
        t.put("music/getMusicTypeList", r -> ok(record("musicTypeList", map(db().where("music", "typeId", r.num("typeId")), m -> music(m, r.num("userId"))))));
        t.put("music/getHotMusicList", r -> {
            List<JSONObject> list = map(db().all("music"), m -> music(m, r.num("userId")));
            // Hot means most used: counted from musicUse, which addWork writes.
            list.sort(Comparator.comparing((JSONObject m) -> db().count("musicUse", "musicId", m.get("musicId"))).reversed());
            return ok(record("hotMusicList", list));
        });
        // The music the user collected.
        t.put("music/getCollectList", r -> ok(record("collectList", map(linked(db().where("collect", "userId", r.num("userId"), "kind", "music"),
                "music", "musicId"), m -> music(m, r.num("userId"))))));
        t.put("music/userCollect", r -> {
            boolean now = db().toggle("collect", "userId", r.num("userId"), "kind", "music", "targetId", r.num("musicId"));
            // Both resultString and resultInt carry the new state, "1"/1 or "0"/0.
            return with(result(now ? 1 : 0), "resultInt", now ? 1 : 0);
        });
        // One entry per use, so a music used twice is listed twice.
        t.put("music/getMusicUseRecord", r -> ok(record("musicUseRecord", map(linked(db().where("musicUse", "userId", r.num("userId")),
                "music", "musicId"), m -> music(m, r.num("userId"))))));

        // creator center
        creatorList(t, "creator/getModelList", "modelList", "model");
        // All five lists come from creatorItem records, told apart by their type and each paged
        // newest first.
        creatorList(t, "creator/getAETemplateList", "aETemplateList", "aETemplate");
        creatorList(t, "creator/getActionList", "actionList", "action");
        creatorList(t, "creator/getCopyWritingList", "copywritingList", "copywriting");
        creatorList(t, "creator/getMusicList", "musicList", "music");
        creatorDelete(t, "creator/delModelById", "modelId");
        // Each delete matches creatorItem's sourceId alone, whichever type the item is.
        creatorDelete(t, "creator/delAETemplateById", "aetemplateId");
        creatorDelete(t, "creator/delActionById", "actionId");
        creatorDelete(t, "creator/delCopywritingById", "copywritingId");
        creatorDelete(t, "creator/delMusicById", "musicId");
        t.put("creator/updateActionName", r -> {
            // The action is found by sourceId alone, and its appSourceName is set from salesName.
            JSONObject item = db().first("creatorItem", "sourceId", r.num("actionId"));
            if (item == null) return fail("资源不存在");
            item.put("appSourceName", r.str("salesName"));
            return record("status", "ok", "message", "修改成功");
        });
        t.put("creator/getMyWallet", r -> {
            // Every walletOrder record is read, without a user filter.
            List<JSONObject> orders = db().all("walletOrder");
            double in = 0, out = 0;
            for (JSONObject o : orders) {
                // orderType 0 counts as revenue and every other type as expense.
                if (o.getIntValue("orderType") == 0) in += o.getDoubleValue("price");
                else out += o.getDoubleValue("price");
            }
            // Totals use two decimals: 12.5 becomes "12.50". orderList is paged.
            return ok(record("revenueTotal", String.format("%.2f", in), "expendTotal", String.format("%.2f", out), "orderList", page(orders, r)));
        });
        t.put("creator/addUserYunWorks", r -> {
            // The upload record, when found, gives the file's address and size; otherwise they are
            // null and 0.
            JSONObject task = db().first("videoTask", "videoId", r.str("videoId"));
            // Cloud works get their own wid from add, and a fixed cover served by this server.
            return ok(db().add("yunWorks", record("userId", r.num("userId"), "videoId", r.str("videoId"), "describe", r.str("name"),
                    "videoUrl", task == null ? null : task.getString("videoUrl"), "coverUrl", StubServer.base + "files/cover.png",
                    "fileSize", task == null ? 0 : task.getLongValue("fileSize"), "click", "0"), "wid"));
        });
        // All of the user's cloud works, not paged.
        t.put("creator/getCreation", r -> ok(record("creationWorksList", db().where("yunWorks", "userId", r.num("userId")))));
        t.put("creator/deleteCreation", r -> {
            int n = 0;
            // the cloud library's delete sends the chosen works' wids joined with commas ("101,102,")
            for (String wid : String.valueOf(r.str("wids")).split(",")) n += db().remove("yunWorks", "userId", r.num("userId"), "wid", wid);
            // n counts the removed works. "101,102," splits to two ids, since split drops the
            // trailing empty part.
            return n > 0 ? ok(null) : fail("视频不存在");
        });
        t.put("creator/getYunSize", r -> {
            long used = 0;
            for (JSONObject y : db().where("yunWorks", "userId", r.num("userId"))) used += y.getLongValue("fileSize");
            // sumSize is a fixed 1024; usedSize turns bytes into MB, so 5242880 bytes give 5.0.
            return ok(record("yunSize", record("sumSize", 1024, "usedSize", used / 1048576f)));
        });

        // creation (AI, templates, menus)
        // menuType 1: the animation page, 2: the AI page
        t.put("creation/getCreateMenu", r -> ok(record("menu", db().where("createMenu", "menuType", r.num("menuType")))));
        // Newest first; the author's head photo and name come from user(), which gives the
        // placeholder for a gone author.
        t.put("creation/getCreationList", r -> {
            List<JSONObject> list = map(newestFirst(db().all("creation")), c -> with(copy(c), "headPhotoUrl", user(c.get("authorId")).getString("headPhotoUrl"),
                    "userName", user(c.get("authorId")).getString("name"), "praiseCount", String.valueOf(likes("creation", c.get("creationId"))),
                    "isPraise", liked(r.num("userId"), "creation", c.get("creationId")) ? 1 : 0));
            // Creations the viewer shielded through creation/setShield (records with creationId)
            // are dropped.
            list.removeIf(c -> db().count("shield", "userId", r.num("userId"), "creationId", c.get("creationId")) > 0);
            // Paged after the filter, so totalPage counts only what the viewer may see.
            return ok(record("totalPage", totalPage(list, r), "creationList", page(list, r)));
        });
        t.put("creation/addCreation", r -> {
            JSONObject c = new JSONObject(new java.util.LinkedHashMap<>(r.params));
            c.put("authorId", r.num("userId"));
            // Every parameter is kept, with authorId forced to the poster.
            return ok(db().add("creation", c, "creationId"));
        });
        t.put("creation/setShield", r -> {
            // Each call adds a record; calling twice for the same creation leaves two.
            db().add("shield", record("userId", r.num("userId"), "creationId", r.num("id")));
            return ok(null);
        });
        // isNotIphelper is 1 when the user has any ipHelper record.
        t.put("creation/getIpHelperList", r -> ok(record("isNotIphelper", db().count("ipHelper", "userId", r.num("userId")) > 0 ? 1 : 0,
                "ipHelperList", db().where("ipHelper", "userId", r.num("userId")))));
        t.put("creation/getPagList", r -> ok(record("pagList", db().where("resource", "kind", "pag"))));
        // Template records are pag resources filtered by typeId.
        t.put("creation/getSameTemplate", r -> ok(record("sameTemplate", db().where("resource", "kind", "pag", "typeId", r.num("typeId")))));
        t.put("creation/getVideoEditorRes", r -> ok(record("clipsResource", db().where("videoEditorRes", "type", r.num("type")))));

        // actions (motions), roles, face
        t.put("action/getActions", r -> {
            // The user's motions, newest first.
            List<JSONObject> list = newestFirst(db().where("motion", "userId", r.num("userId")));
            for (JSONObject m : list) {
                // A motion is only marked ready (status 1) on this read, once its readyAt has
                // passed.
                if (m.getIntValue("motionStatus") == 0 && System.currentTimeMillis() > m.getLongValue("readyAt")) m.put("motionStatus", 1);
            }
            // isNew is 1 when any listed motion is ready.
            return ok(record("motionList", list, "isNew", list.stream().anyMatch(m -> m.getIntValue("motionStatus") == 1) ? 1 : 0));
        });
        t.put("action/uploadAction", r -> {
            // The uploader's id comes as uid, not userId.
            int userId = r.num("uid");
            JSONObject m = db().add("motion", record("userId", userId, "motionName", "动作" + db().nextId(), "motionStatus", 0,
                    "sourceFileUrl", r.str("file"), "timeLen", r.str("duration"), "readyAt", System.currentTimeMillis() + 3000), "motionId");
            // fbxFileUrl is put after add, on the returned record.
            m.put("fbxFileUrl", r.str("file"));
            return ok(m);
        });
        t.put("action/updateAction", r -> {
            JSONObject m = db().first("motion", "motionId", r.num("motionId"));
            if (m == null) return fail("动作不存在");
            r.params.forEach((k, v) -> {
                // Every parameter but motionId and systemType is written onto the motion.
                // motionStatus is stored as a number, and the rest as text.
                if (!k.equals("motionId") && !k.equals("systemType")) m.put(k, k.equals("motionStatus") ? r.num(k) : v);
            });
            return ok(m);
        });
        // A motion is deleted by id alone.
        t.put("action/deleteAction", r -> db().remove("motion", "motionId", r.num("motionId")) > 0 ? ok(null) : fail("动作不存在"));
        t.put("role/getMyRole", r -> ok(record("userRoleList", db().where("role", "userId", r.num("userId")))));
        // Shared roles are those stored with userId 0.
        t.put("role/getRoleList", r -> ok(record("userRoleList", db().where("role", "userId", 0))));
        t.put("role/uploadFace", r -> {
            // The face picture is the first parameter whose value is a file under this server's
            // files/ address.
            String url = r.params.values().stream().filter(v -> v.startsWith(StubServer.base + "files/")).findFirst().orElse(null);
            if (url == null) return fail("没有图片");
            // the app reads faceData as JSON and hands its FaceParameter object to the page / Unity
            return record("status", "ok", "message", "成功", "data", record("faceData", com.alibaba.fastjson.JSON.toJSONString(record("FaceParameter", record("photoUrl", url)))));
        });

        // common: banners, resources, versions, uploads, emoji, tips, tasks
        t.put("common/getBanner", r -> with(record("status", "ok"), "attribute", record("bannerList", banners(r.num("type")))));
        // The resources of kind base.
        t.put("common/getBaseResources", r -> ok(record("basicResource", db().where("resource", "kind", "base"))));
        t.put("common/getResourceUrl", r -> {
            JSONObject res = db().first("resource", "sourceName", r.str("name"));
            // An exact sourceName match comes first; otherwise the first resource whose sourceName
            // ends with the name sent.
            if (res == null) res = db().find("resource", x -> x.getString("sourceName").endsWith(String.valueOf(r.str("name")))).stream().findFirst().orElse(null);
            return ok(record("resource", res));
        });
        t.put("common/getBackgroundResources", r -> ok(record("backgroundResources", db().where("resource", "kind", "background"))));
        // Unlike the other answers, the attribute here is a JSON string.
        t.put("common/hotUpdate", r -> ok(com.alibaba.fastjson.JSON.toJSONString(record("hotUpdate", db().where("resource", "kind", "hotUpdate")))));
        // the newest release
        t.put("common/checkUpdate", r -> ok(record("version", db().all("appVersion").stream()
                .max(Comparator.comparingInt(v -> v.getIntValue("versionCode"))).orElse(null))));
        // Answers the first stored tips record.
        t.put("common/getTips", r -> ok(db().all("tips").get(0)));
        t.put("common/upload", r -> {
            String url = r.str("file");
            // Answers the uploaded file's address as resultString.
            return url == null ? fail("没有文件") : result(url);
        });
        t.put("emoji/getEmojiTypeList", r -> ok(record("list", db().all("emojiType"))));
        // Emoji are filtered by typeId as text.
        t.put("emoji/getEmojiBeanList", r -> ok(record("list", db().where("emoji", "typeId", r.str("typeId")))));
        Handler task = r -> {
            // The user may come as userId, else as task.
            int userId = r.num("userId") > 0 ? r.num("userId") : r.num("task");
            // The day key is the first ten characters of Store.now().
            String day = Store.now().substring(0, 10);
            // The task name is the path's last segment plus the type number: "task/shareEveryDay"
            // with type 2 gives "shareEveryDay2".
            String name = r.path.substring(r.path.lastIndexOf('/') + 1) + r.num("type");
            // Each task name pays once per user and day; a second call the same day is refused.
            if (db().count("taskDone", "userId", userId, "task", name, "day", day) > 0) return record("status", "error", "message", "今日已完成");
            db().add("taskDone", record("userId", userId, "task", name, "day", day));
            JSONObject u = db().first("user", "userId", userId);
            // Each completed task adds 10 coins to the user's balance.
            if (u != null) u.put("totalAmount", u.getIntValue("totalAmount") + 10);
            // resultString is the new balance, or 0 for an unknown user.
            return result(u == null ? 0 : u.getIntValue("totalAmount"));
        };
        // The three task paths share one handler, told apart by the path.
        t.put("task/callEveryTask", task);
        t.put("task/shareEveryDay", task);
        t.put("task/toDayLogin", task);
    }

    // ---------------------------------------------------------------- small shared handlers

    private static JSONObject homeWorks(Req r) {
        // A category above 0 keeps only works of that category; 0 or a missing category keeps all.
        List<JSONObject> list = db().all("opus");
        if (r.num("category") > 0) list.removeIf(o -> o.getIntValue("category") != r.num("category"));
        List<JSONObject> views = opusList(list, r.num("userId"));
        // activityList comes with every page.
        return ok(record("homeWorkList", page(views, r), "totalPage", totalPage(views, r), "activityList", db().all("activity")));
    }

    private static JSONObject worksPage(Req r, String key, List<JSONObject> works) {
        // Works by authors the viewer blocked are dropped from the given list, in place, before
        // paging.
        works.removeIf(o -> db().count("block", "userId", r.num("userId"), "targetId", o.get("userId")) > 0);
        List<JSONObject> views = opusList(works, r.num("userId"));
        // key names the list in the answer, so one helper serves several response shapes.
        return ok(record(key, page(views, r), "totalPage", totalPage(views, r)));
    }

    /** A load-more by what the app holds: the first page of the works not among videoIds (the wids it shows). */
    private static List<JSONObject> notHeld(List<JSONObject> works, Req r) {
        // Without videoIds the held list is just the word "null", so no work is left out.
        List<String> held = Arrays.asList(String.valueOf(r.str("videoIds")).split(","));
        works.removeIf(o -> held.contains(o.getString("wid")));
        // Not paged: the first pageSize works left, in the given order.
        return new ArrayList<>(works.subList(0, Math.min(works.size(), r.pageSize())));
    }

    private static List<JSONObject> topicWorks(Object topicId) {
        return tagged("opus", topicId);
    }

    /** The records of a kind whose topicidMany lists the topic. */
    private static List<JSONObject> tagged(String kind, Object topicId) {
        // A missing topicidMany becomes the text "null". Ids are compared as text, so topic 7
        // matches "3,7" but not "17".
        return db().find(kind, o -> Arrays.asList(String.valueOf(o.getString("topicidMany")).split(",")).contains(String.valueOf(topicId)));
    }

    private static List<JSONObject> byIds(String ids, Function<String, JSONObject> lookUp) {
        List<JSONObject> list = new ArrayList<>();
        // Without ids, an empty list.
        if (ids == null) return list;
        for (String id : ids.split(",")) {
            // Ids are trimmed; blank ones and those the look-up cannot find are skipped.
            JSONObject found = id.trim().isEmpty() ? null : lookUp.apply(id.trim());
            if (found != null) list.add(found);
        }
        return list;
    }

    /** The records that link records point at (by their targetId, else by the id key itself); gone ones are left out. */
    private static List<JSONObject> linked(List<JSONObject> links, String kind, String idKey) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject link : links) {
            // Like, collect and subscribe records point by targetId. Records without that key,
            // such as musicUse, carry the id under idKey itself.
            JSONObject found = db().first(kind, idKey, link.containsKey("targetId") ? link.get("targetId") : link.get(idKey));
            // Links to gone records are skipped, so lists keep only items that still exist.
            if (found != null) list.add(found);
        }
        return list;
    }

    private static boolean contains(JSONObject record, String q, String... keys) {
        for (String key : keys) {
            // A plain, case-sensitive substring test; a missing field never matches.
            if (record.getString(key) != null && record.getString(key).contains(q)) return true;
        }
        return false;
    }

    private static JSONObject bump(String kind, String idKey, int id, String counter) {
        // An unknown id gives the failure answer and changes nothing.
        JSONObject r = db().first(kind, idKey, id);
        if (r == null) return fail("不存在");
        // Counters are stored as text. "41" becomes "42", and a missing counter starts at 0, so it
        // becomes "1".
        r.put(counter, String.valueOf(r.getIntValue(counter) + 1));
        // The answer is the counter's new value as resultString.
        return result(r.getString(counter));
    }

    private static JSONObject likeComment(int userId, int commentId) {
        boolean now = db().toggle("like", "userId", userId, "kind", "comment", "targetId", commentId);
        JSONObject c = db().first("comment", "commentId", commentId);
        // Only a new like on an existing comment notifies its author.
        if (now && c != null) message(c.get("userId"), userId, "like", "赞了你的评论");
        // resultString is the comment's like count, and resultInt the new state.
        return with(result(likes("comment", commentId)), "resultInt", now ? 1 : 0);
    }

    private static JSONObject shared(int userId, String kind, int targetId, String to) {
        // Every share is a new record; to names the channel sent.
        db().add("share", record("userId", userId, "kind", kind, "targetId", targetId, "to", to));
        // The answer counts the shares of this item by everyone.
        return result(db().count("share", "kind", kind, "targetId", targetId));
    }

    private static JSONObject share(Req r, String kind, int targetId) {
        // The recipient comes as friendId, else channel, else platformType, and the share's text
        // as contentText.
        db().add("share", record("userId", r.num("userId"), "kind", kind, "targetId", targetId, "to",
                r.params.getOrDefault("friendId", r.params.getOrDefault("channel", r.str("platformType"))), "text", r.str("contentText")));
        // Works and moments also bump their own share counters; other kinds are only recorded.
        if ("works".equals(kind)) bump("opus", "wid", targetId, "share");
        if ("moments".equals(kind)) bump("dynamic", "dynamicId", targetId, "share");
        return result(db().count("share", "kind", kind, "targetId", targetId));
    }

    private static void creatorList(Map<String, Handler> t, String path, String key, String type) {
        t.put(path, r -> {
            // Items of the given type, newest first.
            List<JSONObject> items = newestFirst(db().where("creatorItem", "type", type));
            return ok(record(key, page(items, r)));
        });
    }

    private static void creatorDelete(Map<String, Handler> t, String path, String idParam) {
        // Deletes by sourceId; no match gives the failure.
        t.put(path, r -> db().remove("creatorItem", "sourceId", r.num(idParam)) > 0
                ? record("status", "ok", "message", "删除成功") : fail("资源不存在"));
    }
}
