/*
 * Tests the question store against the bundled bank and LitePal storage: level filtering, keyword
 * search, practice counts, wrong and favourite records, and reloading after a fresh
 * initialisation. Each test expects an empty store at its start, as the single-entry assertions
 * show.
 */
package com.talretix.education.bthree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.talretix.education.bthree.catalog.DataSource;
import com.talretix.education.bthree.entity.ExamModel;

import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

public class DataSourceTest extends AppTest {

    private static ExamModel first(int typeid) {
        for (ExamModel model : DataSource.getExams(1, 0)) {
            // Compares only whether each typeid is zero, so first(1) returns the first operation
            // question whatever its typeid from 1 to 3.
            if ((model.getTypeid() == 0) == (typeid == 0)) {
                return model;
            }
        }
        throw new AssertionError();
    }

    @Test
    public void levelsFilterTheBankAndLevelZeroTakesAll() {
        // Level 0 returns all 500 questions; level 7 returns its 50, each of level 7, and
        // getQuestionCount agrees.
        assertEquals(500, DataSource.getExams(1, 0).size());
        List<ExamModel> level = DataSource.getExams(1, 7);
        assertEquals(50, level.size());
        for (ExamModel model : level) {
            assertEquals(7, model.getLevel());
        }
        assertEquals(50, DataSource.getQuestionCount(7));
    }

    @Test
    public void searchFindsTitlesWithTheKeywordOnly() {
        List<ExamModel> hits = DataSource.search("灭火器");
        assertFalse(hits.isEmpty());
        for (ExamModel model : hits) {
            assertTrue(model.getTitle().contains("灭火器"));
        }
        // A miss gives an empty list rather than null, or isEmpty would throw.
        assertTrue(DataSource.search("zzzz").isEmpty());
    }

    @Test
    public void orderProgressCountsEachQuestionOnce() {
        List<ExamModel> level = DataSource.getExams(1, 2);
        DataSource.recordPractice(level.get(0));
        DataSource.recordPractice(level.get(0));
        DataSource.recordPractice(level.get(5));
        // Question 0 practised twice and question 5 once give progress 2, not 3, while level 3
        // stays at 0.
        assertEquals(2, DataSource.getOrderProgress(2));
        assertEquals(0, DataSource.getOrderProgress(3));
        assertEquals(2, DataSource.getExams(1, 2).get(0).getPracticeTimes());
    }

    @Test
    public void aWrongQuestionIsKeptOnce() {
        // Index 9 of the full bank carries id 10; saving it twice still leaves one wrong record.
        ExamModel model = DataSource.getExams(1, 0).get(9);
        DataSource.saveWrongQuestion(model);
        DataSource.saveWrongQuestion(model);
        assertEquals(1, DataSource.getWrongQuestions().size());
        assertEquals(10, DataSource.getWrongQuestions().get(0).getId());
    }

    @Test
    public void favouritesOfBothKindsComeAndGo() {
        ExamModel choice = first(0);
        ExamModel operation = first(1);
        // toggleFavorite returns true when it adds. The choice question goes to the SelectItem
        // list, and the operation question goes to the OpratorItem list with its typeid.
        assertTrue(DataSource.toggleFavorite(choice));
        assertTrue(DataSource.toggleFavorite(operation));
        assertEquals(choice.getId(), DataSource.getFavoriteSelectItems().get(0).id);
        assertEquals(operation.getId(), DataSource.getFavoriteOperatorItems().get(0).id);
        assertEquals(operation.getTypeid(), DataSource.getFavoriteOperatorItems().get(0).typeid);
        assertEquals(2, DataSource.getFavorites().size());
        // A second toggle removes each favourite and returns false.
        assertFalse(DataSource.toggleFavorite(choice));
        assertFalse(DataSource.toggleFavorite(operation));
        assertTrue(DataSource.getFavorites().isEmpty());
    }

    @Test
    public void stateSurvivesARestart() {
        ExamModel model = DataSource.getExams(1, 0).get(3);
        DataSource.recordPractice(model);
        DataSource.saveAnswerRecord(model);
        DataSource.toggleFavorite(model);
        // Reinitialising LitePal and running initData on a new DataSource acts as a restart, so
        // counts, records and favourites must come back from storage; index 3 carries id 4.
        LitePal.initialize(RuntimeEnvironment.getApplication());
        new DataSource().initData();
        assertEquals(1, DataSource.getExam(4).getPracticeTimes());
        assertEquals(4, DataSource.getAnswerRecords().get(0).getId());
        assertTrue(DataSource.isFavorite(model));
    }
}
