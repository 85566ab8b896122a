package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.imageio.ImageIO;

/**
 * The backend replacement's state, in memory: users, sessions, SMS codes, follows and praises,
 * comments, orders, ledger and uploads, plus the match, article, expert and scheme data loaded
 * from data.json (dates relative to today), and the JSON shapes the app reads.
 */
class Store {

    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static class User {
        int id, money, dashen, apply, anum, hit, win, created = now();
        String mobile = "", pwd = "", username = "", nickname = "", bio = "", avatar = "", alipayName = "", alipayNumber = "";
        JSONObject application;
    }

    static class Req {
        final JSONObject p = new JSONObject();
        final Map<String, byte[]> files = new HashMap<>();
        String token;
        User user;

        String s(String k) {
            Object v = p.get(k);
            return v == null ? "" : v.toString().trim();
        }

        int i(String k) {
            try {
                return (int) Double.parseDouble(s(k));
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        User need() {
            if (user == null) {
                throw new Fail(401, "请先登录");
            }
            return user;
        }
    }

    String base;
    int seq = 1000, version = 4;
    String downloadUrl = "";
    JSONObject data;
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, User> sessions = new HashMap<>();
    final Map<String, String> pending = new HashMap<>(), codes = new HashMap<>();
    final Set<String> marks = new HashSet<>();
    final List<JSONObject> football = new ArrayList<>(), basketball = new ArrayList<>(), schemes = new ArrayList<>(),
            articles = new ArrayList<>(), comments = new ArrayList<>(), orders = new ArrayList<>(), ledger = new ArrayList<>(),
            feedback = new ArrayList<>();
    final Map<Integer, JSONObject> fdetail = new HashMap<>();
    final Map<Integer, JSONArray> btext = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();

    void load() throws IOException {
        InputStream in = Store.class.getResourceAsStream("data.json");
        data = JSON.parseObject(new String(readAll(in != null ? in : new FileInputStream("stubs/backend/data.json")), StandardCharsets.UTF_8));
        Map<Integer, String> leagues = new HashMap<>();
        for (JSONObject l : list("leagues")) {
            leagues.put(l.getIntValue("id"), l.getString("name"));
        }
        for (JSONObject m : list("football")) {
            LocalDateTime t = at(m);
            int id = m.getIntValue("id"), status = m.getIntValue("status");
            put(m, "type", 1, "lsname", leagues.get(m.getIntValue("lsid")), "begin", String.valueOf(t.atZone(ZoneId.systemDefault()).toEpochSecond()),
                    "begin_date", t.toLocalDate().toString(), "begin1", t.format(DateTimeFormatter.ofPattern("HH:mm:ss")),
                    "begin2", t.toLocalDate().toString(), "image1", pic(m.getIntValue("team1id")), "image2", pic(m.getIntValue("team2id")),
                    "s1", m.getIntValue("s1"), "s2", m.getIntValue("s2"), "half1", m.getIntValue("half1"), "half2", m.getIntValue("half2"),
                    "result", "", "user_id", 0, "score1", 0, "score2", 0, "lsids", "");
            football.add(m);
            JSONObject stats = o("id", id, "team1id", m.get("team1id"), "team2id", m.get("team2id"));
            for (Map.Entry<String, Object> e : data.getJSONObject("fstats").entrySet()) {
                stats.put(e.getKey(), status == 0 ? 0 : e.getValue());
            }
            JSONArray text = new JSONArray();
            if (status != 0) {
                for (JSONObject x : tpl("ftext", m.getString("team1"), m.getString("team2")).getJSONArray("v").toJavaList(JSONObject.class)) {
                    text.add(0, put(x, "id", ++seq));
                }
            }
            JSONObject odds = new JSONObject();
            for (String kind : ODDS.keySet()) {
                JSONArray rows = new JSONArray();
                for (Object r : data.getJSONObject("fodds").getJSONArray(kind)) {
                    JSONArray v = (JSONArray) r;
                    rows.add(oddsRow(m, kind, v.getString(0), v.getString(1), v.getString(2)));
                }
                odds.put(kind, rows);
            }
            fdetail.put(id, o("stats", stats, "text", text, "odds", odds));
        }
        for (JSONObject m : list("basketball")) {
            LocalDateTime t = at(m);
            JSONArray q = (JSONArray) m.remove("q");
            int s1 = 0, s2 = 0;
            for (int i = 0; i < 8; i++) {
                m.put((i % 2 == 0 ? "hs" : "as") + (i / 2 + 1), q.getIntValue(i));
                s1 += i % 2 == 0 ? q.getIntValue(i) : 0;
                s2 += i % 2 == 1 ? q.getIntValue(i) : 0;
            }
            String hm = t.format(DateTimeFormatter.ofPattern("HH:mm"));
            put(m, "type", 2, "s1", s1, "s2", s2, "begin", t.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")), "begin1", hm, "begin3", hm,
                    "begin_date", t.toLocalDate().toString());
            boolean started = m.getIntValue("status") != 1;
            for (Map.Entry<String, Object> e : data.getJSONObject("bstats").entrySet()) {
                m.put(e.getKey(), started ? e.getValue() : 0);
            }
            basketball.add(m);
            JSONArray text = new JSONArray();
            if (started) {
                for (JSONObject x : tpl("btext", m.getString("home"), m.getString("away")).getJSONArray("v").toJavaList(JSONObject.class)) {
                    text.add(0, put(x, "s1", s1, "s2", s2));
                }
            }
            btext.put(m.getIntValue("id"), text);
        }
        football.sort((a, b) -> a.getString("begin").compareTo(b.getString("begin")));
        basketball.sort((a, b) -> a.getString("begin").compareTo(b.getString("begin")));
        for (JSONObject e : list("experts")) {
            User u = new User();
            u.id = e.getIntValue("id");
            u.username = e.getString("username");
            u.nickname = e.getString("nickname");
            u.bio = e.getString("bio");
            u.avatar = pic(u.id);
            u.dashen = 1;
            u.anum = e.getIntValue("anum");
            u.hit = e.getIntValue("hit");
            u.win = e.getIntValue("win");
            users.put(u.id, u);
        }
        for (String k : new String[]{"schemes", "articles"}) {
            for (JSONObject a : list(k)) {
                put(a, "createtime", now() - a.getIntValue("hours") * 3600).remove("hours");
                (k.equals("schemes") ? schemes : articles).add(0, a);
            }
        }
    }

    static final Map<String, String[]> ODDS = new LinkedHashMap<>();

    static {
        ODDS.put("let", new String[]{"let_m", "let_t", "let_g"});
        ODDS.put("size", new String[]{"big", "size_t", "little"});
        ODDS.put("corner", new String[]{"corner_big", "corner_t", "corner_little"});
    }

    JSONObject oddsRow(JSONObject m, String kind, String a, String t, String b) {
        JSONObject row = o("id", ++seq, "cid", m.get("id"), "company_id", 2, "s1", m.get("s1"), "s2", m.get("s2"), "result", "",
                "team1id", m.get("team1id"), "team2id", m.get("team2id"), "begin_time", Integer.parseInt(m.getString("begin")), "record_time", now());
        for (String[] names : ODDS.values()) {
            for (String n : names) {
                row.put(n, "");
            }
        }
        String[] n = ODDS.get(kind);
        return put(row, n[0], a, n[1], t, n[2], b);
    }

    List<JSONObject> list(String key) {
        return data.getJSONArray(key).toJavaList(JSONObject.class);
    }

    /** A template of data.json with $T1 and $T2 replaced by the two team names. */
    JSONObject tpl(String key, String t1, String t2) {
        return JSON.parseObject("{\"v\":" + data.getString(key).replace("$T1", t1).replace("$T2", t2) + "}");
    }

    private static LocalDateTime at(JSONObject m) {
        LocalDateTime t = m.containsKey("ago") ? LocalDateTime.now().withSecond(0).withNano(0).minusMinutes(m.getIntValue("ago"))
                : LocalDate.now().plusDays(m.getIntValue("day")).atTime(LocalTime.parse(m.getString("time")));
        m.remove("ago");
        m.remove("day");
        m.remove("time");
        return t;
    }

    String pic(int n) {
        return base + "/files/pic/" + n + ".png";
    }

    /** A placeholder picture: one solid disc whose colour follows the number. */
    static byte[] png(int n) throws IOException {
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 96, 96);
        g.setColor(Color.getHSBColor(n * 0.618f % 1, 0.7f, 0.8f));
        g.fillOval(8, 8, 80, 80);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    // ---- marks: follows (F football, B basketball, U user), praises (A article, C comment), purchases (P)

    boolean has(String kind, int target, User me) {
        return me != null && marks.contains(kind + target + ":" + me.id);
    }

    void toggle(String kind, int target, User me, int type) {
        if (type != 1 && type != 2) {
            throw new Fail(400, "参数错误");
        }
        if (type == 1) {
            marks.add(kind + target + ":" + me.id);
        } else {
            marks.remove(kind + target + ":" + me.id);
        }
    }

    int count(String kind, int target) {
        int n = 0;
        for (String k : marks) {
            n += k.startsWith(kind + target + ":") ? 1 : 0;
        }
        return n;
    }

    // ---- lookups and shapes

    static JSONObject find(List<JSONObject> l, int id, String what) {
        for (JSONObject m : l) {
            if (m.getIntValue("id") == id) {
                return m;
            }
        }
        throw new Fail(404, what + "不存在");
    }

    User user(int id) {
        User u = users.get(id);
        if (u == null) {
            throw new Fail(404, "用户不存在");
        }
        return u;
    }

    JSONObject user(User u, User me) {
        return o("id", u.id, "group_id", 0, "username", u.username, "nickname", u.nickname, "bio", u.bio, "email", "",
                "mobile", u == me ? u.mobile : "", "avatar", u.avatar, "level", 0, "gender", 0, "money", u.money, "createtime", u.created,
                "updatetime", u.created, "status", "normal", "is_flow", has("U", u.id, me) ? 1 : 0, "is_dashen", u.dashen);
    }

    static boolean foot(JSONObject m) {
        return m.getIntValue("type") == 1;
    }

    static boolean done(JSONObject m) {
        return m.getIntValue("status") == (foot(m) ? -1 : 10);
    }

    static boolean live(JSONObject m) {
        int s = m.getIntValue("status");
        return foot(m) ? s >= 1 && s <= 7 && s != 4 : s >= 2 && s <= 9 || s == 16;
    }

    JSONObject match(JSONObject m, User me) {
        return put(m.clone(), "is_flow", has(foot(m) ? "F" : "B", m.getIntValue("id"), me));
    }

    /** Matches of a list request: type 0 today's and live ones, 1 unfinished and 2 finished ones on begin_date. */
    List<JSONObject> pick(List<JSONObject> all, Req r, boolean leagues) {
        int type = r.i("type");
        String day = (type == 0 ? LocalDate.now() : date(r.s("begin_date"))).toString();
        List<String> ls = leagues && !r.s("lsids").isEmpty() ? Arrays.asList(r.s("lsids").split(",")) : null;
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject m : all) {
            boolean on = day.equals(m.getString("begin_date"));
            if ((type == 0 ? on || live(m) : on && done(m) == (type == 2)) && (ls == null || ls.contains(m.getString("lsid")))) {
                out.add(match(m, r.user));
            }
        }
        return page(out, r);
    }

    List<JSONObject> followed(List<JSONObject> all, Req r, String key) {
        List<JSONObject> mine = new ArrayList<>();
        for (JSONObject m : all) {
            if (has(foot(m) ? "F" : "B", m.getIntValue("id"), r.need())) {
                mine.add(match(m, r.user));
            }
        }
        Map<String, List<JSONObject>> days = new LinkedHashMap<>();
        for (JSONObject m : page(mine, r)) {
            days.computeIfAbsent(m.getString("begin_date"), k -> new ArrayList<>()).add(m);
        }
        List<JSONObject> out = new ArrayList<>();
        for (Map.Entry<String, List<JSONObject>> e : days.entrySet()) {
            out.add(o("date", e.getKey(), key, e.getValue()));
        }
        return out;
    }

    List<JSONObject> calendar(List<JSONObject> all, Req r) {
        LocalDate month = date(r.s("begin_date"));
        Map<String, Integer> days = new TreeMap<>();
        for (JSONObject m : all) {
            LocalDate d = LocalDate.parse(m.getString("begin_date"));
            if (d.getYear() == month.getYear() && d.getMonth() == month.getMonth() && done(m) == (r.i("type") == 2)) {
                days.merge(d.toString(), 1, Integer::sum);
            }
        }
        List<JSONObject> out = new ArrayList<>();
        for (Map.Entry<String, Integer> e : days.entrySet()) {
            out.add(o("begin_date", e.getKey(), "num", e.getValue()));
        }
        return out;
    }

    int commentCount(int aid) {
        int n = 0;
        for (JSONObject c : comments) {
            n += c.getIntValue("aid") == aid ? 1 : 0;
        }
        return n;
    }

    JSONObject comment(JSONObject c, User me) {
        int id = c.getIntValue("id");
        JSONObject out = put(c.clone(), "user", user(users.get(c.getIntValue("user_id")), me), "num", count("C", id), "is_praise", has("C", id, me));
        if (c.getIntValue("pid") == 0) {
            List<JSONObject> replies = new ArrayList<>();
            for (JSONObject x : comments) {
                if (x.getIntValue("pid") == id) {
                    replies.add(0, comment(x, me));
                }
            }
            out.put("child_comment", replies);
        }
        return out;
    }

    boolean paid(JSONObject s, User me) {
        return me != null && (me.id == s.getIntValue("user_id") || has("P", s.getIntValue("id"), me));
    }

    JSONObject guessing(JSONObject s, User me) {
        JSONObject m = find(football, s.getIntValue("match_id"), "比赛");
        User e = user(s.getIntValue("user_id"));
        int id = s.getIntValue("id");
        return o("id", id, "type", 1, "arc_id", id, "user_id", e.id, "match_id", m.get("id"), "match", match(m, me), "anum", e.anum,
                "hit", e.hit, "win", e.win, "hit_rate", e.anum == 0 ? 0 : e.hit * 100 / e.anum, "status", done(m) ? s.getIntValue("hit") == 1 ? 1 : 2 : 0,
                "is_dashen", e.dashen, "createtime", s.get("createtime"), "updatetime", s.get("createtime"));
    }

    JSONObject bill(JSONObject s, User me) {
        int id = s.getIntValue("id");
        return o("id", id, "price", s.getString("price"), "content", s.getString("content"), "maindata",
                o("id", id, "user_id", s.get("user_id"), "title", s.getString("title"), "status", "normal", "art_type", 1,
                        "createtime", s.get("createtime"), "updatetime", s.get("createtime"), "parise_num", count("A", id), "is_parise", has("A", id, me),
                        "comments", commentCount(id), "userinfo", user(user(s.getIntValue("user_id")), me)));
    }

    JSONObject programme(JSONObject s, User me) {
        JSONObject m = find(football, s.getIntValue("match_id"), "比赛");
        return o("guessing", guessing(s, me), "bill", bill(s, me), "is_paid", paid(s, me) ? 1 : 0, "image_1", m.get("image1"),
                "image_2", m.get("image2"), "let", fdetail.get(m.getIntValue("id")).getJSONObject("odds").get("let"));
    }

    JSONObject article(JSONObject a, User me) {
        int id = a.getIntValue("id");
        return put(a.clone(), "status", "normal", "model_id", 1, "image", pic(id), "updatetime", a.get("createtime"), "user_id", 0,
                "likes", String.valueOf(count("A", id)), "dislikes", "0", "views", String.valueOf(a.getIntValue("views")), "weigh", "0",
                "tags", "", "momo", "", "comments", commentCount(id), "parise_num", count("A", id), "is_parise", has("A", id, me));
    }

    void ledger(User u, int status, int money, String memo) {
        int before = u.money;
        u.money += money;
        ledger.add(o("id", ++seq, "user_id", u.id, "createtime", now(), "updatetime", now(), "status", status, "memo", memo,
                "money_type", "apk", "before", before, "after", u.money, "money", money));
    }

    // ---- helpers

    static int now() {
        return (int) (System.currentTimeMillis() / 1000);
    }

    /** A date sent by the app: "yyyy-MM-dd", "yyyy-M-d", or Unix seconds or milliseconds. */
    static LocalDate date(String s) {
        String[] p = s.split("\\D+");
        try {
            if (p.length >= 3) {
                return LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
            }
            long n = Long.parseLong(p[0]);
            return Instant.ofEpochSecond(n > 100000000000L ? n / 1000 : n).atZone(ZoneId.systemDefault()).toLocalDate();
        } catch (RuntimeException e) {
            throw new Fail(400, "日期格式不正确");
        }
    }

    static <T> List<T> page(List<T> l, Req r) {
        int size = r.i("pagesize") > 0 ? r.i("pagesize") : 25, from = (Math.max(r.i("pageno"), 1) - 1) * size;
        return from >= l.size() ? Collections.<T>emptyList() : new ArrayList<>(l.subList(from, Math.min(l.size(), from + size)));
    }

    static JSONObject o(Object... kv) {
        return put(new JSONObject(true), kv);
    }

    static JSONObject put(JSONObject j, Object... kv) {
        for (int i = 0; i < kv.length; i += 2) {
            j.put((String) kv[i], kv[i + 1]);
        }
        return j;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        in.close();
        return out.toByteArray();
    }
}
