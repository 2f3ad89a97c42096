// The backend stand-in: book details, catalogue and chapter text (paid text only for buyers),
// purchases and auto-buy, comments and likes, rewards, read records, bookmarks and feedback.
package backend;

import backend.BackendServer.ApiError;
import backend.BackendServer.Req;
import backend.Store.Book;
import backend.Store.Chapter;
import backend.Store.Comment;
import backend.Store.Mark;
import backend.Store.Purchase;
import backend.Store.Record;
import backend.Store.Reply;
import backend.Store.Reward;
import backend.Store.Sub;
import backend.Store.User;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.Store.m;
import static backend.Store.s;

/**
 * Registers the reading and purchase handlers on the BackendServer. Chapters are addressed by
 * number, so chapter n is b.chapters.get(n - 1). r.st.charge reports "1" for a paid chapter the
 * caller has not bought yet, and such a chapter returns only the first piece of its text. A
 * purchase goes through buy or own: buy charges the price with r.st.pay, then own records
 * "bookId:n" in u.bought and adds the count and cost to the book's Purchase entry. Comments,
 * rewards and feedback are appended to lists the Store shares across all users. Read records,
 * bookmarks and auto-buy subscriptions are kept on each User.
 */
final class Reading {
    private Reading() {
    }

    static void register(BackendServer s) {
        s.on("Books/bookDetail", r -> {
            User u = r.userOrNull();
            Book b = r.st.book(r.p("bookId"));
            Map<String, Object> info = r.st.item(b, u);
            Record rec = u == null ? null : u.records.get(b.bookId);
            info.put("commentRank", r.st.commentRank(b));
            info.put("imgBg", b.imgPath);
            info.put("ftypeId", b.ftypeId);
            info.put("isVip", r.st.paidBook(b) ? "1" : "0");
            info.put("isCharge", r.st.paidBook(b) ? "1" : "0");
            info.put("readRecord", rec == null ? "0" : rec.chapterId);
            List<Object> rewards = new ArrayList<>();
            for (Reward w : rewardsOf(r, b.bookId)) rewards.add(reward(r, w));
            info.put("rewardTotal", s(rewards.size()));
            List<Object> comments = new ArrayList<>();
            for (Comment c : r.st.commentsOf(b.bookId)) if (comments.size() < 3) comments.add(comment(r, c, u));
            List<Book> same = new ArrayList<>();
            for (Book o : r.st.books.values()) if (o != b && sameChannel(r, o, b)) same.add(o);
            Chapter newest = b.chapters.get(b.chapters.size() - 1);
            return m("bookInfo", info, "newChapter", m("chapterName", newest.name, "addTime", s(b.updateTime)),
                    "rewardInfo", m("total", s(rewards.size()), "rewardList", rewards.subList(0, Math.min(4, rewards.size()))),
                    "commentInfo", comments, "bookList", r.st.items(same.subList(0, Math.min(4, same.size())), u));
        });
        s.on("Books/newCatalogList", r -> {
            User u = r.userOrNull();
            Book b = r.st.book(r.p("bookId"));
            List<Object> list = new ArrayList<>();
            for (int i = 1; i <= b.chapters.size(); i++) {
                Chapter c = b.chapters.get(i - 1);
                list.add(m("chapterId", s(i), "chapterName", c.name, "words", s(c.words()), "isCharge", r.st.charge(u, b, i),
                        "needCharge", s(c.price), "expireTime", "0", "volumeId", "1", "volumeName", "正文卷"));
            }
            Map<String, Object> volume = m("bookId", b.bookId, "volumeId", "1", "volumeName", "正文卷", "volumeContent", "",
                    "addTime", s(b.updateTime), "updateTime", s(b.updateTime), "isDel", "0", "list", list);
            List<Object> volumes = new ArrayList<>();
            volumes.add(volume);
            return m("bookId", b.bookId, "bookName", b.bookName, "chapterNum", s(b.chapters.size()), "imgPath", b.imgPath,
                    "detail", b.detail, "chapterInfo", volumes);
        });
        s.on("Books/bookRead", r -> {
            User u = r.userOrNull();
            Book b = r.st.book(r.p("bookId"));
            Chapter c = r.st.chapter(b, r.p("chapterId"));
            int n = b.chapters.indexOf(c) + 1;
            String charge = r.st.charge(u, b, n);
            // With auto-buy on, a paid chapter is bought as it is opened, while the balance lasts.
            if ("1".equals(charge) && u != null && u.subs.containsKey(b.bookId) && u.bookCoin + u.bookCoupon >= c.price) {
                buy(r, u, b, n);
                charge = "2";
            }
            return m("chapterId", n, "bookId", b.bookId, "bookName", b.bookName, "chapterName", c.name,
                    "chapterContent", "1".equals(charge) ? c.text.get(0) : c.content(), "words", s(c.words()), "isCharge", charge,
                    "needCharge", s(c.price), "imgPath", b.imgPath, "detail", b.detail,
                    "isShelf", u != null && u.shelf.containsKey(b.bookId) ? "1" : "0",
                    "bookCoin", u == null ? "" : s(u.bookCoin), "bookCouPon", u == null ? "" : s(u.bookCoupon));
        });
        s.on("Books/lastPage", r -> {
            Book b = r.st.book(r.p("bookId"));
            List<Book> list = new ArrayList<>();
            for (Book o : r.st.books.values()) if (o != b && sameChannel(r, o, b)) list.add(o);
            for (Book o : r.st.books.values()) if (o != b && !sameChannel(r, o, b)) list.add(o);
            return m("listDetail", m("total", s(list.size()), "list", r.st.items(list, r.userOrNull())));
        });

        s.on("Purchase/buyInfo", r -> {
            User u = r.userOrNull();
            Book b = r.st.book(r.p("bookId"));
            List<Integer> open = unbought(r, u, b);
            List<Object> options = new ArrayList<>();
            int last = 0;
            for (int count : new int[]{1, 5, 10, open.size()}) {
                count = Math.min(count, open.size());
                if (count <= last) continue;
                last = count;
                options.add(m("purchaseNum", s(count), "needCharge", price(b, open.subList(0, count)), "purchaseName", "后" + count + "章"));
            }
            return m("chapterName", open.isEmpty() ? "" : b.chapters.get(open.get(0) - 1).name, "buyInfo", options,
                    "moneyInfo", m("bookCoin", u == null ? "0" : s(u.bookCoin), "bookCoupon", u == null ? "0" : s(u.bookCoupon)));
        });
        s.on("Purchase/buy", r -> {
            User u = r.user();
            Book b = r.st.book(r.p("bookId"));
            String type = r.p("buyType");
            List<Integer> ids = new ArrayList<>();
            if ("3".equals(type)) {
                List<Integer> open = unbought(r, u, b);
                int count;
                try {
                    count = Integer.parseInt(r.p("buyCount"));
                } catch (NumberFormatException e) {
                    throw new ApiError(40023, "购买数量有误");
                }
                if (open.isEmpty() || count < 1) throw new ApiError(40005, "没有可购买的章节");
                ids.addAll(open.subList(0, Math.min(count, open.size())));
                r.st.pay(u, price(b, ids));
                for (int n : ids) own(r, u, b, n);
            } else if ("1".equals(type) || "2".equals(type)) {
                int n = b.chapters.indexOf(r.st.chapter(b, r.p("chapterId"))) + 1;
                if ("1".equals(r.st.charge(u, b, n))) buy(r, u, b, n);
                ids.add(n);
                if ("2".equals(type) && !u.subs.containsKey(b.bookId)) {
                    Sub sub = new Sub();
                    sub.subscribeId = r.st.nextId();
                    sub.bookId = b.bookId;
                    sub.addTime = Store.now();
                    u.subs.put(b.bookId, sub);
                }
            } else {
                throw new ApiError(40023, "购买方式有误");
            }
            List<String> text = new ArrayList<>();
            for (int n : ids) text.add(s(n));
            return m("purchaseIdString", String.join(",", text), "userData", m("bookCoin", s(u.bookCoin), "bookCoupon", s(u.bookCoupon)));
        });
        s.on("Books/subscribe", r -> {
            User u = r.userOrNull();
            Sub sub = u == null ? null : u.subs.get(r.st.book(r.p("bookId")).bookId);
            return m("subscribe", sub == null ? "0" : "1", "subscribeId", sub == null ? "" : sub.subscribeId);
        });
        s.on("User/cancelSubscribe", r -> {
            User u = r.user();
            for (Iterator<Sub> it = u.subs.values().iterator(); it.hasNext(); )
                if (it.next().subscribeId.equals(r.p("subscribeId"))) {
                    it.remove();
                    return m("cancelSubscribe", "1", "subscribeId", r.p("subscribeId"));
                }
            throw new ApiError(40004, "自动购买不存在");
        });
        s.on("User/subscribesList", r -> {
            User u = r.user();
            List<Object> list = new ArrayList<>();
            for (Sub sub : u.subs.values()) {
                Book b = r.st.book(sub.bookId);
                list.add(m("subscribeId", sub.subscribeId, "bookId", b.bookId, "bookName", b.bookName, "imgPath", b.imgPath,
                        "authorName", b.authorName, "addTime", s(sub.addTime)));
            }
            return m("list", list, "total", s(list.size()));
        });
        s.on("User/purchaseList", r -> {
            User u = r.user();
            List<Object> rows = new ArrayList<>();
            for (Map.Entry<String, Purchase> e : u.purchases.entrySet()) {
                Book b = r.st.book(e.getKey());
                Purchase p = e.getValue();
                rows.add(0, m("bookId", b.bookId, "bookName", b.bookName, "authorName", b.authorName, "detail", b.detail,
                        "imgPath", b.imgPath, "purchaseName", "已购" + p.count + "章", "purchaseNum", s(p.count),
                        "bookCoin", s(p.cost), "addTime", s(p.time)));
            }
            return r.paged(rows, "list");
        });

        s.on("Comment/commentsList", r -> {
            User u = r.userOrNull();
            List<Object> rows = new ArrayList<>();
            for (Comment c : r.st.commentsOf(r.st.book(r.p("bookId")).bookId)) rows.add(comment(r, c, u));
            return r.paged(rows, "list");
        });
        s.on("Comment/commentDetail", r -> {
            User u = r.userOrNull();
            Comment c = findComment(r, r.p("commentId"));
            User author = r.st.users.get(c.userId);
            List<Object> replies = new ArrayList<>();
            for (Reply re : c.replies) {
                User w = r.st.users.get(re.userId);
                replies.add(0, m("commentId", re.commentId, "comment", re.comment, "avatarPic", w.avatarPic,
                        "commentTime", s(re.time), "commentUser", w.nickName, "commentUserId", w.userId));
            }
            return m("comment", m("commentId", c.commentId, "commentTime", s(c.time), "commentLiked", s(c.likedBy.size()),
                    "comment", c.comment, "replyUser", author.nickName, "avatarPic", author.avatarPic,
                    "isLiked", u != null && c.likedBy.contains(u.userId) ? "1" : "0", "commentRank", c.commentRank),
                    "reply", r.paged(replies, "list"));
        });
        s.on("Comment/addToComment", r -> {
            User u = r.user();
            if (r.p("comment").isEmpty()) throw new ApiError(40022, "评论内容不能为空");
            String parent = r.p("replyId");
            if (!parent.isEmpty() && !"0".equals(parent)) {
                Reply re = new Reply();
                re.commentId = r.st.nextId();
                re.userId = u.userId;
                re.comment = r.p("comment");
                re.time = Store.now();
                findComment(r, parent).replies.add(re);
                return m("commentId", re.commentId);
            }
            Comment c = new Comment();
            c.commentId = r.st.nextId();
            c.bookId = r.st.book(r.p("bookId")).bookId;
            c.userId = u.userId;
            c.comment = r.p("comment");
            float rank;
            try {
                rank = Float.parseFloat(r.p("commentRank"));
            } catch (NumberFormatException e) {
                rank = 10;
            }
            c.commentRank = String.format("%.1f", Math.max(0, Math.min(10, rank)));
            c.time = Store.now();
            r.st.seed.comments.add(c);
            return m("commentId", c.commentId);
        });
        s.on("Comment/commentLike", r -> {
            User u = r.user();
            Comment c = findComment(r, r.p("commentId"));
            c.likedBy.add(u.userId);
            return m("commentId", c.commentId, "commentLiked", s(c.likedBy.size()));
        });

        s.on("Books/rewardList", r -> {
            List<Object> rows = new ArrayList<>();
            for (Reward w : rewardsOf(r, r.st.book(r.p("bookId")).bookId)) rows.add(reward(r, w));
            return r.paged(rows, "list");
        });
        s.on("Reward/forReward", r -> {
            User u = r.user();
            Book b = r.st.book(r.p("bookId"));
            int coins;
            try {
                coins = Integer.parseInt(r.p("bookCoin"));
            } catch (NumberFormatException e) {
                coins = 0;
            }
            if (coins <= 0) throw new ApiError(40023, "打赏数量有误");
            if (u.bookCoin < coins) throw new ApiError(50002, "余额不足，请充值");
            u.bookCoin -= coins;
            Reward w = new Reward();
            w.bookId = b.bookId;
            w.userId = u.userId;
            w.bookCoin = coins;
            w.time = Store.now();
            r.st.seed.rewards.add(w);
            return m("bookCoin", s(u.bookCoin), "bookCoupon", s(u.bookCoupon));
        });
        s.on("Reward/userRewardList", r -> {
            User u = r.user();
            Map<String, Integer> perBook = new LinkedHashMap<>();
            for (int i = r.st.seed.rewards.size() - 1; i >= 0; i--) {
                Reward w = r.st.seed.rewards.get(i);
                if (w.userId.equals(u.userId)) perBook.merge(w.bookId, w.bookCoin, Integer::sum);
            }
            List<Object> rows = new ArrayList<>();
            for (Map.Entry<String, Integer> e : perBook.entrySet()) {
                Book b = r.st.book(e.getKey());
                rows.add(m("bookId", b.bookId, "bookName", b.bookName, "authorName", b.authorName, "detail", b.detail,
                        "imgPath", b.imgPath, "bookCoin", s(e.getValue())));
            }
            return r.paged(rows, "list");
        });

        s.on("Books/addReadRecord", r -> {
            User u = r.user();
            Book b = r.st.book(r.p("bookId"));
            r.st.chapter(b, r.p("chapterId"));
            Record rec = u.records.remove(b.bookId);
            if (rec == null) {
                rec = new Record();
                rec.recordId = r.st.nextId();
                rec.bookId = b.bookId;
            }
            rec.chapterId = r.p("chapterId");
            rec.time = Store.now();
            u.records.put(b.bookId, rec);
            return m("recordId", rec.recordId);
        });
        s.on("User/readRecord", r -> {
            User u = r.user();
            List<Object> rows = new ArrayList<>();
            for (Record rec : u.records.values()) {
                Book b = r.st.book(rec.bookId);
                rows.add(0, m("recordId", rec.recordId, "bookId", b.bookId, "bookName", b.bookName, "imgPath", b.imgPath,
                        "authorName", b.authorName, "chapterId", rec.chapterId,
                        "chapterName", r.st.chapter(b, rec.chapterId).name, "readTime", s(rec.time),
                        "isShelf", u.shelf.containsKey(b.bookId) ? "1" : "2"));
            }
            return r.paged(rows, "list");
        });
        s.on("User/delReadRecord", r -> {
            User u = r.user();
            List<String> done = new ArrayList<>();
            for (String id : r.ids("recordId"))
                if (u.records.values().removeIf(rec -> rec.recordId.equals(id))) done.add(id);
            return m("recordId", String.join(",", done));
        });
        s.on("User/readTime", r -> {
            User u = r.user();
            List<String> books = r.ids("bookId"), times = r.ids("readTime");
            for (int i = 0; i < Math.min(books.size(), times.size()); i++) {
                try {
                    u.readTime.merge(books.get(i), Long.parseLong(times.get(i)), Long::sum);
                } catch (NumberFormatException e) {
                    throw new ApiError(40023, "阅读时长有误");
                }
            }
            return m();
        });

        s.on("Bookmark/bookmarksList", r -> {
            User u = r.user();
            Book b = r.st.book(r.p("bookId"));
            List<Object> list = new ArrayList<>();
            for (Mark k : u.marks)
                if (k.bookId.equals(b.bookId))
                    list.add(0, m("bookmarkId", k.bookmarkId, "bookId", k.bookId, "chapterId", k.chapterId,
                            "chapterName", r.st.chapter(b, k.chapterId).name, "pageScale", k.pageScale,
                            "position", k.position, "addTime", s(k.addTime)));
            return m("list", list);
        });
        s.on("Bookmark/addToBookmark", r -> {
            User u = r.user();
            Book b = r.st.book(r.p("bookId"));
            r.st.chapter(b, r.p("chapterId"));
            Mark k = new Mark();
            k.bookmarkId = r.st.nextId();
            k.bookId = b.bookId;
            k.chapterId = r.p("chapterId");
            k.pageScale = r.p("pageScale").isEmpty() ? "0" : r.p("pageScale");
            k.position = r.p("position");
            k.addTime = Store.now();
            u.marks.add(k);
            return m("bookmarkId", k.bookmarkId);
        });
        s.on("Bookmark/deleteBookmark", r -> {
            User u = r.user();
            if (!u.marks.removeIf(k -> k.bookmarkId.equals(r.p("bookmarkId")))) throw new ApiError(40004, "书签不存在");
            return m("bookmarkId", r.p("bookmarkId"));
        });

        s.on("Feedback/chapterFeedback", r -> {
            Book b = r.st.book(r.p("bookId"));
            r.st.chapter(b, r.p("chapterId"));
            if (r.p("type").isEmpty()) throw new ApiError(40024, "请选择反馈类型");
            return feedback(r, "chapter", b.bookId + ":" + r.p("chapterId") + " " + r.p("type"));
        });
        s.on("Feedback/addFeedback", r -> {
            if (r.p("content").isEmpty()) throw new ApiError(40024, "请填写反馈内容");
            return feedback(r, r.p("type"), r.p("content"));
        });
    }

    private static Map<String, Object> feedback(Req r, String type, String content) {
        User u = r.userOrNull();
        Map<String, String> f = new LinkedHashMap<>();
        f.put("userId", u == null ? "" : u.userId);
        f.put("type", type);
        f.put("content", content);
        f.put("phone", r.p("phone"));
        f.put("appVersion", r.p("appVersion"));
        f.put("osVersion", r.p("osVersion"));
        f.put("addTime", s(Store.now()));
        r.st.feedback.add(f);
        return m();
    }

    private static boolean sameChannel(Req r, Book a, Book b) {
        return r.st.categories.get(a.ftypeId).channel.equals(r.st.categories.get(b.ftypeId).channel);
    }

    /** Paid chapters the user has not bought, from the chapter after the last one read. */
    private static List<Integer> unbought(Req r, User u, Book b) {
        Record rec = u == null ? null : u.records.get(b.bookId);
        int from = rec == null ? 1 : Integer.parseInt(rec.chapterId);
        List<Integer> out = new ArrayList<>();
        for (int n = from; n <= b.chapters.size(); n++) if ("1".equals(r.st.charge(u, b, n))) out.add(n);
        return out;
    }

    private static int price(Book b, List<Integer> numbers) {
        int sum = 0;
        for (int n : numbers) sum += b.chapters.get(n - 1).price;
        return sum;
    }

    private static void buy(Req r, User u, Book b, int n) {
        r.st.pay(u, b.chapters.get(n - 1).price);
        own(r, u, b, n);
    }

    private static void own(Req r, User u, Book b, int n) {
        u.bought.add(b.bookId + ":" + n);
        Purchase p = u.purchases.remove(b.bookId);
        if (p == null) p = new Purchase();
        p.count++;
        p.cost += b.chapters.get(n - 1).price;
        p.time = Store.now();
        u.purchases.put(b.bookId, p);
    }

    private static Comment findComment(Req r, String id) {
        for (Comment c : r.st.seed.comments) if (c.commentId.equals(id)) return c;
        throw new ApiError(40004, "评论不存在");
    }

    /** CommentInfoBean. */
    private static Map<String, Object> comment(Req r, Comment c, User u) {
        User w = r.st.users.get(c.userId);
        return m("commentId", c.commentId, "commentUserId", w.userId, "commentUser", w.nickName, "avatarPic", w.avatarPic,
                "comment", c.comment, "commentTime", s(c.time), "commentLiked", s(c.likedBy.size()),
                "replyNum", s(c.replies.size()), "isLiked", u != null && c.likedBy.contains(u.userId) ? "1" : "0",
                "commentRank", c.commentRank);
    }

    private static List<Reward> rewardsOf(Req r, String bookId) {
        List<Reward> out = new ArrayList<>();
        for (Reward w : r.st.seed.rewards) if (w.bookId.equals(bookId)) out.add(0, w);
        return out;
    }

    /** RewardListBean. */
    private static Map<String, Object> reward(Req r, Reward w) {
        User u = r.st.users.get(w.userId);
        return m("bookCoin", s(w.bookCoin), "avatarPic", u.avatarPic, "nickName", u.nickName,
                "userAccount", u.userAccount.substring(0, 3) + "****" + u.userAccount.substring(7),
                "addTime", s(w.time));
    }
}
