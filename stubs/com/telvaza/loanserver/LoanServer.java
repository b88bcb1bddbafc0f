// Stand-in for the loan server, which can't be had: a small working one on the JDK's HTTP server,
// with only the endpoints that the app calls. It keeps its users, codes, cards, withdrawals and forms
// in memory.
// Run: mvn -q compile exec:java [-Dexec.args=PORT]  (default port 8080)
package com.telvaza.loanserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public class LoanServer {
    private final HttpServer server;
    private final SecureRandom random = new SecureRandom();
    private final Gson gson = new Gson();
    /** phone -> the last SMS code sent to it, and the apply_no of a bind-card request. */
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, String> applyNos = new HashMap<>();
    /** captcha token -> its picture code; the last one drawn. */
    private final Map<String, String> captchas = new HashMap<>();
    private String latestCaptcha;
    /** phone -> registered user (user_id, phone, password). */
    private final Map<String, Map<String, String>> users = new HashMap<>();
    /** user id -> that user's bank cards, and the withdrawals it made. */
    private final Map<String, List<Map<String, String>>> cards = new HashMap<>();
    private final Map<String, List<Map<String, String>>> withdrawals = new HashMap<>();
    /** user id -> the identity and basic information it sent. */
    private final Map<String, Map<String, String>> profiles = new HashMap<>();

    public LoanServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    public static void main(String[] args) throws IOException {
        LoanServer loanServer = new LoanServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Loan server on http://localhost:" + loanServer.start() + "/");
    }

    /** Starts serving; returns the port. */
    public int start() {
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The code that the last SMS to phone carried. */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** The code that the last picture code drawn shows. */
    public synchronized String latestCaptcha() {
        return latestCaptcha;
    }

    public synchronized List<Map<String, String>> cards(String userId) {
        return cards.get(userId);
    }

    public synchronized List<Map<String, String>> withdrawals(String userId) {
        return withdrawals.get(userId);
    }

    public synchronized Map<String, String> profile(String userId) {
        return profiles.get(userId);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        Map<String, String> p = params(exchange);
        Object answer;
        switch (exchange.getRequestURI().getPath()) {
            case "/borrow/send_bind_card_code":
                answer = sendBindCardCode(p);
                break;
            case "/bankcard/add":
                answer = addBankCard(p);
                break;
            case "/borrow/offer":
                answer = answer("success", "", offer());
                break;
            case "/borrow/withdraw_info":
                answer = answer("success", "", withdrawInfo(p.get("user_id")));
                break;
            case "/borrow/repayment_plan":
                answer = answer("success", "", repaymentPlan());
                break;
            case "/borrow/withdraw":
                answer = withdraw(p.get("user_id"));
                break;
            case "/user/identity":
                answer = saveProfile(p, null, "身份信息已提交");
                break;
            case "/user/base_info":
                answer = saveProfile(p, "id_card", "基本信息已提交");
                break;
            case "/user/captcha":
                send(exchange, "image/png", captcha(p.get("token")));
                return;
            case "/user/send_register_code":
                answer = sendRegisterCode(p);
                break;
            case "/user/register":
                answer = register(p);
                break;
            default:
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
        }
        send(exchange, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private static final double FEE_RATE = 0.1;
    private static final double MONTH_RATE = 0.02;
    private static final int FENQI_MAX = 10000;

    /** What is lent: the gold card by days, the platinum card by monthly instalments. */
    private static Map<String, Object> offer() {
        Map<String, Object> offer = new LinkedHashMap<>();
        offer.put("min_money", 500);
        offer.put("max_money", 3000);
        offer.put("step", 100);
        offer.put("terms", new int[]{7, 14});
        offer.put("day_rate", 0.001);
        offer.put("fee_rate", FEE_RATE);
        offer.put("fenqi_min", 3000);
        offer.put("fenqi_max", FENQI_MAX);
        offer.put("fenqi_periods", new int[]{3, 6, 9, 12});
        offer.put("month_rate", MONTH_RATE);
        return offer;
    }

    /** A withdrawal is the platinum card's largest amount over its fewest instalments. */
    private static final int WITHDRAW_MONEY = FENQI_MAX;
    private static final int WITHDRAW_PERIODS = 3;

    private Map<String, String> withdrawInfo(String userId) {
        Map<String, String> info = new LinkedHashMap<>();
        info.put("money", String.valueOf(WITHDRAW_MONEY));
        info.put("term", WITHDRAW_PERIODS + "期");
        info.put("valid_date", LocalDate.now().plusDays(7).toString());
        info.put("received", String.format("%.2f", WITHDRAW_MONEY * (1 - FEE_RATE)));
        Map<String, String> card = lastCard(userId);
        info.put("bank_card", card == null ? "" : card.get("bank_type") + " 尾号" + card.get("card_number").substring(card.get("card_number").length() - 4));
        return info;
    }

    private static Map<String, Object> repaymentPlan() {
        List<Map<String, String>> rows = new ArrayList<>();
        for (int i = 1; i <= WITHDRAW_PERIODS; i++) {
            Map<String, String> row = new LinkedHashMap<>();
            row.put("date", LocalDate.now().plusMonths(i).toString());
            row.put("money", String.format("%.2f", WITHDRAW_MONEY * (1.0 / WITHDRAW_PERIODS + MONTH_RATE)));
            rows.add(row);
        }
        Map<String, Object> plan = new LinkedHashMap<>();
        plan.put("youhui", "暂无可用优惠券");
        plan.put("list", rows);
        return plan;
    }

    private Object withdraw(String userId) {
        Map<String, String> card = lastCard(userId);
        if (card == null) return answer("error", "请先添加银行卡", null);
        Map<String, String> withdrawal = withdrawInfo(userId);
        withdrawals.computeIfAbsent(userId, k -> new ArrayList<>()).add(withdrawal);
        return answer("success", "提现申请已提交", null);
    }

    private Map<String, String> lastCard(String userId) {
        List<Map<String, String>> list = cards.get(userId);
        return list == null ? null : list.get(list.size() - 1);
    }

    private Object sendBindCardCode(Map<String, String> p) {
        String phone = p.get("phone");
        if (!isPhone(phone)) return answer("error", "手机号格式错误", null);
        String applyNo = "A" + System.currentTimeMillis() + random.nextInt(1000);
        applyNos.put(phone, applyNo);
        sendSms(phone);
        Map<String, String> data = new HashMap<>();
        data.put("apply_no", applyNo);
        return answer("success", "验证码已发送", data);
    }

    private Object addBankCard(Map<String, String> p) {
        String phone = p.get("phone");
        if (!smsCodeMatches(phone, p.get("sms_code"))) return answer("error", "验证码错误", null);
        if (!p.get("apply_no").equals(applyNos.get(phone))) return answer("error", "申请单号无效", null);
        smsCodes.remove(phone);
        applyNos.remove(phone);
        Map<String, String> card = new LinkedHashMap<>();
        for (String key : new String[]{"bank_type", "card_number", "opening_bank", "phone"}) card.put(key, p.get(key));
        cards.computeIfAbsent(p.get("user_id"), k -> new ArrayList<>()).add(card);
        return answer("success", "绑卡成功", null);
    }

    /** A fresh four-digit code for token, drawn as seven-segment digits on a PNG. */
    private byte[] captcha(String token) throws IOException {
        String code = String.format("%04d", random.nextInt(10000));
        captchas.put(token, code);
        latestCaptcha = code;
        BufferedImage image = new BufferedImage(100, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 100, 40);
        g.setColor(new Color(60, 60, 160));
        // segments a, b, c, d, e, f, g as x, y, width, height within a 14 x 28 digit
        int[][] segments = {{0, 0, 14, 3}, {11, 0, 3, 14}, {11, 14, 3, 14}, {0, 25, 14, 3}, {0, 14, 3, 14}, {0, 0, 3, 14}, {0, 13, 14, 3}};
        int[] digits = {0x3f, 0x06, 0x5b, 0x4f, 0x66, 0x6d, 0x7d, 0x07, 0x7f, 0x6f};
        for (int i = 0; i < 4; i++) {
            int mask = digits[code.charAt(i) - '0'];
            for (int s = 0; s < 7; s++) {
                if ((mask >> s & 1) == 1) {
                    int[] r = segments[s];
                    g.fillRect(12 + i * 22 + r[0], 6 + r[1], r[2], r[3]);
                }
            }
        }
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    private Object sendRegisterCode(Map<String, String> p) {
        String phone = p.get("phone");
        String captcha = captchas.get(p.get("token"));
        if (captcha == null || !captcha.equals(p.get("captcha"))) return answer("error", "图形验证码错误", null);
        if (!isPhone(phone)) return answer("error", "手机号格式错误", null);
        if (users.containsKey(phone)) return answer("error", "该手机号已注册", null);
        sendSms(phone);
        return answer("success", "验证码已发送", null);
    }

    private Object register(Map<String, String> p) {
        String phone = p.get("phone");
        if (!smsCodeMatches(phone, p.get("sms_code"))) return answer("error", "验证码错误", null);
        if (users.containsKey(phone)) return answer("error", "该手机号已注册", null);
        smsCodes.remove(phone);
        Map<String, String> data = new LinkedHashMap<>();
        data.put("user_id", String.valueOf(10000 + users.size() + 1));
        data.put("phone", phone);
        Map<String, String> user = new HashMap<>(data);
        user.put("password", p.get("password"));
        users.put(phone, user);
        return answer("success", "注册成功", data);
    }

    /** Stores a form step for its user once every field is filled; needs: a field an earlier step must have sent. */
    private Object saveProfile(Map<String, String> p, String needs, String msg) {
        Map<String, String> profile = profiles.computeIfAbsent(p.get("user_id"), k -> new LinkedHashMap<>());
        if (needs != null && !profile.containsKey(needs)) return answer("error", "请先完成身份认证", null);
        if (p.containsValue("")) return answer("error", "请填写完整信息", null);
        if (p.containsKey("id_card") && !p.get("id_card").matches("\\d{17}[\\dXx]")) return answer("error", "身份证号格式错误", null);
        profile.putAll(p);
        return answer("success", msg, null);
    }

    private boolean smsCodeMatches(String phone, String code) {
        return code != null && code.equals(smsCodes.get(phone));
    }

    private void sendSms(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        System.out.println("SMS to " + phone + ": " + code);
    }

    private static boolean isPhone(String phone) {
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }

    private static Map<String, Object> answer(String status, String msg, Object data) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("status", status);
        answer.put("msg", msg);
        answer.put("data", data);
        return answer;
    }

    /** The query's and the form body's fields. */
    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        InputStream in = exchange.getRequestBody();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1; ) body.write(buffer, 0, n);
        for (String part : ((query == null ? "" : query) + "&" + body.toString("UTF-8")).split("&")) {
            int eq = part.indexOf('=');
            if (eq > 0) params.put(URLDecoder.decode(part.substring(0, eq), "UTF-8"), URLDecoder.decode(part.substring(eq + 1), "UTF-8"));
        }
        return params;
    }

    private static void send(HttpExchange exchange, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
