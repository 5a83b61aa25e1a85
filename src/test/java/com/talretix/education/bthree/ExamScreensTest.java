/*
 * Drives the question screens under Robolectric as a user would. It covers home and exam menu
 * buttons, answering, the answer sheet, ordered practice, the level popup, search, training sets,
 * favourites and the mock exam score. The helpers start ExamActivity with a mode and start index
 * and tap an option on the pager's current page. Results are read back from the top bar, pager
 * position, toasts, dialogs and DataSource.
 */
package com.talretix.education.bthree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.nmbipg.guphaph.ixwkerk.R;
import com.talretix.education.bthree.activity.ExamActivity;
import com.talretix.education.bthree.activity.SearchActivity;
import com.talretix.education.bthree.activity.ShareActivity;
import com.talretix.education.bthree.activity.TimuShoucangActivity;
import com.talretix.education.bthree.adapter.ExamAdapter;
import com.talretix.education.bthree.catalog.DataSource;
import com.talretix.education.bthree.entity.ExamModel;
import com.talretix.education.bthree.fragment.HomeFragment;
import com.talretix.education.bthree.fragment.Main1Fragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ExamScreensTest extends AppTest {

    /**
     * The screen reads Mode and Index; these tests use mode -1 for the whole 500-question bank,
     * starting at the given index.
     */
    private ExamActivity exam(int mode, int index) {
        return start(ExamActivity.class, new Intent().putExtra("Mode", mode).putExtra("Index", index));
    }

    private static ViewPager2 pager(Activity exam) {
        return exam.findViewById(R.id.vp_exam);
    }

    /** Answers the current question with the given letter. */
    private static void answer(Activity exam, char letter) {
        ViewPager2 pager = pager(exam);
        // Options are in letter order, so letter - 'A' maps A to 0 through D to 3; any other
        // letter falls outside the array.
        int[] options = {R.id.tv_choice_a, R.id.tv_choice_b, R.id.tv_choice_c, R.id.tv_choice_d};
        // ViewPager2's first child is its inner RecyclerView, so the current page is the row at
        // getCurrentItem.
        row((RecyclerView) pager.getChildAt(0), pager.getCurrentItem()).findViewById(options[letter - 'A']).performClick();
    }

    @Test
    public void homeModeButtonsOpenTheirExamAndRowsTheirPage() {
        HomeFragment home = tab(HomeFragment.class, 4);
        home.getView().findViewById(R.id.qtv_mode2).performClick();
        // Each mode button starts an exam whose Mode extra is its number, for example mode2 gives
        // 2 and mode7 gives 7.
        assertEquals(2, nextStarted().getIntExtra("Mode", 0));
        home.getView().findViewById(R.id.qtv_mode7).performClick();
        assertEquals(7, nextStarted().getIntExtra("Mode", 0));
        row(home.getView().findViewById(R.id.recycler_home), 0).performClick();
        // A home row passes its item's content through the Content extra.
        assertEquals(DataSource.getHomeList().get(0).getContent(), nextStarted().getStringExtra("Content"));
    }

    @Test
    public void examMenusAndRowsOpenTheirExam() {
        Main1Fragment main = tab(Main1Fragment.class, 1);
        main.getView().findViewById(R.id.menu4).performClick();
        // menu4 on the exam tab starts mode 3. A row's start button starts mode -1 with Index set
        // to the row position, here 2.
        assertEquals(3, nextStarted().getIntExtra("Mode", 0));
        row(main.getView().findViewById(R.id.list), 2).findViewById(R.id.start).performClick();
        Intent row = nextStarted();
        assertEquals(-1, row.getIntExtra("Mode", 0));
        assertEquals(2, row.getIntExtra("Index", 0));
    }

    @Test
    public void answersCountRightAndWrongAndKeepTheWrongOne() throws Exception {
        ExamActivity exam = exam(-1, 0);
        List<ExamModel> bank = DataSource.getExams(1, 0);
        answer(exam, bank.get(0).getAnswer().charAt(0));
        assertTrue(topBar(exam.findViewById(R.id.topbar)).contains("答对 1 题  答错 0 题"));
        // After a right answer the screen moves on by itself within a second, so idling one second
        // lands on page 1 and shows 2/500.
        shadowOf(exam.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, pager(exam).getCurrentItem());
        assertEquals("2/500", text(exam.findViewById(R.id.tv_progress)));
        // Picks B when the answer is A and A otherwise, so the choice differs from a single-letter
        // answer; only question 2 is then stored as wrong.
        answer(exam, bank.get(1).getAnswer().equals("A") ? 'B' : 'A');
        assertTrue(topBar(exam.findViewById(R.id.topbar)).contains("答对 1 题  答错 1 题"));
        assertEquals(2, DataSource.getWrongQuestions().get(0).getId());
        assertEquals(1, DataSource.getWrongQuestions().size());
    }

    @Test
    public void aDigitAnswerCountsForTheOptionItShows() throws Exception {
        ExamActivity exam = exam(-1, 0);
        ((ExamAdapter) pager(exam).getAdapter()).setNewInstance(new ArrayList<>(Arrays.asList(
                new ExamModel(1, 1, 0, "1.题", "0", "正确", "错误", null, null),
                new ExamModel(2, 1, 0, "2.题", "1", "正确", "错误", null, null))));
        // Idling binds the two replaced questions, whose answers are the digits 0 and 1 and whose
        // last two options are null.
        idle();
        // A on answer 0 and B on answer 1 both count as right, so digit answers are matched by
        // option position from 0 and nothing is stored as wrong.
        answer(exam, 'A');
        shadowOf(exam.getMainLooper()).idleFor(Duration.ofSeconds(1));
        answer(exam, 'B');
        assertTrue(topBar(exam.findViewById(R.id.topbar)).contains("答对 2 题  答错 0 题"));
        assertTrue(DataSource.getWrongQuestions().isEmpty());
    }

    @Test
    public void theAnswerSheetJumpsToAQuestion() throws Exception {
        ExamActivity exam = exam(-1, 0);
        exam.findViewById(R.id.btn_sheet).performClick();
        idle();
        AlertDialog sheet = (AlertDialog) ShadowDialog.getLatestDialog();
        // The sheet's custom panel holds a list of questions; tapping row 7 jumps the pager to
        // page 7 and dismisses the sheet.
        row((RecyclerView) ((ViewGroup) sheet.findViewById(R.id.custom)).getChildAt(0), 7).performClick();
        idle();
        assertEquals(7, pager(exam).getCurrentItem());
        assertFalse(sheet.isShowing());
    }

    @Test
    public void orderPracticeShowsProgressAndGoesOnFromTheFirstNewQuestion() throws Exception {
        // Practising index 0 twice and index 1 once gives level 1 a progress of 2, so order
        // practice resumes at index 2, the first unpractised question.
        List<ExamModel> level = DataSource.getExams(1, 1);
        DataSource.recordPractice(level.get(0));
        DataSource.recordPractice(level.get(0));
        DataSource.recordPractice(level.get(1));
        HomeFragment home = tab(HomeFragment.class, 4);
        // The order button shows its label, a line break, and practised/total for the current
        // level 1.
        assertEquals("顺序练习\n2/50", text(home.getView().findViewById(R.id.qtv_order)));
        home.getView().findViewById(R.id.qtv_mode1).performClick();
        Intent practice = nextStarted();
        ExamActivity exam = start(ExamActivity.class, practice);
        assertEquals(2, pager(exam).getCurrentItem());
        answer(exam, 'A');
        // Handing the exam's result code back to the home activity refreshes the text, which now
        // counts the newly answered question: 3/50.
        shadowOf(home.getActivity()).receiveResult(practice, shadowOf(exam).getResultCode(), null);
        assertEquals("顺序练习\n3/50", text(home.getView().findViewById(R.id.qtv_order)));
    }

    @Test
    public void theLevelPopupChangesAndKeepsTheLevel() {
        HomeFragment home = tab(HomeFragment.class, 4);
        home.getView().findViewById(R.id.ll_level).performClick();
        idle();
        // The popup's level 3 button renames the title, and a newly started main screen shows the
        // same title, so the choice is kept.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_level3).performClick();
        idle();
        assertEquals("电力电缆作业", text(home.getView().findViewById(R.id.tv_title)));
        assertEquals("电力电缆作业", text(tab(HomeFragment.class, 4).getView().findViewById(R.id.tv_title)));
    }

    @Test
    public void searchFindsAndTellsAboutEmptyKeywordsAndMisses() throws Exception {
        SearchActivity search = start(SearchActivity.class, null);
        EditText input = search.findViewById(R.id.input);
        search.findViewById(R.id.search).performClick();
        idle();
        // An empty field is answered with a toast.
        assertEquals("请输入想要查找的题目", ShadowToast.getTextOfLatestToast());
        input.setText("zzzz");
        search.findViewById(R.id.search).performClick();
        // Search finishes in background work, so await idles and polls until the miss toast
        // appears.
        await(() -> "没有找到要查询的内容".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("没有找到要查询的内容", ShadowToast.getTextOfLatestToast());
        idle();
        input.setText("灭火器");
        search.findViewById(R.id.search).performClick();
        Intent[] found = new Intent[1];
        // The one-slot array lets the lambda keep the intent it polled; a hit starts mode 9 with
        // the keyword as an extra.
        await(() -> (found[0] = nextStarted()) != null);
        assertEquals(9, found[0].getIntExtra("Mode", 0));
        assertEquals("灭火器", found[0].getStringExtra("Keyword"));
    }

    @Test
    public void trainingSetsShowTheirSlicesAndOpenTheTappedQuestion() {
        List<ExamModel> bank = DataSource.getExams(1, 0);
        for (int type = 0; type < 2; type++) {
            ShareActivity share = start(ShareActivity.class, new Intent().putExtra("type", type));
            RecyclerView list = share.findViewById(R.id.list1);
            // Type 0 lists 100 questions from bank index 200, and type 1 lists 200 from index 300.
            // So row 3 opens index 203 or 303 and shows that question's title.
            assertEquals(type == 0 ? 100 : 200, list.getAdapter().getItemCount());
            row(list, 3).performClick();
            assertEquals(type == 0 ? 203 : 303, nextStarted().getIntExtra("Index", 0));
            assertEquals(bank.get(type == 0 ? 203 : 303).getTitle(), text(row(list, 3).findViewById(R.id.title)));
        }
    }

    @Test
    public void aFavouriteShowsInTheCollectionAndOpensItsDetail() throws Exception {
        ExamActivity exam = exam(-1, 0);
        // Favouriting the first question, id 1, relabels the button, and the collection's first
        // fragment then lists that one item.
        exam.findViewById(R.id.btn_favorite).performClick();
        assertEquals("已收藏", text(exam.findViewById(R.id.btn_favorite)));
        TimuShoucangActivity favourites = start(TimuShoucangActivity.class, null);
        RecyclerView list = favourites.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.list);
        assertEquals(1, list.getAdapter().getItemCount());
        row(list, 0).performClick();
        // follow starts whatever activity the row asked for, here a detail screen showing question
        // 1's title.
        Activity detail = follow();
        assertEquals(DataSource.getExam(1).getTitle(), text(detail.findViewById(R.id.tv_question)));
    }

    @Test
    public void aMockExamShowsTheScoreAndAnEmptyListFinishes() throws Exception {
        // Mode 5 has no questions here, so the screen toasts and finishes at once.
        assertTrue(exam(5, 0).isFinishing());
        assertEquals("暂无题目", ShadowToast.getTextOfLatestToast());
        ExamActivity exam = exam(3, 0);
        // Mode 3 serves the 50 level 1 questions. Each is answered A on its own page, and the
        // score dialog shows after the last.
        for (int i = 0; i < 50; i++) {
            pager(exam).setCurrentItem(i, false);
            idle();
            answer(exam, 'A');
        }
        AlertDialog score = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(score.isShowing());
        // Right answers are the level 1 questions whose answer is A, at 2 points each, so 30 right
        // gives 20 wrong and 60 points. Only counts are compared, so question order does not
        // matter.
        int right = 0;
        for (ExamModel model : DataSource.getExams(1, 1)) {
            right += model.getAnswer().equals("A") ? 1 : 0;
        }
        assertEquals("答对 " + right + " 题，答错 " + (50 - right) + " 题，得分 " + right * 2,
                text(score.findViewById(android.R.id.message)));
    }
}
