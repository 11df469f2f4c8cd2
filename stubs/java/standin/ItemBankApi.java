/*
 * Stand-in for the app's server, which cannot be had here: the item-bank API (POST /api/<path>,
 * the paths of itembank/http/HttpHomeModel and the payment path of HttpKeChengModel). Classes,
 * subjects, chapters, sections, questions, papers and customer service come from
 * stubs/data/itembank.json; answers, progress, collections, wrong questions, study time and paper
 * results are kept per user. Locked papers stay locked: paper/detail refuses them, unlock codes
 * are always refused and payment only returns an order text.
 */
package standin;

import static standin.StandInServer.find;
import static standin.StandInServer.list;
import static standin.StandInServer.map;
import static standin.StandInServer.num;
import static standin.StandInServer.page;
import static standin.StandInServer.str;

import com.google.gson.reflect.TypeToken;

import standin.StandInServer.Fail;
import standin.StandInServer.Handler;
import standin.StandInServer.Msg;
import standin.StandInServer.Req;
import standin.StandInServer.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class ItemBankApi {
    /** What the item bank keeps for one user. */
    static class Book {
        long studySeconds;
        /** Saved progress per question: is_do and the letters chosen. */
        final Map<Integer, Map<String, Object>> progress = new HashMap<>();
        /** Per question: {times right, times wrong}. */
        final Map<Integer, int[]> answers = new HashMap<>();
        final List<Map<String, Object>> wrong = new ArrayList<>(), collected = new ArrayList<>(), reports = new ArrayList<>();
        /** Per paper: times done (do_num), last score (pre) and time. */
        final Map<Integer, Map<String, Object>> papers = new HashMap<>();
    }

    private final StandInServer s;
    private final List<Map<String, Object>> classes, chapters, papers, service;
    private final Map<Integer, Map<String, Object>> questions = new HashMap<>();
    private final Map<Integer, Integer> subjectOf = new HashMap<>(), chapterOf = new HashMap<>();
    private final Map<Integer, Book> books = new HashMap<>();
    private int nextId = 1;

    ItemBankApi(StandInServer s, Map<String, Object> data) {
        this.s = s;
        classes = list(data, "classes");
        chapters = list(data, "chapters");
        papers = list(data, "papers");
        service = list(data, "customer_service");
        for (Map<String, Object> q : list(data, "questions")) questions.put(num(q, "id"), q);
        for (int c = 0; c < chapters.size(); c++)
            for (Map<String, Object> sec : list(chapters.get(c), "section"))
                for (int q : ids(sec)) {
                    subjectOf.put(q, num(chapters.get(c), "subject_id"));
                    chapterOf.put(q, c);
                }
        for (Map<String, Object> p : papers) for (int q : ids(p)) subjectOf.putIfAbsent(q, num(p, "subject_id"));

        route("category/lists", true, r -> threeClasses());
        route("category/search", true, this::searchClass);
        route("category/subject", true, this::subjects);
        route("section/lists", true, r -> sections(book(r), r.num("subject_id", 0)));
        route("Simulate/getsection", true, r -> sections(book(r), r.num("subject_id", 0)));
        route("section/questions", true, r -> set(book(r), ids(section(r.num("section_id", 0))), true));
        route("section/repeat", false, this::repeat);
        route("section/back", false, this::back);
        route("paper/lists", true, r -> paperList(r, r.get("type")));
        route("truth/lists", true, r -> paperList(r, "0"));
        route("paper/detail", true, r -> set(book(r), ids(openPaper(r)), false));
        route("paper/complete", false, this::complete);
        route("practice/lists", true, this::practice);
        route("Simulate/questions", true, this::simulate);
        route("question/deal", false, this::deal);
        route("Collection/deal", false, this::collect);
        route("collection/lists", true, r -> entries(r, book(r).collected));
        route("wrong/lists", true, r -> entries(r, book(r).wrong));
        route("collection/detail", false, r -> detail(book(r), entry(book(r).collected, "collection_id", r)));
        route("wrong/detail", false, r -> detail(book(r), entry(book(r).wrong, "wrong_id", r)));
        route("collection/del", false, r -> remove(book(r).collected, "collection_id", r, "取消收藏成功"));
        route("wrong/del", false, r -> remove(book(r).wrong, "wrong_id", r, "移出错题成功"));
        route("combination/studytime", false, this::studyTime);
        route("combination/courrectpost", false, this::report);
        route("combination/courrect", true, r -> book(r).reports);
        route("active_code/verifyCode", false, r -> {
            book(r);
            throw new Fail(400, "解锁码无效");
        });
        route("alipay/tradeAppPay", false, this::pay);
        route("customer_service/lists", true, r -> service);
        route("customer_service/detail", false, r -> find(service, r.num("id", 0), "客服不存在"));
    }

    private void route(String path, boolean listReply, Handler h) {
        s.itemBankRoutes.put(path, h);
        if (listReply) s.listReplies.add(path);
    }

    Book book(User u) {
        return books.computeIfAbsent(u.id, k -> new Book());
    }

    private Book book(Req r) {
        return book(r.user());
    }

    private static List<Integer> ids(Map<String, Object> m) {
        List<Integer> ids = new ArrayList<>();
        for (Object o : (List<?>) m.get("questions")) ids.add(((Number) o).intValue());
        return ids;
    }

    /** Level 1 -> level 2 items -> level 3 items (id, name); subjects are left out. */
    private Object threeClasses() {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> one : classes) {
            List<Object> items = new ArrayList<>();
            for (Map<String, Object> two : list(one, "item")) {
                List<Object> threes = new ArrayList<>();
                for (Map<String, Object> three : list(two, "items")) threes.add(map("id", three.get("id"), "name", three.get("name")));
                items.add(map("name", two.get("name"), "items", threes));
            }
            out.add(map("name", one.get("name"), "item", items));
        }
        return out;
    }

    private List<Map<String, Object>> threes() {
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> one : classes) for (Map<String, Object> two : list(one, "item")) all.addAll(list(two, "items"));
        return all;
    }

    private Object searchClass(Req r) {
        List<Object> found = new ArrayList<>();
        for (Map<String, Object> three : threes())
            if (str(three, "name").contains(r.get("word"))) found.add(map("id", three.get("id"), "name", three.get("name")));
        return found;
    }

    private Object subjects(Req r) {
        for (Map<String, Object> three : threes()) if (num(three, "id") == r.num("id", 0)) return list(three, "subjects");
        return List.of();
    }

    private Map<String, Object> section(int id) {
        for (Map<String, Object> ch : chapters) for (Map<String, Object> sec : list(ch, "section")) if (num(sec, "id") == id) return sec;
        throw new Fail(400, "章节不存在");
    }

    /** The subject's chapters with their sections and the user's progress in each. */
    private Object sections(Book b, int subject) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> ch : chapters) {
            if (num(ch, "subject_id") != subject) continue;
            List<Object> secs = new ArrayList<>();
            for (Map<String, Object> sec : list(ch, "section")) {
                List<Integer> ids = ids(sec);
                int done = 0;
                for (int q : ids) if (b.progress.containsKey(q)) done++;
                secs.add(map("sections_id", sec.get("id"), "name", sec.get("name"), "total_num", ids.size(),
                        "do_num", done, "pre", ids.isEmpty() ? 0 : done * 100 / ids.size()));
            }
            out.add(map("id", ch.get("id"), "name", ch.get("name"), "section", secs));
        }
        return out;
    }

    /** One question as the answering screen reads it; with progress, the user's saved answer. */
    private Map<String, Object> question(Book b, int id, boolean withProgress) {
        Map<String, Object> q = questions.get(id);
        if (q == null) throw new Fail(400, "试题不存在");
        Map<String, Object> saved = withProgress ? b.progress.get(id) : null;
        String chosen = saved == null ? "" : str(saved, "chosen");
        List<Object> options = new ArrayList<>();
        List<?> descs = (List<?>) q.get("option");
        for (int i = 0; i < descs.size(); i++) {
            String name = String.valueOf((char) ('A' + i));
            options.add(map("name", name, "desc", descs.get(i), "is_true", str(q, "answer").contains(name) ? 1 : 0,
                    "is_select", chosen.contains(name) ? "1" : "0", "is_click", "1"));
        }
        boolean collected = false;
        for (Map<String, Object> c : b.collected) collected |= num(c, "question_id") == id;
        return map("question_id", id, "truth_question_id", id, "type", q.get("type"), "title", q.get("title"),
                "answer", q.get("answer"), "level", q.get("level"), "resolution", q.get("resolution"),
                "is_do", saved == null ? 0 : saved.get("is_do"), "is_collect", collected ? 1 : 0, "option", options);
    }

    private List<Object> set(Book b, List<Integer> ids, boolean withProgress) {
        List<Object> out = new ArrayList<>();
        for (int id : ids) out.add(question(b, id, withProgress));
        return out;
    }

    private Object repeat(Req r) {
        Book b = book(r);
        for (int q : ids(section(r.num("section_id", 0)))) b.progress.remove(q);
        return new Msg("重置成功", null);
    }

    /** Saves the section's answers (lists: the questions with is_do and each option's is_select). */
    private Object back(Req r) {
        Book b = book(r);
        section(r.num("section_id", 0));
        List<Map<String, Object>> lists = StandInServer.GSON.fromJson(r.get("lists"),
                new TypeToken<List<Map<String, Object>>>() { }.getType());
        for (Map<String, Object> q : lists) {
            int id = num(q, "question_id");
            StringBuilder chosen = new StringBuilder();
            for (Map<String, Object> o : list(q, "option")) if (str(o, "is_select").equals("1")) chosen.append(str(o, "name"));
            if (num(q, "is_do") == 0) b.progress.remove(id);
            else b.progress.put(id, map("is_do", num(q, "is_do"), "chosen", chosen.toString()));
        }
        return new Msg("保存成功", null);
    }

    private Object paperList(Req r, String type) {
        Book b = book(r);
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> p : papers) {
            if (num(p, "subject_id") != r.num("subject_id", 0) || !str(p, "type").equals(type)) continue;
            Map<String, Object> done = b.papers.getOrDefault(num(p, "id"), Map.of());
            out.add(map("truth_paper_id", p.get("id"), "title", p.get("title"), "desc", p.get("desc"),
                    "price", p.get("price"), "count", ids(p).size(), "do_num", done.getOrDefault("do_num", 0),
                    "locker", p.get("locker"), "pre", done.getOrDefault("pre", 0)));
        }
        return out;
    }

    /** The paper named by paper_id, refused while it is locked. */
    private Map<String, Object> openPaper(Req r) {
        Map<String, Object> p = find(papers, r.num("paper_id", 0), "试卷不存在");
        if (num(p, "locker") != 0) throw new Fail(403, "该试卷需购买或解锁后才能作答");
        return p;
    }

    private Object complete(Req r) {
        Book b = book(r);
        int id = num(openPaper(r), "id");
        Map<String, Object> done = b.papers.getOrDefault(id, map("do_num", 0));
        b.papers.put(id, map("do_num", num(done, "do_num") + 1, "pre", r.num("pre", 0), "time", r.get("time")));
        return new Msg("提交成功", null);
    }

    /** Up to 10 questions of the subject, from the chapters the user gets wrong most, in random order. */
    private Object practice(Req r) {
        Book b = book(r);
        Map<Integer, int[]> perChapter = new HashMap<>();
        b.answers.forEach((q, rw) -> {
            int[] t = perChapter.computeIfAbsent(chapterOf.getOrDefault(q, -1), k -> new int[2]);
            t[0] += rw[0];
            t[1] += rw[1];
        });
        List<Integer> ids = new ArrayList<>();
        subjectOf.forEach((q, sub) -> {
            if (sub == r.num("subject_id", 0)) ids.add(q);
        });
        Collections.shuffle(ids);
        ids.sort(Comparator.comparingDouble(q -> {
            int[] t = perChapter.getOrDefault(chapterOf.getOrDefault(q, -1), new int[2]);
            return t[0] + t[1] == 0 ? 0 : -(double) t[1] / (t[0] + t[1]);
        }));
        return set(b, ids.subList(0, Math.min(10, ids.size())), false);
    }

    /** Questions of the subject's sections from section_id_start to section_id_end, of one level. */
    private Object simulate(Req r) {
        Book b = book(r);
        List<Map<String, Object>> secs = new ArrayList<>();
        for (Map<String, Object> ch : chapters) if (num(ch, "subject_id") == r.num("subject_id", 0)) secs.addAll(list(ch, "section"));
        int from = -1, to = -1;
        for (int i = 0; i < secs.size(); i++) {
            if (num(secs.get(i), "id") == r.num("section_id_start", 0)) from = i;
            if (num(secs.get(i), "id") == r.num("section_id_end", 0)) to = i;
        }
        if (from < 0 || to < 0) throw new Fail(400, "请选择本科目的起止章节");
        List<Integer> ids = new ArrayList<>();
        for (int i = Math.min(from, to); i <= Math.max(from, to); i++)
            for (int q : ids(secs.get(i))) if (r.get("level").isEmpty() || str(questions.get(q), "level").equals(r.get("level"))) ids.add(q);
        return set(b, ids, false);
    }

    /** Records one answer: is_do 1 right, 2 wrong; a wrong answer puts the question on the wrong list. */
    private Object deal(Req r) {
        Book b = book(r);
        int id = r.num("question_id", 0);
        if (!questions.containsKey(id)) throw new Fail(400, "试题不存在");
        boolean right = r.get("is_do").equals("1");
        b.answers.computeIfAbsent(id, k -> new int[2])[right ? 0 : 1]++;
        if (!right && !has(b.wrong, id)) b.wrong.add(0, map("wrong_id", nextId++, "question_id", id, "create_time", StandInServer.now()));
        return new Msg("记录成功", null);
    }

    private static boolean has(List<Map<String, Object>> entries, int question) {
        for (Map<String, Object> e : entries) if (num(e, "question_id") == question) return true;
        return false;
    }

    /** type 1 adds the question to the collection, 2 takes it out. */
    private Object collect(Req r) {
        Book b = book(r);
        int id = r.num("question_id", 0);
        if (!questions.containsKey(id)) throw new Fail(400, "试题不存在");
        if (r.get("type").equals("2")) {
            b.collected.removeIf(c -> num(c, "question_id") == id);
            return new Msg("取消收藏成功", null);
        }
        if (!has(b.collected, id)) b.collected.add(0, map("collection_id", nextId++, "question_id", id, "create_time", StandInServer.now()));
        return new Msg("收藏成功", null);
    }

    /** The subject's entries, newest first, paged by page and list_rows. */
    private Object entries(Req r, List<Map<String, Object>> all) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> e : all) {
            int q = num(e, "question_id");
            if (subjectOf.getOrDefault(q, 0) != r.num("subject_id", 0)) continue;
            Map<String, Object> row = new LinkedHashMap<>(e);
            row.put("title", questions.get(q).get("title"));
            row.put("type", questions.get(q).get("type"));
            out.add(row);
        }
        return page(out, r.num("list_rows", 20), r.num("page", 1));
    }

    private static Map<String, Object> entry(List<Map<String, Object>> all, String key, Req r) {
        for (Map<String, Object> e : all) if (num(e, key) == r.num(key, 0)) return e;
        throw new Fail(400, "该题已不在列表中");
    }

    /** A listed question: is_true 1 marks a right option, 2 an option the user chose wrongly. */
    private Object detail(Book b, Map<String, Object> e) {
        Map<String, Object> q = question(b, num(e, "question_id"), true);
        for (Object o : (List<?>) q.get("option")) {
            @SuppressWarnings("unchecked") Map<String, Object> opt = (Map<String, Object>) o;
            if (num(opt, "is_true") == 0 && str(opt, "is_select").equals("1")) opt.put("is_true", 2);
        }
        return q;
    }

    private static Object remove(List<Map<String, Object>> all, String key, Req r, String done) {
        all.remove(entry(all, key, r));
        return new Msg(done, null);
    }

    private Object studyTime(Req r) {
        book(r).studySeconds += r.num("time", 0);
        return new Msg("记录成功", null);
    }

    private Object report(Req r) {
        Book b = book(r);
        if (r.get("content").isEmpty()) throw new Fail(400, "请输入纠错内容");
        b.reports.add(0, map("id", nextId++, "question_id", r.num("question_id", r.num("id", 0)),
                "content", r.get("content"), "create_time", StandInServer.now()));
        return new Msg("提交成功", null);
    }

    /** The payment SDK's order text for a paper (id); nothing is unlocked by it. */
    private Object pay(Req r) {
        book(r);
        Map<String, Object> p = find(papers, r.num("id", 0), "试卷不存在");
        // As in CourseApi.alipay, this is a plain unsigned string rather than a signed order text;
        // the PayTask stub answers it as unpaid, and neither the book nor the paper's locker
        // changes.
        return "stand-in-pay?out_trade_no=TK" + System.currentTimeMillis() + "&paper_id=" + p.get("id")
                + "&total_amount=" + p.get("price") + "&subject=" + p.get("title");
    }
}
