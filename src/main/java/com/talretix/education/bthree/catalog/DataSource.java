/*
 * Loads the tab-separated question bank once into a static row cache and builds ExamModel objects
 * from it on demand; a question's id is its 1-based row number. Practice counts, wrong answers,
 * answer records and favorites live in LitePal tables. Question lists are rebuilt on each call
 * from those tables, with practice counts gathered in one query. Home and knowledge lists are read
 * from JSON assets on every call.
 */
package com.talretix.education.bthree.catalog;

import com.google.gson.reflect.TypeToken;
import com.talretix.education.bthree.App;
import com.talretix.education.bthree.entity.DataModel;
import com.talretix.education.bthree.entity.ExamModel;
import com.talretix.education.bthree.entity.ExamRecord;
import com.talretix.education.bthree.entity.HomeModel;
import com.talretix.education.bthree.entity.OpratorItem;
import com.talretix.education.bthree.entity.SelectItem;

import org.litepal.LitePal;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 题库与学习内容。题库 assets/exam.txt 每行一题：等级、类型、题干、答案[、选项A-D]，
 * 只有四列的为判断题；做题、错题、答题记录与收藏保存在 LitePal 数据库中。
 */
public class DataSource {

    private static final String PRACTICE = "practice";
    private static final String WRONG = "wrong";
    private static final String RECORD = "record";

    /**
     * Parsed rows of exam.txt, null until first use; every id lookup indexes into it.
     */
    private static List<String[]> bank;

    /**
     * Instance method that only fills the static cache, so the first question query does not pay
     * the cost of reading the file.
     */
    public void initData() {
        rows();
    }

    /**
     * Synchronized so that concurrent first calls read the file only once. Empty lines are dropped
     * before rows are numbered, so ids count only non-empty lines.
     */
    private static synchronized List<String[]> rows() {
        if (bank == null) {
            List<String[]> list = new ArrayList<>();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                    App.getInstance().getAssets().open("exam.txt"), StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    if (!line.isEmpty()) {
                        list.add(line.split("\t"));
                    }
                }
            } catch (IOException e) {
                throw new IllegalStateException("cannot read the question bank", e);
            }
            bank = list;
        }
        return bank;
    }

    /**
     * id 为题库中的行号（从 1 开始）
     */
    private static ExamModel exam(int id, Map<Integer, Integer> practice) {
        String[] row = rows().get(id - 1);
        // A four-column row is a true/false question: options A and B become 正确 and 错误, and C and
        // D are null. Any other row must have at least eight columns.
        boolean judge = row.length == 4;
        ExamModel model = new ExamModel(id, Integer.parseInt(row[0]), Integer.parseInt(row[1]), row[2], row[3],
                judge ? "正确" : row[4], judge ? "错误" : row[5], judge ? null : row[6], judge ? null : row[7]);
        // A question with no practice record gets 0 rather than null.
        Integer times = practice.get(id);
        model.setPracticeTimes(times == null ? 0 : times);
        return model;
    }

    private static Map<Integer, Integer> practiceCounts() {
        Map<Integer, Integer> counts = new HashMap<>();
        // Adds one per stored practice row; for example, three rows for question 7 map 7 to 3.
        for (ExamRecord record : LitePal.where("kind = ?", PRACTICE).find(ExamRecord.class)) {
            Integer times = counts.get(record.questionId);
            counts.put(record.questionId, times == null ? 1 : times + 1);
        }
        return counts;
    }

    /**
     * subject 1 为题库（唯一的科目），level 0 为全部等级
     */
    public static List<ExamModel> getExams(int subject, int level) {
        List<ExamModel> list = new ArrayList<>();
        if (subject != 1) {
            return list;
        }
        Map<Integer, Integer> practice = practiceCounts();
        List<String[]> rows = rows();
        for (int i = 0; i < rows.size(); i++) {
            // The level is read from the first column. Level 0 matches every row, and each id is
            // the row index plus one.
            if (level == 0 || Integer.parseInt(rows.get(i)[0]) == level) {
                list.add(exam(i + 1, practice));
            }
        }
        return list;
    }

    public static ExamModel getExam(int id) {
        return exam(id, practiceCounts());
    }

    public static ArrayList<ExamModel> search(String keyword) {
        ArrayList<ExamModel> results = new ArrayList<>();
        for (ExamModel model : getExams(1, 0)) {
            // Plain, case-sensitive substring match on the raw title string.
            if (model.getTitle().contains(keyword)) {
                results.add(model);
            }
        }
        return results;
    }

    public static int getQuestionCount(int level) {
        return getExams(1, level).size();
    }

    /**
     * 该等级中至少练习过一次的题数
     */
    public static int getOrderProgress(int level) {
        int progress = 0;
        for (ExamModel model : getExams(1, level)) {
            if (model.getPracticeTimes() > 0) {
                progress++;
            }
        }
        return progress;
    }

    public static void recordPractice(ExamModel item) {
        // Unlike saveOnce, every call adds a new row, so the count grows with each answer. The
        // in-memory count is also raised so the list on screen stays in step without a reload.
        new ExamRecord(PRACTICE, item.getId()).save();
        item.setPracticeTimes(item.getPracticeTimes() + 1);
    }

    public static void saveWrongQuestion(ExamModel item) {
        saveOnce(WRONG, item);
    }

    public static void saveAnswerRecord(ExamModel item) {
        saveOnce(RECORD, item);
    }

    private static void saveOnce(String kind, ExamModel item) {
        String id = String.valueOf(item.getId());
        // Checks before saving, so each question appears at most once per kind and the wrong and
        // record lists have no duplicates.
        if (!LitePal.isExist(ExamRecord.class, "kind = ? and questionId = ?", kind, id)) {
            new ExamRecord(kind, item.getId()).save();
        }
    }

    public static List<ExamModel> getWrongQuestions() {
        return recorded(WRONG);
    }

    public static List<ExamModel> getAnswerRecords() {
        return recorded(RECORD);
    }

    private static List<ExamModel> recorded(String kind) {
        List<Integer> ids = new ArrayList<>();
        // Ids keep the order in which LitePal returns the rows, and the questions are rebuilt from
        // the bank rather than from stored text.
        for (ExamRecord record : LitePal.where("kind = ?", kind).find(ExamRecord.class)) {
            ids.add(record.questionId);
        }
        return exams(ids);
    }

    private static List<ExamModel> exams(List<Integer> ids) {
        // Reads practice counts once for the whole list instead of once per question.
        Map<Integer, Integer> practice = practiceCounts();
        List<ExamModel> list = new ArrayList<>();
        for (int id : ids) {
            list.add(exam(id, practice));
        }
        return list;
    }

    public static List<SelectItem> getFavoriteSelectItems() {
        return LitePal.findAll(SelectItem.class);
    }

    public static List<OpratorItem> getFavoriteOperatorItems() {
        return LitePal.findAll(OpratorItem.class);
    }

    public static List<ExamModel> getFavorites() {
        List<Integer> ids = new ArrayList<>();
        // SelectItem favorites come first, then OpratorItem ones; each stored id is a bank row
        // number.
        for (SelectItem item : getFavoriteSelectItems()) {
            ids.add(item.id);
        }
        for (OpratorItem item : getFavoriteOperatorItems()) {
            ids.add(item.id);
        }
        return exams(ids);
    }

    public static boolean isFavorite(ExamModel item) {
        // Type 0 looks in the SelectItem table and any other type in the OpratorItem table,
        // matching on question id.
        return LitePal.isExist(item.getTypeid() == 0 ? SelectItem.class : OpratorItem.class,
                "id = ?", String.valueOf(item.getId()));
    }

    /**
     * 收藏或取消收藏：选择题存为 SelectItem，操作题存为 OpratorItem；返回新的收藏状态
     */
    public static boolean toggleFavorite(ExamModel item) {
        Class<?> type = item.getTypeid() == 0 ? SelectItem.class : OpratorItem.class;
        if (isFavorite(item)) {
            // Deletes by id from the same table that isFavorite checked.
            LitePal.deleteAll(type, "id = ?", String.valueOf(item.getId()));
            return false;
        }
        if (item.getTypeid() == 0) {
            // SelectItem receives the question id twice, where OpratorItem receives the type id in
            // that slot.
            new SelectItem(item.getId(), item.getId(), item.getTitle()).save();
        } else {
            new OpratorItem(item.getId(), item.getTypeid(), item.getTitle()).save();
        }
        return true;
    }

    public static List<HomeModel> getHomeList() {
        // Parsed from the asset on every call; nothing is cached.
        return AssetJsonLoader.read(App.getInstance(), "home.json", new TypeToken<List<HomeModel>>() {
        });
    }

    /**
     * 知识列表 assets/knowledge.json 中 [start, end) 的条目，类型为 itemType
     */
    public static List<DataModel> getDataModels(int start, int end, int itemType) {
        List<DataModel> all = AssetJsonLoader.read(App.getInstance(), "knowledge.json", new TypeToken<List<DataModel>>() {
        });
        // end is clamped to the list size, so start 0 and end 10 over six entries yield six items;
        // start must not exceed the size. The list is parsed fresh on each call, so setting
        // itemType changes no other caller's models.
        List<DataModel> list = new ArrayList<>(all.subList(start, Math.min(end, all.size())));
        for (DataModel model : list) {
            model.itemType = itemType;
        }
        return list;
    }
}
