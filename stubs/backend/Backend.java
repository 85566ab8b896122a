package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Working replacement of the app's backend on this machine: the HTTPS API (target/backend.p12) and,
 * on the HTTP port + 1, the four WebSockets. start() binds to the host:port of the system property
 * backend.address, or to a free loopback port, and sets that property; stop() ends both servers.
 */
public class Backend extends Store {

    public static final String PROPERTY = "backend.address";

    public final Sms sms = new Sms();
    public final TopUp topUp = new TopUp();
    private final Map<String, Function<Req, Object>> routes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private HttpsServer http;
    private Sockets sockets;

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("[backend] listening on " + System.getProperty(PROPERTY) + " (WebSockets on the next port)");
    }

    public static Backend start() throws Exception {
        String address = System.getProperty(PROPERTY, "");
        int colon = address.lastIndexOf(':');
        InetAddress host = address.isEmpty() ? InetAddress.getLoopbackAddress() : InetAddress.getByName(address.substring(0, colon));
        int port = address.isEmpty() ? freePort(host) : Integer.parseInt(address.substring(colon + 1));
        String name = address.isEmpty() ? host.getHostAddress() : address.substring(0, colon);
        char[] password = "changeit".toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream("target/backend.p12")) {
            keys.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);

        Backend b = new Backend();
        b.base = "https://" + name + ":" + port;
        b.load();
        b.http = HttpsServer.create(new InetSocketAddress(host, port), 0);
        b.http.setHttpsConfigurator(new HttpsConfigurator(ssl));
        b.http.createContext("/", b::handle);
        b.http.start();
        b.sockets = new Sockets(new InetSocketAddress(host, port + 1), ssl);
        b.sockets.begin();
        System.setProperty(PROPERTY, name + ":" + port);
        return b;
    }

    public void stop() throws InterruptedException {
        http.stop(0);
        sockets.stop(1000);
        System.clearProperty(PROPERTY);
    }

    private static int freePort(InetAddress host) {
        while (true) {
            try (ServerSocket a = new ServerSocket(0, 1, host); ServerSocket ignored = new ServerSocket(a.getLocalPort() + 1, 1, host)) {
                return a.getLocalPort();
            } catch (IOException e) {
                // the next port is taken: try another pair
            }
        }
    }

    // ---- what a run or test can change: the app version, and live match events pushed to the sockets

    public synchronized void setVersion(int versionCode, String url) {
        version = versionCode;
        downloadUrl = url;
    }

    /** The expert application (name, age, number) last sent by the user of this session token, or null. */
    public synchronized JSONObject application(String token) {
        return sessions.get(token).application;
    }

    /** Records a football score and status, and pushes it to the live list (/ws/instant). */
    public synchronized void updateFootballScore(int id, int s1, int s2, int status) {
        put(find(football, id, "比赛"), "s1", s1, "s2", s2, "status", status);
        sockets.push("/ws/instant", 0, Collections.singletonList(o("id", id, "s1", s1, "s2", s2, "status", String.valueOf(status))));
    }

    /** Adds a text event (type 0 referee, 1 goal, 2 corner, 3 yellow card) to a match's feed and pushes it (/ws/competition). */
    public synchronized void addFootballText(int cid, int type, String text, String time) {
        JSONObject t = o("id", ++seq, "type", type, "data", text, "time", time);
        fdetail.get(find(football, cid, "比赛").getIntValue("id")).getJSONArray("text").add(0, t);
        sockets.push("/ws/competition", cid, o("text", t.toJSONString(), "competition", "", "odds", ""));
    }

    /** Adds an odds row ("let": let_m, let_t, let_g; "size": big, size_t, little) and pushes it (/ws/competition). */
    public synchronized void addFootballOdds(int cid, String kind, String a, String t, String b) {
        JSONObject row = oddsRow(find(football, cid, "比赛"), kind, a, t, b);
        fdetail.get(cid).getJSONObject("odds").getJSONArray(kind).add(row);
        sockets.push("/ws/competition", cid, o("text", "", "competition", "", "odds", o(kind, row).toJSONString()));
    }

    /** Records a basketball status and quarter scores (hs1, as1, hs2, as2, ...) and pushes them (/ws/basketball/instant, /ws/basketball/detail). */
    public synchronized void updateBasketball(int id, int status, int... quarters) {
        JSONObject m = put(find(basketball, id, "比赛"), "status", status);
        for (int i = 0; i < quarters.length; i++) {
            m.put((i % 2 == 0 ? "hs" : "as") + (i / 2 + 1), quarters[i]);
        }
        m.put("s1", m.getIntValue("hs1") + m.getIntValue("hs2") + m.getIntValue("hs3") + m.getIntValue("hs4"));
        m.put("s2", m.getIntValue("as1") + m.getIntValue("as2") + m.getIntValue("as3") + m.getIntValue("as4"));
        JSONObject tab = new JSONObject(true);
        for (String k : "id capot_m capot_g capot_tie hs1 as1 hs2 as2 hs3 as3 hs4 as4".split(" ")) {
            tab.put(k, m.get(k));
        }
        sockets.push("/ws/basketball/instant", 0, Collections.singletonList(tab));
        sockets.push("/ws/basketball/detail", id, o("competition", m, "text", o("s1", m.get("s1"), "s2", m.get("s2"))));
    }

    /** Closes every open WebSocket from the server's side, as a dropped connection does. */
    public synchronized void closeSockets() {
        for (org.java_websocket.WebSocket c : sockets.getConnections()) {
            c.close();
        }
    }

    /** Adds a text event to a basketball match's feed and pushes it (/ws/basketball/detail). */
    public synchronized void addBasketballText(int id, String text, String time) {
        JSONObject m = find(basketball, id, "比赛"), t = o("s1", m.get("s1"), "s2", m.get("s2"), "time", time, "data", text);
        btext.get(id).add(0, t);
        sockets.push("/ws/basketball/detail", id, o("competition", new JSONObject(), "text", t));
    }

    // ---- HTTP

    private void on(String path, Function<Req, Object> route) {
        routes.put(path, route);
    }

    private void handle(HttpExchange x) throws IOException {
        String path = x.getRequestURI().toString().replaceFirst("\\?.*", "").replaceAll("/+", "/").replaceFirst("^/", "");
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] out;
        if (path.startsWith("files/")) {
            out = file(path.substring(6));
            type = path.endsWith(".png") ? "image/png" : "application/octet-stream";
            status = out == null ? 404 : 200;
        } else {
            out = JSON.toJSONString(call(path, x)).getBytes(StandardCharsets.UTF_8);
        }
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(status, out == null ? -1 : out.length);
        if (out != null) {
            x.getResponseBody().write(out);
        }
        x.close();
    }

    private synchronized byte[] file(String name) throws IOException {
        Matcher m = Pattern.compile("pic/(\\d+)\\.png").matcher(name);
        if (!files.containsKey(name) && m.matches()) {
            files.put(name, png(Integer.parseInt(m.group(1))));
        }
        return files.get(name);
    }

    private synchronized JSONObject call(String path, HttpExchange x) {
        try {
            Function<Req, Object> route = routes.get(path);
            if (route == null) {
                throw new Fail(404, "接口不存在");
            }
            return o("code", 200, "msg", "ok", "data", route.apply(parse(x)));
        } catch (Fail e) {
            return o("code", e.code, "msg", e.getMessage(), "data", e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            return o("code", 500, "msg", "服务器错误", "data", "服务器错误");
        }
    }

    private Req parse(HttpExchange x) throws IOException {
        Req r = new Req();
        form(r, x.getRequestURI().getRawQuery());
        byte[] body = readAll(x.getRequestBody());
        String type = String.valueOf(x.getRequestHeaders().getFirst("Content-Type"));
        if (type.contains("json")) {
            if (body.length > 0) {
                r.p.putAll(JSON.parseObject(new String(body, StandardCharsets.UTF_8)));
            }
        } else if (type.contains("multipart")) {
            String text = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : text.split(Pattern.quote("--" + type.replaceFirst(".*boundary=\"?([^\";]+).*", "$1")))) {
                int head = part.indexOf("\r\n\r\n");
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head < 0 ? "" : part.substring(0, head));
                if (name.find() && part.length() >= head + 6) {
                    byte[] value = part.substring(head + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
                    if (part.substring(0, head).contains("filename=")) {
                        r.files.put(name.group(1), value);
                    } else {
                        r.p.put(name.group(1), new String(value, StandardCharsets.UTF_8));
                    }
                }
            }
        } else {
            form(r, new String(body, StandardCharsets.UTF_8));
        }
        String token = x.getRequestHeaders().getFirst("token");
        String cookie = x.getRequestHeaders().getFirst("Cookie");
        if ((token == null || token.isEmpty()) && cookie != null) {
            token = cookie.replaceFirst("^.*token=", "").replaceFirst(";.*", "").trim();
        }
        r.token = token == null || token.isEmpty() ? r.s("token") : token;
        r.user = sessions.get(r.token);
        return r;
    }

    private static void form(Req r, String text) throws IOException {
        if (text != null && !text.isEmpty()) {
            for (String pair : text.split("&")) {
                String[] kv = pair.split("=", 2);
                r.p.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
        }
    }

    // ---- accounts

    private User byMobile(String mobile) {
        for (User u : users.values()) {
            if (u.mobile.equals(mobile)) {
                return u;
            }
        }
        return null;
    }

    private String mobile(Req r) {
        if (!r.s("mobile").matches("1\\d{10}")) {
            throw new Fail(400, "请输入正确的手机号");
        }
        return r.s("mobile");
    }

    private void registered(String mobile, int type) {
        if ((byMobile(mobile) != null) != (type == 1)) {
            throw new Fail(400, type == 1 ? "该手机号未注册" : "该手机号已注册");
        }
    }

    private static String hash(String mobile, String password) {
        try {
            return new BigInteger(1, MessageDigest.getInstance("SHA-256").digest((mobile + ":" + password).getBytes(StandardCharsets.UTF_8))).toString(16);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String password(Req r) {
        String p = r.s("password");
        if (!p.equals(r.s("repassword"))) {
            throw new Fail(400, "两次输入的密码不一致");
        }
        if (!p.matches("(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{6,20}")) {
            throw new Fail(400, "请填写6-20位英文加数字组合密码");
        }
        return p;
    }

    private String token() {
        return new BigInteger(130, random).toString(32);
    }

    private JSONObject session(User u) {
        String token = token();
        sessions.put(token, u);
        return o("token", token);
    }

    private JSONObject archive(int aid) {
        for (JSONObject a : concat(articles, schemes)) {
            if (a.getIntValue("id") == aid) {
                return a;
            }
        }
        throw new Fail(404, "文章不存在");
    }

    private static List<JSONObject> concat(List<JSONObject> a, List<JSONObject> b) {
        List<JSONObject> l = new ArrayList<>(a);
        l.addAll(b);
        return l;
    }

    private static int rate(User e) {
        return e.anum == 0 ? 0 : e.hit * 100 / e.anum;
    }

    private Backend() {
        on("api/v1/user/isreg", r -> o("isReg", byMobile(mobile(r)) != null));
        on("api/v1/user/reg/sms", r -> {
            String mobile = mobile(r), code = String.format("%06d", random.nextInt(1000000));
            registered(mobile, r.i("type"));
            codes.put(mobile + ":" + r.i("type"), code + ":" + (now() + 600));
            sms.send(mobile, code);
            return null;
        });
        on("api/v1/user/reg/checkcode", r -> {
            String key = mobile(r) + ":" + r.i("type");
            String[] sent = codes.getOrDefault(key, ":0").split(":");
            if (!r.s("code").equals(sent[0]) || now() > Integer.parseInt(sent[1])) {
                throw new Fail(302, "验证码错误");
            }
            codes.remove(key);
            String token = token();
            pending.put(token, key);
            return o("token", token);
        });
        on("api/v1/user/reged", r -> {
            String mobile = mobile(r), password = password(r);
            if (!(mobile + ":" + r.i("type")).equals(pending.remove(r.token))) {
                throw new Fail(403, "验证已失效，请重新获取验证码");
            }
            registered(mobile, r.i("type"));
            User u = byMobile(mobile);
            if (u == null) {
                u = new User();
                u.id = 100 + users.size();
                u.mobile = mobile;
                u.username = "u" + mobile;
                users.put(u.id, u);
            }
            u.pwd = hash(mobile, password);
            sessions.put(r.token, u);
            return o("token", r.token);
        });
        on("api/v1/user/login", r -> {
            User u = byMobile(r.s("mobile"));
            if (u == null || !u.pwd.equals(hash(u.mobile, r.s("password")))) {
                throw new Fail(400, "手机号或密码错误");
            }
            return session(u);
        });
        on("api/v1/user/repwd", r -> {
            User u = r.need();
            if (!u.pwd.equals(hash(u.mobile, r.s("oldpass")))) {
                throw new Fail(400, "原密码错误");
            }
            if (r.s("password").equals(r.s("oldpass"))) {
                throw new Fail(306, "新密码与原始密码一致");
            }
            u.pwd = hash(u.mobile, password(r));
            sessions.remove(r.token);
            return session(u);
        });
        on("api/v1/user/info", r -> user(r.need(), r.user));
        on("api/v1/user/update", r -> {
            User u = r.need();
            if (r.p.containsKey("nickname") && (r.s("nickname").length() < 2 || r.s("nickname").length() > 20)) {
                throw new Fail(400, "昵称长度为2-20个字符");
            }
            if (r.s("bio").length() > 150) {
                throw new Fail(400, "简介不能超过150字");
            }
            u.nickname = r.p.containsKey("nickname") ? r.s("nickname") : u.nickname;
            u.bio = r.p.containsKey("bio") ? r.s("bio") : u.bio;
            u.avatar = r.p.containsKey("avatar") ? r.s("avatar") : u.avatar;
            return user(u, u);
        });
        on("api/v1/user/bind", r -> {
            User u = r.need();
            if (r.s("alipay_name").isEmpty() || r.s("alipay_number").isEmpty()) {
                throw new Fail(400, "请填写完整的账户信息");
            }
            u.alipayName = r.s("alipay_name");
            u.alipayNumber = r.s("alipay_number");
            return null;
        });
        on("api/v1/dashen/apply", r -> {
            User u = r.need();
            if (u.dashen == 1 || u.apply == 3) {
                throw new Fail(400, u.dashen == 1 ? "您已是大神" : "申请正在审核中");
            }
            u.apply = 3;
            u.application = o("name", r.s("name"), "age", r.s("age"), "number", r.s("number"));
            return o("status", u.apply);
        });
        on("api/v1/user/flow", r -> {
            User me = r.need(), u = user(r.i("follower"));
            if (u == me) {
                throw new Fail(400, "不能关注自己");
            }
            toggle("U", u.id, me, r.i("type"));
            return null;
        });
        on("api/v1/upload", r -> {
            r.need();
            byte[] image = r.files.get("image");
            if (image == null || image.length == 0) {
                throw new Fail(400, "请选择图片");
            }
            String name = "up/" + (++seq);
            files.put(name, image);
            return o("image_url", base + "/files/" + name, "image_save_url", base + "/files/" + name);
        });
        on("api/v1/feedback/send", r -> {
            User u = r.need();
            if (!r.s("type").matches("[123]") || r.s("contents").isEmpty() || r.s("mobile").isEmpty()) {
                throw new Fail(400, "请填写完整的反馈信息");
            }
            feedback.add(o("id", ++seq, "user_id", u.id, "type", r.i("type"), "contents", r.s("contents"), "mobile", r.s("mobile"),
                    "piclist", r.s("piclist"), "createtime", now()));
            return null;
        });
        on("api/v1/version/info", r -> o("oldversion", version, "downloadurl", downloadUrl));

        // ---- football, basketball, hot matches
        on("api/v1/score/football/cate", r -> {
            List<JSONObject> out = list("leagues");
            for (JSONObject l : out) {
                put(l, "parent_id", l.get("id"), "img", "", "marketvalue", "", "team_num", 0, "hot", 1, "player_num", 0);
            }
            return out;
        });
        on("api/v1/score/football/list", r -> pick(football, r, true));
        on("api/v1/score/football/flow", r -> {
            toggle("F", find(football, r.i("cid"), "比赛").getIntValue("id"), r.need(), r.i("type"));
            return null;
        });
        on("api/v1/score/football/flowlist", r -> followed(football, r, "list"));
        on("api/v1/score/football/calendar", r -> calendar(football, r));
        on("api/v1/score/football/league", r -> match(find(football, r.i("cid"), "比赛"), r.user));
        on("api/v1/score/football/details", r -> {
            JSONObject d = fdetail.get(find(football, r.i("cid"), "比赛").getIntValue("id"));
            return put(d.getJSONObject("stats").clone(), "text_live", d.get("text"));
        });
        on("api/v1/score/football/oddslist", r -> {
            JSONObject odds = fdetail.get(find(football, r.i("cid"), "比赛").getIntValue("id")).getJSONObject("odds");
            if (r.s("type").isEmpty()) {
                return odds;
            }
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject row : odds.getJSONArray(r.s("type")).toJavaList(JSONObject.class)) {
                if (row.getIntValue("company_id") == r.i("company_id")) {
                    out.add(row);
                }
            }
            return out;
        });
        on("api/v1/score/football/lineup", r -> {
            JSONObject m = find(football, r.i("cid"), "比赛"), t = tpl("flineup", m.getString("team1"), m.getString("team2")).getJSONObject("v");
            for (int side = 1; side <= 2; side++) {
                JSONArray players = new JSONArray();
                int team = m.getIntValue("team" + side + "id");
                for (int n = 1; n <= 11; n++) {
                    players.add(o("playerid", team * 100 + n, "name", m.getString("team" + side) + " " + n + "号", "number", String.valueOf(n),
                            "head_url", pic(team), "itemType", 0));
                }
                t.put("lineup_player" + side, players);
            }
            return put(t, "id", m.get("id"), "cid", m.get("id"), "team1id", m.get("team1id"), "team2id", m.get("team2id"));
        });
        for (String k : new String[]{"panpei", "basic"}) {
            on("api/v1/score/football/" + k, r -> {
                JSONObject m = find(football, r.i("cid"), "比赛");
                return tpl("f" + k, m.getString("team1"), m.getString("team2")).get("v");
            });
        }
        on("api/v1/basketball/list", r -> o("list", pick(basketball, r, false)));
        on("api/v1/basketball/flow", r -> {
            toggle("B", find(basketball, r.i("cid"), "比赛").getIntValue("id"), r.need(), r.i("type"));
            return null;
        });
        on("api/v1/basketball/flow/list", r -> o("list", followed(basketball, r, "item")));
        on("api/v1/basketball/calendar", r -> calendar(basketball, r));
        on("api/v1/basketball/detail", r -> {
            JSONObject m = find(basketball, r.i("cid"), "比赛");
            List<JSONObject> integral = new ArrayList<>();
            for (String side : new String[]{"home", "away"}) {
                for (JSONObject t : list("bstand")) {
                    if (t.getString("teamname").equals(m.getString(side))) {
                        integral.add(put(t, "teaming", pic(m.getIntValue(side + "id"))));
                    }
                }
            }
            return o("competition", match(m, r.user), "integral", integral, "text", btext.get(m.getIntValue("id")));
        });
        on("api/v1/hot/event", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject m : concat(pick(football, r, false), pick(basketball, r, false))) {
                boolean f = foot(m);
                out.add(o("id", m.get("id"), "type", m.get("type"), "name", m.get(f ? "lsname" : "cate_name"), "team1", m.get(f ? "team1" : "home"),
                        "team2", m.get(f ? "team2" : "away"), "image1", pic(m.getIntValue(f ? "team1id" : "homeid")),
                        "image2", pic(m.getIntValue(f ? "team2id" : "awayid")), "s1", m.get("s1"), "s2", m.get("s2"), "status", m.get("status"),
                        "begin", m.getString("begin_date").substring(5) + " " + m.getString(f ? "begin1" : "begin3").substring(0, 5)));
            }
            return out.subList(0, Math.min(out.size(), 20));
        });

        // ---- articles, banners, comments, praises
        on("api/v1/article/cate", r -> {
            List<JSONObject> out = list("cates");
            for (JSONObject c : out) {
                put(c, "pid", "0", "description", "", "createtime", "", "updatetime", "");
            }
            return out;
        });
        on("api/v1/article/list", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject a : articles) {
                if (a.getIntValue("channel_id") == r.i("pid")) {
                    out.add(article(a, r.user));
                }
            }
            return o("data", page(out, r));
        });
        on("api/v1/block/list", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject b : list("banners")) {
                if (b.getString("name").equals(r.s("name"))) {
                    out.add(put(b, "image", pic(900 + b.getIntValue("id")), "createtime", now(), "updatetime", now()));
                }
            }
            return out;
        });
        on("api/v1/article/details", r -> {
            JSONObject a = find(articles, r.i("id"), "文章");
            a.put("views", a.getIntValue("views") + 1);
            return article(a, r.user);
        });
        on("api/v1/article/commentlist", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject c : comments) {
                if (c.getIntValue("aid") == r.i("aid") && c.getIntValue("pid") == 0) {
                    out.add(0, comment(c, r.user));
                }
            }
            return o("data", page(out, r));
        });
        on("api/v1/article/addcomment", r -> {
            User u = r.need();
            int aid = archive(r.i("aid")).getIntValue("id"), pid = r.i("pid");
            if (pid != 0 && find(comments, pid, "评论").getIntValue("aid") != aid) {
                throw new Fail(400, "评论不存在");
            }
            if (r.s("content").isEmpty()) {
                throw new Fail(400, "评论内容不能为空");
            }
            JSONObject c = o("id", ++seq, "pid", pid, "user_id", u.id, "aid", aid, "type", "archives", "content", r.s("content"),
                    "createtime", now(), "updatetime", now(), "status", "normal");
            comments.add(c);
            return comment(c, u);
        });
        on("api/v1/article/praise", r -> {
            toggle("A", archive(r.i("aid")).getIntValue("id"), r.need(), r.i("type"));
            return null;
        });
        on("api/v1/article/commentpraise", r -> {
            toggle("C", find(comments, r.i("cid"), "评论").getIntValue("id"), r.need(), r.i("type"));
            return null;
        });

        // ---- experts, schemes, orders, ledger, recharge
        on("api/v1/analysis/schemenum", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject m : football) {
                int n = 0;
                for (JSONObject s : schemes) {
                    n += s.getIntValue("match_id") == m.getIntValue("id") ? 1 : 0;
                }
                if (n > 0) {
                    out.add(o("match", match(m, r.user), "arc_count", n));
                }
            }
            out.sort(Comparator.comparing(x -> done(x.getJSONObject("match"))));
            return page(out, r);
        });
        on("api/v1/analysis/flowschemelist", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject s : schemes) {
                if (has("U", s.getIntValue("user_id"), r.need())) {
                    out.add(programme(s, r.user));
                }
            }
            return page(out, r);
        });
        on("api/v1/analysis/getatttachment", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (User e : users.values()) {
                if (e.dashen == 1) {
                    out.add(o("id", e.id, "user_id", e.id, "createtime", e.created, "updatetime", e.created, "url", "", "imagewidth", "",
                            "imageheight", "", "imageframes", 0, "imagetype", "", "userinfo", user(e, r.user),
                            "guessing", o("anum", e.anum, "hit", e.hit, "win", e.win, "hit_rate", rate(e))));
                }
            }
            return page(out, r);
        });
        on("api/v1/analysis/userschemelist", r -> {
            User e = user(r.i("u_id"));
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject s : schemes) {
                if (s.getIntValue("user_id") == e.id) {
                    out.add(programme(s, r.user));
                }
            }
            return o("userinfo", user(e, r.user), "scheme", page(out, r));
        });
        on("api/v1/analysis/matchschemelist", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject s : schemes) {
                if (s.getIntValue("match_id") == r.i("match_id")) {
                    out.add(programme(s, r.user));
                }
            }
            return page(out, r);
        });
        on("api/v1/analysis/schemedetail", r -> programme(find(schemes, r.i("aid"), "方案"), r.user));
        on("api/v1/analysis/schemepaid", r -> {
            User me = r.need();
            JSONObject s = find(schemes, r.i("aid"), "方案");
            int id = s.getIntValue("id"), price = (int) Double.parseDouble(s.getString("price"));
            if (paid(s, me)) {
                return null;
            }
            if (now() >= Integer.parseInt(find(football, s.getIntValue("match_id"), "比赛").getString("begin"))) {
                throw new Fail(400, "比赛已开始，方案停止销售");
            }
            if (me.money < price) {
                throw new Fail(400, "余额不足");
            }
            ledger(me, 2, -price, "购买方案#" + id);
            ledger(user(s.getIntValue("user_id")), 5, price, "方案收入#" + id);
            marks.add("P" + id + ":" + me.id);
            String orderid = "P" + now() + (++seq);
            orders.add(o("id", seq, "orderid", orderid, "archives_id", id, "user_id", me.id, "createtime", now(), "updatetime", now()));
            return o("orderid", orderid);
        });
        on("api/v1/analysis/paidorder", r -> {
            User me = r.need();
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject x : orders) {
                if (x.getIntValue("user_id") == me.id) {
                    JSONObject s = find(schemes, x.getIntValue("archives_id"), "方案");
                    User e = user(s.getIntValue("user_id"));
                    out.add(0, put(x.clone(), "guessing", guessing(s, me), "match", match(find(football, s.getIntValue("match_id"), "比赛"), me),
                            "archive", o("id", s.get("id"), "user_id", e.id, "title", s.get("title"), "createtime", s.get("createtime"),
                                    "updatetime", s.get("createtime"), "userinfo", user(e, me)), "teamInfo", new JSONArray()));
                }
            }
            return o("list", page(out, r));
        });
        on("api/v1/recharge/detail", r -> {
            User me = r.need();
            LocalDate month = date(r.s("date"));
            int tab = r.i("status");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject x : ledger) {
                LocalDate d = date(x.getString("createtime"));
                int money = x.getIntValue("money");
                if (x.getIntValue("user_id") == me.id && d.getYear() == month.getYear() && d.getMonth() == month.getMonth()
                        && (tab == 0 || tab == 1 && money > 0 || tab == 2 && money < 0)) {
                    out.add(0, x);
                }
            }
            return o("list", page(out, r));
        });
        on("api/v1/recharge/create", r -> {
            User me = r.need();
            int amount = r.i("amount");
            if (amount <= 0) {
                throw new Fail(400, "充值金额不正确");
            }
            String orderid = "R" + now() + (++seq);
            boolean paid = topUp.paid();
            if (paid) {
                ledger(me, 1, amount, "充值#" + orderid);
            }
            return o("orderid", orderid, "amount", amount, "paid", paid);
        });
    }
}
