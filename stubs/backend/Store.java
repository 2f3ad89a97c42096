// The backend stand-in: its in-memory state (catalogue, accounts, per-user data), loaded fresh
// from seed.json on the class path, plus the JSON views the endpoints share.
package backend;

import com.google.gson.Gson;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

import backend.BackendServer.ApiError;

final class Store {
    // ---- seed and state records (field names follow seed.json) ----
    static final class Chapter {
        String name;
        int price;
        List<String> text;

        String content() {
            return String.join("\n", text);
        }

        int words() {
            return content().replaceAll("\\s", "").length();
        }
    }

    static final class Book {
        String bookId, bookName, authorName, ftypeId, status, readNumber, imgPath, detail;
        long ago, updateTime;
        List<Chapter> chapters;
    }

    static final class Category {
        String ftypeId, name, channel, img;
        List<String> second;
    }

    static final class Column {
        String listId, listName, secondaryName, listTags, concernNum, listSrcimg;
        int freeDays;
        long freeEndTime;
        List<String> books;
    }

    static final class Module {
        String moduleName, booklistPosition, srcimg, isTop;
        List<String> columns;
    }

    static final class Ad {
        String advertiseId, page, advertiseType, place, advertiseTitle, advertiseRemark, firstTypeName, srcimgApp, jumpType, jumpUrl;
        long ago;
    }

    static final class Booklist {
        String listId, userId, listName, listTags, secondaryName, concernNum;
        List<String> books;
    }

    static final class Reply {
        String commentId, userId, comment;
        long ago, time;
    }

    static final class Comment {
        String commentId, bookId, userId, commentRank, comment;
        long ago, time;
        List<Reply> replies = new ArrayList<>();
        Set<String> likedBy = new HashSet<>();
    }

    static final class Reward {
        String bookId, userId;
        int bookCoin;
        long ago, time;
    }

    static final class Prize {
        String actPrizeRecordId, actId, actType, actName, prizeName, prizeValue, prizeRemark, expireTime;
        long startAgo, endDays, start, end;
    }

    static final class Welfare {
        String title;
        List<Prize> list;
    }

    static final class CdKey {
        String code, prize;
        int coupons, vipDays, uses;
        Set<String> usedBy = new HashSet<>();
    }

    static final class Push {
        String id, title, content, jumpType, jumpUrl;
        long ago;
    }

    static final class Option {
        String id, name;
    }

    static final class Filters {
        List<Option> word, status, updateTime;
    }

    static final class Mark {
        String bookmarkId, bookId, chapterId, pageScale, position;
        long addTime;
    }

    static final class Record {
        String recordId, bookId, chapterId;
        long time;
    }

    static final class Sub {
        String subscribeId, bookId;
        long addTime;
    }

    static final class Purchase {
        int count, cost;
        long time;
    }

    static final class User {
        String userId, userAccount, password, nickName, sex, avatarPic, bindMobile;
        int bookCoin, bookCoupon;
        String isSignTip = "1";
        long vipExpire, mvipExpire, lastSignDay = Long.MIN_VALUE;
        int signNum;
        Map<String, Long> shelf = new LinkedHashMap<>();
        Map<String, Long> stroll = new LinkedHashMap<>();
        Set<String> strollSeen = new HashSet<>();
        Map<String, Record> records = new LinkedHashMap<>();
        List<Mark> marks = new ArrayList<>();
        Set<String> bought = new HashSet<>();
        Map<String, Sub> subs = new LinkedHashMap<>();
        Map<String, Purchase> purchases = new LinkedHashMap<>();
        List<Map<String, Object>> coupons = new ArrayList<>();
        List<Map<String, Object>> recharges = new ArrayList<>();
        Set<String> prizes = new HashSet<>();
        Map<String, Long> readTime = new HashMap<>();
    }

    static final class Seed {
        List<User> users;
        List<Category> categories;
        List<Book> books;
        List<Column> columns;
        Map<String, List<String>> pages;
        List<Module> modules;
        List<Ad> ads;
        List<Booklist> booklists;
        List<Comment> comments;
        List<Reward> rewards;
        List<String> hotKeywords;
        List<Map<String, String>> money, feedbackTypes;
        List<Welfare> welfare;
        List<CdKey> cdkeys;
        List<Push> pushes;
        Filters filters;
    }

    // ---- state ----
    final String base;
    final long started = now();
    final Seed seed;
    final Map<String, Book> books = new LinkedHashMap<>();
    final Map<String, Category> categories = new LinkedHashMap<>();
    final Map<String, Column> columns = new LinkedHashMap<>();
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String[]> sessions = new HashMap<>();   // token -> {userId, loginMode}
    final Map<String, String> smsCodes = new HashMap<>();     // mobile -> last code sent
    final Map<String, Integer> searches = new LinkedHashMap<>();
    final Map<String, Set<String>> hiddenPush = new HashMap<>();
    final Map<String, byte[]> avatars = new HashMap<>();
    final List<Map<String, String>> feedback = new ArrayList<>();
    final Set<String> accesses = new HashSet<>();
    private final SecureRandom random = new SecureRandom();
    private int seq = 1000;

    Store(String base) {
        this.base = base;
        try (Reader in = new InputStreamReader(Store.class.getResourceAsStream("/backend/seed.json"), StandardCharsets.UTF_8)) {
            seed = new Gson().fromJson(in, Seed.class);
        } catch (java.io.IOException e) {
            throw new IllegalStateException("seed.json not readable", e);
        }
        for (Category c : seed.categories) {
            c.img = base + c.img;
            categories.put(c.ftypeId, c);
        }
        for (Book b : seed.books) {
            b.imgPath = base + b.imgPath;
            b.updateTime = started - b.ago * 3600;
            books.put(b.bookId, b);
        }
        for (Column c : seed.columns) {
            c.listSrcimg = base + "img/c" + c.listId + ".png";
            c.freeEndTime = c.freeDays > 0 ? started + c.freeDays * 86400L : 0;
            columns.put(c.listId, c);
        }
        for (User u : seed.users) {
            u.avatarPic = base + u.avatarPic;
            users.put(u.userId, u);
        }
        for (Module m : seed.modules) m.srcimg = base + m.srcimg;
        for (Ad a : seed.ads) if (a.srcimgApp != null) a.srcimgApp = base + a.srcimgApp;
        for (Comment c : seed.comments) {
            c.time = started - c.ago * 3600;
            for (Reply r : c.replies) {
                r.time = started - r.ago * 3600;
                r.commentId = nextId();
            }
        }
        for (Reward r : seed.rewards) r.time = started - r.ago * 3600;
        for (Welfare w : seed.welfare)
            for (Prize p : w.list) {
                p.start = started - p.startAgo * 3600;
                p.end = started + p.endDays * 86400;
            }
        int weight = seed.hotKeywords.size();
        for (String k : seed.hotKeywords) searches.put(k, weight--);
    }

    // ---- small helpers ----
    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static long today() {
        return LocalDate.now().toEpochDay();
    }

    /** An ordered JSON object from name/value pairs. */
    static Map<String, Object> m(Object... kv) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) out.put((String) kv[i], kv[i + 1]);
        return out;
    }

    static String s(long n) {
        return String.valueOf(n);
    }

    String nextId() {
        return s(++seq);
    }

    String newToken() {
        return Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
    }

    String newCode() {
        return String.format("%04d", random.nextInt(10000));
    }

    /**
     * An uploaded avatar, or for a name under img/ a small placeholder PNG of a colour drawn from the
     * name, inside an edge of another shade (book and booklist details draw a cover over a header of
     * the same image). Covers (img/b*) and list images (img/c*) are deep, as those headers and the
     * subject rows write white text over them; the rest are light, as category tiles write #333 text
     * over theirs. Avatars are square.
     */
    byte[] image(String path) {
        if (!path.matches("img/\\w+\\.png")) return avatars.get(path);
        int hue = Color.HSBtoRGB((path.hashCode() * 0x9E3779B1 >>> 16) / 65536f, 1, 1);
        int light = mix(hue, 0xFFFFFF, 0.65), deep = mix(hue, 0, 0.55);
        boolean cover = path.matches("img/[bc]\\d+\\.png");
        BufferedImage img = new BufferedImage(90, path.startsWith("img/avatar") ? 90 : 120, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < img.getWidth(); x++)
            for (int y = 0; y < img.getHeight(); y++) {
                boolean edge = x < 3 || y < 3 || x >= img.getWidth() - 3 || y >= img.getHeight() - 3;
                img.setRGB(x, y, edge == cover ? light : deep);
            }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** The colour moved the given share of the way to another, channel by channel. */
    private static int mix(int rgb, int to, double share) {
        int out = 0;
        for (int shift = 0; shift < 24; shift += 8)
            out |= (int) Math.round((rgb >> shift & 255) * (1 - share) + (to >> shift & 255) * share) << shift;
        return out;
    }

    // ---- lookups ----
    User byToken(String token) {
        String[] s = sessions.get(token);
        return s == null ? null : users.get(s[0]);
    }

    User byAccount(String mobile) {
        for (User u : users.values()) if (mobile.equals(u.userAccount)) return u;
        return null;
    }

    Book book(String bookId) {
        Book b = books.get(bookId);
        if (b == null) throw new ApiError(40004, "书籍不存在");
        return b;
    }

    /** Chapters are numbered 1..n within their book. */
    Chapter chapter(Book b, String chapterId) {
        try {
            return b.chapters.get(Integer.parseInt(chapterId) - 1);
        } catch (NumberFormatException | IndexOutOfBoundsException e) {
            throw new ApiError(40004, "章节不存在");
        }
    }

    Column column(String listId) {
        Column c = columns.get(listId);
        if (c == null) throw new ApiError(40004, "书单不存在");
        return c;
    }

    List<Book> booksOf(List<String> ids) {
        List<Book> out = new ArrayList<>();
        for (String id : ids) if (books.containsKey(id)) out.add(books.get(id));
        return out;
    }

    /** True while the book is in a column whose free window is open. */
    boolean freeNow(Book b) {
        for (Column c : columns.values()) if (c.freeEndTime > now() && c.books.contains(b.bookId)) return true;
        return false;
    }

    /** "0" free, "1" paid and not bought, "2" bought. */
    String charge(User u, Book b, int number) {
        if (b.chapters.get(number - 1).price == 0 || freeNow(b)) return "0";
        return u != null && u.bought.contains(b.bookId + ":" + number) ? "2" : "1";
    }

    int words(Book b) {
        int n = 0;
        for (Chapter c : b.chapters) n += c.words();
        return n;
    }

    boolean paidBook(Book b) {
        for (Chapter c : b.chapters) if (c.price > 0) return true;
        return false;
    }

    static String wordsText(int n) {
        return n < 10000 ? n + "字" : String.format("%.1f万字", n / 10000f);
    }

    int shelfNum(Book b) {
        int n = 0;
        for (User u : users.values()) if (u.shelf.containsKey(b.bookId)) n++;
        return n;
    }

    List<Comment> commentsOf(String bookId) {
        List<Comment> out = new ArrayList<>();
        for (Comment c : seed.comments) if (c.bookId.equals(bookId)) out.add(0, c);
        return out;
    }

    String commentRank(Book b) {
        List<Comment> list = commentsOf(b.bookId);
        float sum = 0;
        for (Comment c : list) sum += Float.parseFloat(c.commentRank);
        return String.format("%.1f", list.isEmpty() ? 8f : sum / list.size());
    }

    /** Pays from coupons first, then coins; 50002 when both together fall short. */
    void pay(User u, int amount) {
        if (u.bookCoupon + u.bookCoin < amount) throw new ApiError(50002, "余额不足，请充值");
        int fromCoupon = Math.min(u.bookCoupon, amount);
        u.bookCoupon -= fromCoupon;
        u.bookCoin -= amount - fromCoupon;
    }

    void grant(User u, int coupons, String source) {
        u.bookCoupon += coupons;
        u.coupons.add(0, m("couponId", nextId(), "bookCoupon", s(coupons), "source", source, "addTime", s(now())));
    }

    // ---- shared views ----
    /** ColumnListBean: a book row; wordSum is display text. */
    Map<String, Object> item(Book b, User u) {
        Category c = categories.get(b.ftypeId);
        return m("bookId", b.bookId, "bookName", b.bookName, "imgPath", b.imgPath, "authorName", b.authorName,
                "detail", b.detail, "wordSum", wordsText(words(b)), "firstTypeName", c.name, "firstTypeFullName", c.name,
                "status", b.status, "readNumber", b.readNumber, "commentNum", s(commentsOf(b.bookId).size()),
                "shelfNum", s(shelfNum(b)), "chapterNum", s(b.chapters.size()),
                "isShelf", u != null && u.shelf.containsKey(b.bookId) ? "1" : "2");
    }

    List<Object> items(List<Book> list, User u) {
        List<Object> out = new ArrayList<>();
        for (Book b : list) out.add(item(b, u));
        return out;
    }

    /** ColumnInfoBean with its books in listDetail. */
    Map<String, Object> column(Column c, User u) {
        List<Book> list = booksOf(c.books);
        return m("listId", c.listId, "listName", c.listName, "listSrcimg", c.listSrcimg, "secondaryName", c.secondaryName,
                "secondarySrcimg", c.listSrcimg, "listTags", c.listTags, "concernNum", c.concernNum,
                "freeStartTime", s(c.freeEndTime == 0 ? 0 : started), "freeEndTime", s(c.freeEndTime), "status", "1",
                "listDetail", m("total", s(list.size()), "list", items(list, u)));
    }

    List<Object> columns(List<String> ids, User u) {
        List<Object> out = new ArrayList<>();
        for (String id : ids) out.add(column(column(id), u));
        return out;
    }

    /** AdvertiseInfoBean list of one page ("index", "male", "shelf", ...). */
    List<Object> ads(String page) {
        List<Object> out = new ArrayList<>();
        for (Ad a : seed.ads) if (a.page.equals(page)) out.add(ad(a));
        return out;
    }

    Map<String, Object> ad(Ad a) {
        return m("advertiseId", a.advertiseId, "advertiseTitle", a.advertiseTitle, "srcimg", a.srcimgApp,
                "srcimgApp", a.srcimgApp, "jumpType", a.jumpType, "jumpUrl", a.jumpUrl, "place", a.place,
                "advertiseType", a.advertiseType, "advertiseRemark", a.advertiseRemark,
                "firstTypeName", a.firstTypeName, "addTime", s(started - a.ago * 3600));
    }

    boolean isVip(User u) {
        return u.vipExpire > now();
    }

    boolean isMVip(User u) {
        return u.mvipExpire > now();
    }

    /** User (login replies and MemberCenter/index). */
    Map<String, Object> userView(User u, String token) {
        String[] session = sessions.get(token);
        return m("userId", u.userId, "loginMode", session == null ? "1" : session[1], "token", token,
                "userAccount", u.userAccount, "nickName", u.nickName, "avatarPic", u.avatarPic, "sex", u.sex,
                "bookCoin", s(u.bookCoin), "bookCoupon", s(u.bookCoupon),
                "member", isVip(u) ? "1" : "0", "expire", s(isVip(u) ? u.vipExpire : 0),
                "isMVip", isMVip(u) ? "1" : "0", "expireMVip", s(isMVip(u) ? u.mvipExpire : 0),
                "isSignTip", u.isSignTip, "bindMobile", u.bindMobile == null ? "" : u.bindMobile,
                "credential", u.password == null ? "" : "1", "isGetNewUserPrize", newUserPrizeTaken(u) ? "0" : "1",
                "bindWechat", false, "bindQQ", false, "bindSina", false);
    }

    Map<String, Object> login(User u, String loginMode) {
        String token = newToken();
        sessions.put(token, new String[]{u.userId, loginMode});
        return userView(u, token);
    }

    /** The new-user prize is the welfare item of actType "2". */
    Prize newUserPrize() {
        for (Welfare w : seed.welfare) for (Prize p : w.list) if ("2".equals(p.actType)) return p;
        throw new IllegalStateException("seed has no new-user prize");
    }

    boolean newUserPrizeTaken(User u) {
        return u.prizes.contains(newUserPrize().actPrizeRecordId);
    }
}
