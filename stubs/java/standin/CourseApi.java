/*
 * Stand-in for the app's server, which cannot be had here: the v2 home, course, note, history
 * and order endpoints (map B). Categories, courses with chapters and sections, teachers,
 * articles and banners come from stubs/data/course.json. Orders are made unpaid and stay so;
 * no endpoint marks an order paid or a section free.
 */
package standin;

import static standin.StandInServer.find;
import static standin.StandInServer.list;
import static standin.StandInServer.map;
import static standin.StandInServer.num;
import static standin.StandInServer.page;
import static standin.StandInServer.str;

import standin.StandInServer.Fail;
import standin.StandInServer.Msg;
import standin.StandInServer.Req;
import standin.StandInServer.User;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class CourseApi {
    private final List<Map<String, Object>> categories, courses, teachers, articles, banners;
    private int nextId = 1;

    CourseApi(StandInServer s, Map<String, Object> data) {
        categories = list(data, "categories");
        courses = list(data, "courses");
        teachers = list(data, "teachers");
        articles = list(data, "articles");
        banners = list(data, "banners");
        s.v2.put("getCategories", r -> categories);
        s.v2.put("getCourseByCategory", this::courseByCategory);
        s.v2.put("getHotCourse", r -> cards(hot()));
        s.v2.put("getCourseInfo", r -> course(r));
        s.v2.put("getTeacherByCourse", r -> find(teachers, num(course(r), "teacher_id"), "老师不存在"));
        s.v2.put("getIndex", r -> map("course", cards(page(hot(), 4, 1)), "article", articleCards(page(articles, 3, 1))));
        s.v2.put("getSwiper", r -> banners);
        s.v2.put("getAllArticle", r -> paged(r, articleCards(articles)));
        s.v2.put("getArticleInfo", r -> find(articles, r.num("id", 0), "文章不存在"));
        s.v2.put("searchCourse", this::search);
        s.v2.put("saveHistory", this::saveHistory);
        s.v2.put("saveNote", this::saveNote);
        s.v2.put("getNote", this::getNote);
        s.v2.put("createOrderApp", this::createOrder);
        s.v2.put("buyCourse", this::createOrder);
        s.v2.put("getMyOrder", r -> r.user().orders);
        s.v2.put("alipayapp", this::alipay);
    }

    /** The course named by course_id (or id). */
    private Map<String, Object> course(Req r) {
        return find(courses, r.num("course_id", r.num("id", 0)), "课程不存在");
    }

    private List<Map<String, Object>> hot() {
        List<Map<String, Object>> hot = new ArrayList<>();
        for (Map<String, Object> c : courses) if (num(c, "hot") == 1) hot.add(c);
        return hot;
    }

    private static List<Map<String, Object>> cards(List<Map<String, Object>> all) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : all) {
            out.add(map("id", c.get("id"), "title", c.get("title"), "cover_image", c.get("cover_image"),
                    "price", c.get("price"), "cost_price", c.get("cost_price")));
        }
        return out;
    }

    private static List<Map<String, Object>> articleCards(List<Map<String, Object>> all) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> a : all) {
            out.add(map("id", a.get("id"), "title", a.get("title"), "create_time", a.get("create_time"),
                    "image", a.get("image")));
        }
        return out;
    }

    private static Object paged(Req r, List<Map<String, Object>> all) {
        int size = r.num("per_page", 10), current = r.num("current_page", 1);
        return map("total", all.size(), "per_page", size, "current_page", current, "data", page(all, size, current));
    }

    /** category_type 2: category_id is a level-2 item id; otherwise (3) a subject id. */
    private Object courseByCategory(Req r) {
        List<Integer> subjects = new ArrayList<>();
        int id = r.num("category_id", 0);
        if (r.get("category_type").equals("2")) {
            for (Map<String, Object> level1 : categories)
                for (Map<String, Object> item : list(level1, "item"))
                    if (num(item, "id") == id) for (Map<String, Object> sub : list(item, "subject")) subjects.add(num(sub, "id"));
        } else {
            subjects.add(id);
        }
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> c : courses) if (subjects.contains(num(c, "subject_id"))) found.add(c);
        return paged(r, cards(found));
    }

    private Object search(Req r) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> c : courses) if (str(c, "title").contains(r.get("keywords"))) found.add(c);
        return paged(r, cards(found));
    }

    /** The section chapter_id of the course, with its chapter. */
    private static Map<String, Object> section(Map<String, Object> course, int sectionId) {
        for (Map<String, Object> ch : list(course, "chapter"))
            for (Map<String, Object> sec : list(ch, "section")) if (num(sec, "id") == sectionId) return sec;
        throw new Fail(400, "章节不存在");
    }

    /** Keeps one record per course, the latest section first. */
    private Object saveHistory(Req r) {
        User u = r.user();
        Map<String, Object> c = course(r), sec = section(c, r.num("chapter_id", 0));
        u.histories.removeIf(h -> h.get("course_id").equals(c.get("id")));
        u.histories.add(0, map("id", nextId++, "course_id", c.get("id"), "title", c.get("title"),
                "cover_image", c.get("cover_image"), "chapter_id", sec.get("id"), "chapter_title", sec.get("title"),
                "chapter_url", sec.get("url"), "create_time", StandInServer.now()));
        return new Msg("保存成功", null);
    }

    private Object saveNote(Req r) {
        User u = r.user();
        if (r.get("content").isEmpty()) throw new Fail(400, "请输入笔记内容");
        Map<String, Object> c = course(r), sec = section(c, r.num("chapter_id", 0));
        String title = r.get("chapter_title").isEmpty() ? str(sec, "title") : r.get("chapter_title");
        u.notes.add(0, map("id", nextId++, "course_id", c.get("id"), "chapter_id", sec.get("id"), "title", title,
                "content", r.get("content"), "create_time", StandInServer.now()));
        return new Msg("添加成功", null);
    }

    private Object getNote(Req r) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> n : r.user().notes) if (num(n, "chapter_id") == r.num("chapter_id", 0)) found.add(n);
        return paged(r, found);
    }

    private Object createOrder(Req r) {
        User u = r.user();
        Map<String, Object> c = course(r);
        String sn = String.format("SN%d%06d", System.currentTimeMillis() / 1000, nextId);
        Map<String, Object> order = map("id", nextId++, "sn", sn, "course_id", c.get("id"), "title", c.get("title"),
                "price", c.get("price"), "cover_image", c.get("cover_image"), "pay_status", 2,
                "created_time", StandInServer.now());
        u.orders.add(0, order);
        return new Msg("下单成功", order);
    }

    /** The payment SDK's order text for one of the user's orders (sn, order_id or id). */
    private Object alipay(Req r) {
        for (Map<String, Object> o : r.user().orders) {
            if (str(o, "sn").equals(r.get("sn")) || num(o, "id") == r.num("order_id", r.num("id", 0))) {
                // Unlike the signed order text that the payment service expects, with the
                // merchant's app id in it, this is a plain unsigned query string; the PayTask stub
                // ignores it and answers resultStatus 4000 whatever it holds.
                return "stand-in-pay?out_trade_no=" + o.get("sn") + "&total_amount=" + o.get("price")
                        + "&subject=" + o.get("title");
            }
        }
        throw new Fail(400, "订单不存在");
    }
}
