// The backend stand-in: the book city (home tabs, columns, ranks, topics, book lists, categories),
// search and filters over the catalogue, notices, push messages and other shared lists.
package backend;

import backend.BackendServer.ApiError;
import backend.BackendServer.Req;
import backend.Store.Book;
import backend.Store.Booklist;
import backend.Store.Category;
import backend.Store.Column;
import backend.Store.Module;
import backend.Store.Option;
import backend.Store.Push;
import backend.Store.User;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static backend.Store.m;
import static backend.Store.s;

final class Catalog {
    private Catalog() {
    }

    static void register(BackendServer s) {
        s.on("Index/allModules", r -> {
            List<Object> out = new ArrayList<>();
            for (Module mo : r.st.seed.modules)
                out.add(m("moduleName", mo.moduleName, "booklistPosition", mo.booklistPosition, "srcimg", mo.srcimg, "isTop", mo.isTop));
            return out;
        });
        s.on("Index/moduleExtend", r -> {
            for (Module mo : r.st.seed.modules)
                if (mo.booklistPosition.equals(r.p("module"))) return r.st.columns(mo.columns, r.userOrNull());
            throw new ApiError(40004, "栏目不存在");
        });
        s.on("Index/index", r -> tab(r, "index"));
        s.on("Index/male", r -> tab(r, "male"));
        s.on("Index/female", r -> tab(r, "female"));
        s.on("Index/free", r -> tab(r, "free"));
        s.on("Index/more", r -> r.paged(r.st.columns(page(r, "more"), r.userOrNull()), "list"));
        s.on("Index/vipBooklist", r -> r.st.columns(page(r, "vip"), r.userOrNull()));
        s.on("Index/rank", r -> r.st.columns(page(r, "rank"), r.userOrNull()));
        s.on("Index/newRank", r -> r.st.columns(page(r, "rank"), r.userOrNull()));
        s.on("Index/recommend", r -> {
            User u = r.userOrNull();
            List<Object> rows = new ArrayList<>();
            for (String id : page(r, "recommend")) {
                Column c = r.st.column(id);
                for (Book b : r.st.booksOf(c.books)) {
                    Map<String, Object> row = r.st.item(b, u);
                    row.put("listName", c.listName);
                    row.put("listSrcimg", c.listSrcimg);
                    rows.add(row);
                }
            }
            return r.paged(rows, "list");
        });
        s.on("Index/special", r -> {
            Map<String, Object> out = r.paged(r.st.columns(page(r, "special"), r.userOrNull()), "booklist");
            out.put("advertise", r.st.ads("special"));
            return out;
        });
        s.on("Index/specialDetail", r -> {
            Column c = r.st.column(r.p("listId"));
            User u = r.userOrNull();
            Map<String, Object> out = r.paged(r.st.items(r.st.booksOf(c.books), u), "listDetail");
            out.put("list", r.st.column(c, u));
            return out;
        });
        s.on("Index/bookList", r -> r.paged(r.st.items(r.st.booksOf(r.st.column(r.p("listId")).books), r.userOrNull()), "list"));
        s.on("Index/userBookList", r -> {
            List<Object> rows = new ArrayList<>();
            for (Booklist b : r.st.seed.booklists) rows.add(booklist(r, b));
            Map<String, Object> out = r.paged(rows, "booklist");
            out.put("advertise", r.st.ads("booklist"));
            return out;
        });
        s.on("Index/userBookListDetail", r -> {
            for (Booklist b : r.st.seed.booklists)
                if (b.listId.equals(r.p("listId"))) {
                    Map<String, Object> out = r.paged(r.st.items(r.st.booksOf(b.books), r.userOrNull()), "listDetail");
                    out.put("list", booklist(r, b));
                    return out;
                }
            throw new ApiError(40004, "书单不存在");
        });
        s.on("Index/classify", r -> {
            List<Object> out = new ArrayList<>();
            for (String channel : new String[]{"1", "2"}) {
                List<Object> list = new ArrayList<>();
                for (Category c : r.st.categories.values())
                    if (c.channel.equals(channel))
                        list.add(m("ftypeId", c.ftypeId, "firstTypeFullName", c.name, "imgPath", c.img, "imgPathApp", c.img, "secondTypeName", c.second));
                out.add(m("channelName", channelName(channel), "channelList", list));
            }
            return out;
        });
        s.on("Index/noticeInfo", r -> {
            List<Object> out = new ArrayList<>();
            for (Store.Ad a : r.st.seed.ads) if ("2".equals(a.advertiseType)) out.add(r.st.ad(a));
            return out;
        });
        s.on("Index/searchData", r -> {
            List<Object> out = new ArrayList<>();
            for (String channel : new String[]{"1", "2"}) {
                List<Object> list = new ArrayList<>();
                list.add(m("ftypeId", "0", "name", "全部"));
                for (Category c : r.st.categories.values())
                    if (c.channel.equals(channel)) list.add(m("ftypeId", c.ftypeId, "name", c.name));
                out.add(m("channelName", channelName(channel), "channelList", list, "status", options(r.st.seed.filters.status, "statusId")));
            }
            return out;
        });
        s.on("Index/vipStack", r -> {
            List<Object> rows = new ArrayList<>();
            for (Book b : r.st.books.values())
                if (r.st.paidBook(b) && r.st.categories.get(b.ftypeId).channel.equals(r.p("channelId"))
                        && any(r.p("ftypeId"), b.ftypeId) && any(r.p("status"), b.status))
                    rows.add(r.st.item(b, r.userOrNull()));
            return r.paged(rows, "columnList");
        });
        s.on("Search/searchData", r -> m("word", options(r.st.seed.filters.word, "wordId"),
                "status", options(r.st.seed.filters.status, "statusId"), "updateTime", options(r.st.seed.filters.updateTime, "timeId")));
        s.on("Search/searchList", r -> {
            String key = r.p("keyword");
            if (!key.isEmpty()) r.st.searches.merge(key, 1, Integer::sum);
            List<Object> rows = new ArrayList<>();
            for (Book b : r.st.books.values()) {
                int words = r.st.words(b);
                long age = Store.now() - b.updateTime;
                if ((key.isEmpty() || b.bookName.contains(key) || b.authorName.contains(key)
                        || r.st.categories.get(b.ftypeId).name.contains(key))
                        && any(r.p("ftypeId"), b.ftypeId) && any(r.p("statusId"), b.status)
                        && wordsMatch(r.p("wordId"), words) && updatedWithin(r.p("timeId"), age)) {
                    Map<String, Object> row = r.st.item(b, r.userOrNull());
                    row.put("wordSum", s(words)); // HomeEight turns the raw number into display text
                    row.put("chapterUpdateTime", s(b.updateTime));
                    rows.add(row);
                }
            }
            return r.paged(rows, "columnList");
        });
        s.on("Search/searchMatch", r -> {
            String key = r.p("keyword");
            User u = r.userOrNull();
            List<Object> types = new ArrayList<>(), authors = new ArrayList<>(), found = new ArrayList<>();
            if (!key.isEmpty()) {
                for (Category c : r.st.categories.values())
                    if (c.name.contains(key)) types.add(m("ftypeId", c.ftypeId, "firstTypeFullName", c.name));
                Set<String> names = new LinkedHashSet<>();
                for (Book b : r.st.books.values()) {
                    if (b.authorName.contains(key)) names.add(b.authorName);
                    if (b.bookName.contains(key))
                        found.add(m("bookId", b.bookId, "bookName", b.bookName, "authorName", b.authorName, "imgPath", b.imgPath,
                                "isShelf", u != null && u.shelf.containsKey(b.bookId) ? 1 : 0));
                }
                for (String n : names) authors.add(m("authorName", n));
            }
            return m("typeInfo", types, "autorInfo", authors, "bookInfo", found);
        });
        s.on("Books/hotSearch", r -> {
            List<Map.Entry<String, Integer>> all = new ArrayList<>(r.st.searches.entrySet());
            all.sort(Map.Entry.<String, Integer>comparingByValue(Comparator.reverseOrder()));
            List<Object> list = new ArrayList<>();
            for (Map.Entry<String, Integer> e : all.subList(0, Math.min(10, all.size())))
                list.add(m("hotKeywords", e.getKey(), "searchNum", s(e.getValue())));
            return m("list", list);
        });
        s.on("Search/authorBookList", r -> {
            List<Book> list = new ArrayList<>();
            for (Book b : r.st.books.values()) if (b.authorName.equals(r.p("authorName"))) list.add(b);
            return r.paged(r.st.items(list, r.userOrNull()), "list");
        });
        s.on("Index/signBooks", r -> {
            List<Object> list = new ArrayList<>();
            for (String id : page(r, "signBooks")) list.addAll(r.st.items(r.st.booksOf(r.st.column(id).books), r.userOrNull()));
            return m("list", list.subList(0, Math.min(3, list.size())));
        });
        s.on("Index/moneyInfo", r -> r.st.seed.money);
        s.on("Feedback/feedbackType", r -> r.st.seed.feedbackTypes);
        s.on("Index/pushList", r -> {
            Set<String> hidden = r.st.hiddenPush.getOrDefault(pushKey(r), new HashSet<>());
            List<Object> list = new ArrayList<>();
            for (Push p : r.st.seed.pushes)
                if (!hidden.contains(p.id))
                    list.add(m("id", p.id, "title", p.title, "content", p.content, "jumpType", p.jumpType,
                            "jumpUrl", p.jumpUrl, "sendTime", s(r.st.started - p.ago * 3600)));
            return r.paged(list, "list");
        });
        s.on("Index/delPush", r -> {
            r.st.hiddenPush.computeIfAbsent(pushKey(r), k -> new HashSet<>()).add(r.p("id"));
            return m("id", r.p("id"));
        });
    }

    /** Ads and columns of a home tab. */
    private static Map<String, Object> tab(Req r, String name) {
        return m("advertiseInfo", r.st.ads(name), "columnInfo", r.st.columns(page(r, name), r.userOrNull()));
    }

    private static List<String> page(Req r, String name) {
        return r.st.seed.pages.get(name);
    }

    private static Map<String, Object> booklist(Req r, Booklist b) {
        User owner = r.st.users.get(b.userId);
        String cover = r.st.books.get(b.books.get(0)).imgPath;
        return m("listId", b.listId, "listName", b.listName, "listSrcimg", cover, "listTags", b.listTags,
                "secondaryName", b.secondaryName, "secondarySrcimg", cover, "concernNum", b.concernNum,
                "nickName", owner.nickName, "avatarPic", owner.avatarPic, "listAuthor", owner.nickName);
    }

    private static String channelName(String channel) {
        return "1".equals(channel) ? "男频" : "女频";
    }

    private static List<Object> options(List<Option> list, String idName) {
        List<Object> out = new ArrayList<>();
        for (Option o : list) out.add(m(idName, o.id, "name", o.name));
        return out;
    }

    /** "" and "0" are "no filter". */
    private static boolean any(String filter, String value) {
        return filter.isEmpty() || "0".equals(filter) || filter.equals(value);
    }

    /** Search/searchData word options: 1 under 300k, 2 up to 1M, 3 from 1M words. */
    private static boolean wordsMatch(String id, int words) {
        switch (id) {
            case "1": return words < 300000;
            case "2": return words >= 300000 && words < 1000000;
            case "3": return words >= 1000000;
            default: return true;
        }
    }

    /** Search/searchData update-time options: updated within 3, 7 or 30 days. */
    private static boolean updatedWithin(String id, long age) {
        int[] days = {0, 3, 7, 30};
        int n = id.matches("[1-3]") ? Integer.parseInt(id) : 0;
        return n == 0 || age < days[n] * 86400L;
    }

    private static String pushKey(Req r) {
        User u = r.userOrNull();
        return u != null ? "u" + u.userId : "r" + r.p("regId");
    }
}
