// The backend stand-in: the user's side - shelf, stroll, check-in, welfare, CD keys, coupons,
// recharge history. Payment is a stand-in that never pays.
package backend;

import backend.BackendServer.ApiError;
import backend.BackendServer.Req;
import backend.Store.Book;
import backend.Store.CdKey;
import backend.Store.Column;
import backend.Store.Prize;
import backend.Store.Record;
import backend.Store.User;
import backend.Store.Welfare;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static backend.Store.m;
import static backend.Store.s;

/**
 * Registers the user-side endpoint handlers on the BackendServer. Each handler gets the caller
 * from the Req, through user() where a login is required or userOrNull() where a guest is served,
 * then reads and changes the in-memory Store through r.st and returns maps built with m or lists
 * from paged. State lasts between calls in each User's collections (shelf, stroll, strollSeen,
 * records, prizes), in lastSignDay and signNum, and in the Store's seed lists such as welfare and
 * cdkeys. Coupons are added through r.st.grant, and a refused request ends by throwing an ApiError
 * with a code and message.
 */
final class Mine {
    private Mine() {
    }

    static void register(BackendServer s) {
        s.on("Shelf/shelfList", r -> {
            User u = r.userOrNull(); // the shelf screen asks while logged out too: it gets an empty shelf
            List<Map.Entry<String, Long>> entries = new ArrayList<>();
            if (u != null) entries.addAll(u.shelf.entrySet());
            entries.sort((a, b) -> Long.compare(touched(u, b), touched(u, a)));  // latest read or added first
            List<Object> shelf = new ArrayList<>();
            for (Map.Entry<String, Long> e : entries) shelf.add(shelfItem(r, u, r.st.book(e.getKey()), e.getValue()));
            Record last = null;
            if (u != null) for (Record rec : u.records.values()) if (last == null || rec.time > last.time) last = rec;
            Map<String, Object> out = m("shelfInfo", shelf, "advertiseInfo", r.st.ads("shelf").get(0));
            if (last != null) out.put("readRecod", shelfItem(r, u, r.st.book(last.bookId), last.time));
            for (Column c : r.st.columns.values())
                if (c.freeEndTime > Store.now() && !c.books.isEmpty()) {
                    Book b = r.st.book(c.books.get(0));
                    out.put("todayFree", m("bookId", b.bookId, "bookName", b.bookName, "imgPath", b.imgPath, "freeEndTime", s(c.freeEndTime)));
                    break;
                }
            return out;
        });
        s.on("Shelf/addToShelf", r -> {
            User u = r.user();
            List<String> ids = known(r, r.ids("bookId"));
            for (String id : ids) u.shelf.putIfAbsent(id, Store.now());
            return m("addShelf", ids.isEmpty() ? "0" : "1", "bookId", String.join(",", ids));
        });
        s.on("Shelf/delShelf", r -> {
            User u = r.user();
            List<String> done = new ArrayList<>();
            for (String id : r.ids("bookId")) if (u.shelf.remove(id) != null) done.add(id);
            return m("bookId", String.join(",", done));
        });

        s.on("Stroll/bookList", r -> {
            // The next cards after the given book in catalogue order; a signed-in user skips seen books.
            User u = r.userOrNull();
            List<Book> all = new ArrayList<>(r.st.books.values());
            int from = 0;
            for (int i = 0; i < all.size(); i++) if (all.get(i).bookId.equals(r.p("bookId"))) from = i + 1;
            List<Object> out = new ArrayList<>();
            for (Book b : all.subList(from, all.size())) {
                if (out.size() == 5) break;
                if (u != null && u.strollSeen.contains(b.bookId)) continue;
                Map<String, Object> card = r.st.item(b, u);
                card.remove("isShelf");
                out.add(card);
            }
            return out;
        });
        s.on("Stroll/strollRecord", r -> {
            User u = r.user();
            u.strollSeen.add(r.st.book(r.p("bookId")).bookId);
            return m();
        });
        s.on("Stroll/addStroll", r -> {
            User u = r.user();
            List<String> ids = known(r, r.ids("bookId"));
            for (String id : ids) {
                u.stroll.remove(id);
                u.stroll.put(id, Store.now());
                u.strollSeen.add(id);
            }
            return m("bookId", String.join(",", ids));
        });
        s.on("Stroll/delStroll", r -> {
            // A guest's likes are kept on the phone alone: the ids are echoed as they came.
            User u = r.userOrNull();
            List<String> done = new ArrayList<>();
            for (String id : r.ids("bookId")) if (u == null || u.stroll.remove(id) != null) done.add(id);
            return m("bookId", String.join(",", done));
        });
        s.on("Stroll/myStroll", r -> {
            User u = r.user();
            List<Object> rows = new ArrayList<>();
            for (Map.Entry<String, Long> e : u.stroll.entrySet()) {
                Map<String, Object> row = r.st.item(r.st.book(e.getKey()), u);
                row.put("addTime", s(e.getValue()));
                rows.add(0, row);
            }
            return r.paged(rows, "list");
        });

        s.on("User/signInfo", r -> {
            User u = r.user();
            boolean signed = u.lastSignDay == Store.today();
            int streak = signed || u.lastSignDay == Store.today() - 1 ? u.signNum : 0;
            return m("isSign", signed ? "1" : "0", "signNum", s(streak), "bookCoupon", s(award(signed ? streak : streak + 1)));
        });
        s.on("User/sign", r -> {
            User u = r.user();
            if (u.lastSignDay == Store.today()) throw new ApiError(50003, "今日已签到");
            u.signNum = u.lastSignDay == Store.today() - 1 ? u.signNum + 1 : 1;
            u.lastSignDay = Store.today();
            int coupons = award(u.signNum);
            r.st.grant(u, coupons, "签到奖励");
            return m("signNum", s(u.signNum), "bookCoupon", s(coupons));
        });
        s.on("User/signTip", r -> {
            User u = r.user();
            u.isSignTip = "1".equals(u.isSignTip) ? "0" : "1";
            return m("isSignTip", u.isSignTip);
        });

        s.on("Activity/welfareInfo", r -> {
            User u = r.userOrNull();
            List<Object> out = new ArrayList<>();
            for (Welfare w : r.st.seed.welfare) {
                List<Object> list = new ArrayList<>();
                for (Prize p : w.list) list.add(prize(p, u));
                out.add(m("title", w.title, "list", list));
            }
            return out;
        });
        s.on("Activity/getWelfare", r -> {
            User u = r.user();
            for (Welfare w : r.st.seed.welfare)
                for (Prize p : w.list)
                    if (p.actPrizeRecordId.equals(r.p("prizeRecordId"))) return m("prizeRecordId", p.actPrizeRecordId, "prize", claim(r, u, p));
            throw new ApiError(40004, "活动不存在");
        });
        s.on("Activity/isGetNewUserPrize", r -> m("isGetNewUserPrize", r.st.newUserPrizeTaken(r.user()) ? "0" : "1"));
        s.on("Activity/getNewUserPrize", r -> m("prize", claim(r, r.user(), r.st.newUserPrize())));
        s.on("Activity/verifyCdkey", r -> {
            User u = r.user();
            for (CdKey k : r.st.seed.cdkeys)
                if (k.code.equalsIgnoreCase(r.p("code"))) {
                    if (k.usedBy.contains(u.userId)) throw new ApiError(40019, "您已兑换过该兑换码");
                    if (k.usedBy.size() >= k.uses) throw new ApiError(40021, "兑换码已被领完");
                    k.usedBy.add(u.userId);
                    if (k.coupons > 0) r.st.grant(u, k.coupons, "兑换码");
                    if (k.vipDays > 0) u.mvipExpire = Math.max(u.mvipExpire, Store.now()) + k.vipDays * 86400L;
                    return m("prize", k.prize);
                }
            throw new ApiError(40018, "兑换码无效");
        });
        s.on("User/bookCouponList", r -> r.paged(r.user().coupons, "list"));
        s.on("User/recharge", r -> r.user().recharges);
        s.on("Payment/PaySign", r -> {
            r.user();
            throw new ApiError(40020, "支付服务暂不可用");
        });
        s.on("Access/index", r -> {
            User u = r.userOrNull();
            r.st.accesses.add(u != null ? "u" + u.userId : "r" + r.p("regId"));
            // The push service is not rebuilt: the console tells which device now reaches the user.
            if (u != null) System.out.println("Push id for " + u.userAccount + ": " + r.p("regId"));
            return m();
        });
    }

    /** ShelfInfoBean. */
    private static Map<String, Object> shelfItem(Req r, User u, Book b, long addTime) {
        Record rec = u.records.get(b.bookId);
        return m("bookId", b.bookId, "bookName", b.bookName, "imgPath", b.imgPath, "authorName", b.authorName,
                "addTime", s(addTime), "chapterId", rec == null ? "0" : rec.chapterId, "chapterNum", s(b.chapters.size()),
                "isRead", rec == null ? "2" : "1", "newestChapter", b.chapters.get(b.chapters.size() - 1).name,
                "updateTime", s(b.updateTime));
    }

    private static long touched(User u, Map.Entry<String, Long> shelfEntry) {
        Record rec = u.records.get(shelfEntry.getKey());
        return rec == null ? shelfEntry.getValue() : Math.max(shelfEntry.getValue(), rec.time);
    }

    private static List<String> known(Req r, List<String> ids) {
        List<String> out = new ArrayList<>();
        for (String id : ids) if (r.st.books.containsKey(id)) out.add(id);
        if (out.isEmpty()) throw new ApiError(40004, "书籍不存在");
        return out;
    }

    /** Coupons for the n-th day in a row: 10 a day, up to 70 from the seventh day. */
    private static int award(int day) {
        return 10 * Math.max(1, Math.min(day, 7));
    }

    /** WelfareInfo.ListBean; prizeStatus 1 taken, 2 can take, 3 look (logged out), 4 not started yet. */
    private static Map<String, Object> prize(Prize p, User u) {
        long now = Store.now();
        String status = u == null ? "3" : u.prizes.contains(p.actPrizeRecordId) ? "1" : p.start > now ? "4" : p.end < now ? "3" : "2";
        return m("actId", p.actId, "actType", p.actType, "actName", p.actName, "actStartTime", s(p.start),
                "actEndTime", s(p.end), "actPrizeRecordId", p.actPrizeRecordId, "prizeStatus", status,
                "prizeName", p.prizeName, "prizeValue", p.prizeValue, "prizeRemark", p.prizeRemark,
                "expireTime", p.expireTime, "countdown", s(Math.max(0, p.start - now)), "scale", "");
    }

    private static String claim(Req r, User u, Prize p) {
        long now = Store.now();
        if (u.prizes.contains(p.actPrizeRecordId)) throw new ApiError(40015, "已领取过该奖励");
        if (p.start > now) throw new ApiError(40016, "活动尚未开始");
        if (p.end < now) throw new ApiError(40017, "活动已结束");
        u.prizes.add(p.actPrizeRecordId);
        r.st.grant(u, Integer.parseInt(p.prizeValue), p.actName);
        return p.prizeValue + "书券";
    }
}
