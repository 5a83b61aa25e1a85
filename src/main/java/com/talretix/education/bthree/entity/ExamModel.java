/*
 * Holds one question with its options and answer key. It also holds fields the practice screens
 * change: how often the question was practised and the answer given in the current session.
 */
package com.talretix.education.bthree.entity;

/**
 * 题目。typeid 0 为选择题，1-3 为操作题；done、myAnswer、correct 为本次答题状态
 */
public class ExamModel {
    private int id;
    private int level;
    private int typeid;
    private String title;
    private String selectiona;
    private String selectionb;
    private String selectionc;
    private String selectiond;
    /**
     * Answers appear as letters or as digits; the exam screen test expects digit 0 to match option
     * A and digit 1 to match option B.
     */
    private String answer;
    /**
     * Not set by the constructor, so it is 0 until setPracticeTimes supplies a stored count.
     */
    private int practiceTimes;

    /**
     * The constructor sets none of the session fields, so each new object starts undone, with a
     * null answer and not correct.
     */
    private boolean done;
    private String myAnswer;
    private boolean correct;

    /**
     * Takes the answer before the four options; selectionc and selectiond may be null for
     * two-option questions, as the exam screen test builds them.
     */
    public ExamModel(int id, int level, int typeid, String title, String answer,
                     String selectiona, String selectionb, String selectionc, String selectiond) {
        this.id = id;
        this.level = level;
        this.typeid = typeid;
        this.title = title;
        this.answer = answer;
        this.selectiona = selectiona;
        this.selectionb = selectionb;
        this.selectionc = selectionc;
        this.selectiond = selectiond;
    }

    public int getId() {
        return id;
    }

    public int getLevel() {
        return level;
    }

    public int getTypeid() {
        return typeid;
    }

    public String getTitle() {
        return title;
    }

    public String getSelectiona() {
        return selectiona;
    }

    public String getSelectionb() {
        return selectionb;
    }

    public String getSelectionc() {
        return selectionc;
    }

    public String getSelectiond() {
        return selectiond;
    }

    public String getAnswer() {
        return answer;
    }

    public int getPracticeTimes() {
        return practiceTimes;
    }

    public void setPracticeTimes(int practiceTimes) {
        this.practiceTimes = practiceTimes;
    }

    public boolean isDone() {
        return done;
    }

    public void setDone(boolean done) {
        this.done = done;
    }

    public String getMyAnswer() {
        return myAnswer;
    }

    public void setMyAnswer(String myAnswer) {
        this.myAnswer = myAnswer;
    }

    public boolean isCorrect() {
        return correct;
    }

    public void setCorrect(boolean correct) {
        this.correct = correct;
    }
}
