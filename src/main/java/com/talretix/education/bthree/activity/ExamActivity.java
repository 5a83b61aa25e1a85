/*
 * One-question-per-page quiz screen. init picks a question list from DataSource by mode and hands
 * it to an ExamAdapter inside a ViewPager2. The same exams list backs the page callback, the
 * favorite button and the answer-sheet grid, so every position refers to one shared order. Each
 * answer the adapter reports updates the right/wrong subtitle and stores a practice record. It
 * then either advances to the next page or, in mode 3 once every question is answered, shows the
 * score.
 */
package com.talretix.education.bthree.activity;

import android.content.Context;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.nmbipg.guphaph.ixwkerk.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.talretix.education.bthree.adapter.AnswerSheetAdapter;
import com.talretix.education.bthree.adapter.ExamAdapter;
import com.talretix.education.bthree.base.BaseActivity;
import com.talretix.education.bthree.catalog.DataSource;
import com.talretix.education.bthree.catalog.SpUtils;
import com.talretix.education.bthree.entity.ExamModel;

import java.util.Collections;
import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;

import org.jetbrains.anko.internals.AnkoInternals;

/**
 * 答题页面，一页一题。mode：-1 全部题目（从 index 开始），1 顺序练习，2 随机练习，3 模拟考试，
 * 5 错题本，6 答题记录，7 我的收藏，8 背题模式，9 搜索结果（keyword）
 */
public class ExamActivity extends BaseActivity {

    /**
     * Static holder shaped like a Kotlin companion object. Its launchers put Mode, and optionally
     * Keyword or Index, into the Intent through Anko's activity starter.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public final void launch(Context context, int mode) {
            AnkoInternals.internalStartActivity(context, ExamActivity.class, new Pair[]{TuplesKt.to("Mode", mode)});
        }

        public final void launchWithKeyword(Context context, int mode, String keyword) {
            AnkoInternals.internalStartActivity(context, ExamActivity.class, new Pair[]{TuplesKt.to("Mode", mode), TuplesKt.to("Keyword", keyword)});
        }

        public final void launchWithIndex(Context context, int mode, int index) {
            AnkoInternals.internalStartActivity(context, ExamActivity.class, new Pair[]{TuplesKt.to("Mode", mode), TuplesKt.to("Index", index)});
        }
    }

    private List<ExamModel> exams;
    private ViewPager2 pager;
    private AnswerSheetAdapter sheetAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exam;
    }

    @Override
    protected void init() {
        int mode = getIntent().getIntExtra("Mode", -1);
        int index = getIntent().getIntExtra("Index", 0);
        // The saved level comes from the Exam preferences and defaults to 1; modes 1, 2, 3 and 8
        // filter by it.
        int level = new SpUtils(this, "Exam").getInt("ExamCurrentLevel", 1);
        ExamAdapter adapter = new ExamAdapter();
        String title;
        switch (mode) {
            case 1:
                title = "顺序练习";
                exams = DataSource.getExams(1, level);
                // Walks from the end toward the start, so the last assignment is the lowest
                // unpracticed position. For example, practice counts 2, 0, 1, 0 give index 1. If
                // every question has been practiced, the Index extra (default 0) is kept.
                for (int i = exams.size() - 1; i >= 0; i--) {
                    if (exams.get(i).getPracticeTimes() == 0) {
                        index = i;
                    }
                }
                break;
            case 2:
            case 3:
                title = mode == 2 ? "随机练习" : "模拟考试";
                exams = DataSource.getExams(1, level);
                // Shuffles in place. getExams builds a new list on each call, so the shuffle
                // affects only this screen.
                Collections.shuffle(exams);
                break;
            case 5:
                title = "错题本";
                exams = DataSource.getWrongQuestions();
                break;
            case 6:
                title = "答题记录";
                exams = DataSource.getAnswerRecords();
                break;
            case 7:
                title = "我的收藏";
                exams = DataSource.getFavorites();
                break;
            case 8:
                title = "背题模式";
                exams = DataSource.getExams(1, level);
                adapter.setShowAnswer(true);
                break;
            case 9:
                title = "搜索结果";
                exams = DataSource.search(getIntent().getStringExtra("Keyword"));
                break;
            default:
                title = "全部题目";
                // Level 0 loads every level and ignores the saved level.
                exams = DataSource.getExams(1, 0);
                break;
        }
        // Returns before any view is bound, so an empty list never reaches the pager or the score
        // division by exams.size().
        if (exams.isEmpty()) {
            Toast.makeText(this, "暂无题目", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.setTitle(title);
        topBar.setSubTitle("答对 0 题  答错 0 题");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());

        TextView progress = findViewById(R.id.tv_progress);
        Button favorite = findViewById(R.id.btn_favorite);
        pager = findViewById(R.id.vp_exam);
        adapter.setNewInstance(exams);
        adapter.setAnswerListener((sumRight, sumWrong, position) -> {
            topBar.setSubTitle("答对 " + sumRight + " 题  答错 " + sumWrong + " 题");
            // Marks the result OK for whichever screen started this one as soon as any question is
            // answered.
            setResult(RESULT_OK);
            DataSource.recordPractice(adapter.getItem(position));
            // The score is an integer percentage: 7 right out of 9 gives 700 / 9 = 77. In an exam,
            // the last answer shows this dialog instead of advancing.
            if (mode == 3 && sumRight + sumWrong == exams.size()) {
                new AlertDialog.Builder(this).setTitle("考试结束")
                        .setMessage("答对 " + sumRight + " 题，答错 " + sumWrong + " 题，得分 " + sumRight * 100 / exams.size())
                        .setPositiveButton("确定", null).show();
            } else if (position + 1 < exams.size()) {
                // Waits 800 ms before moving on, and never moves past the last page.
                pager.postDelayed(() -> pager.setCurrentItem(position + 1), 800);
            }
        });
        pager.setAdapter(adapter);
        // Registered before the initial jump, so moving to a non-zero index refreshes the progress
        // text and the favorite label.
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                progress.setText((position + 1) + "/" + exams.size());
                favorite.setText(DataSource.isFavorite(exams.get(position)) ? "已收藏" : "收藏");
            }
        });
        pager.setCurrentItem(index, false);

        favorite.setOnClickListener(v -> {
            // Acts on the page currently shown, not on the page last answered.
            boolean favored = DataSource.toggleFavorite(exams.get(pager.getCurrentItem()));
            favorite.setText(favored ? "已收藏" : "收藏");
            Toast.makeText(this, favored ? "已加入收藏" : "已取消收藏", Toast.LENGTH_SHORT).show();
        });
        sheetAdapter = new AnswerSheetAdapter(exams);
        sheetAdapter.setItemCount(exams.size());
        findViewById(R.id.btn_sheet).setOnClickListener(v -> showAnswerSheet());
    }

    /**
     * Builds a new six-column grid and dialog on every tap. The click listener is replaced each
     * time so that it dismisses the dialog just shown.
     */
    private void showAnswerSheet() {
        sheetAdapter.setExamList(exams);
        RecyclerView recycler = new RecyclerView(this);
        recycler.setLayoutManager(new GridLayoutManager(this, 6));
        recycler.setAdapter(sheetAdapter);
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle("答题卡").setView(recycler).show();
        sheetAdapter.setOnItemClickListener((quickAdapter, view, position) -> {
            pager.setCurrentItem(position, false);
            dialog.dismiss();
        });
    }
}
