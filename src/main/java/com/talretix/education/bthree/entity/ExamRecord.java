/*
 * LitePal row tying a record kind to a question id; LitePal uses the empty constructor to rebuild
 * rows it loads.
 */
package com.talretix.education.bthree.entity;

import org.litepal.crud.LitePalSupport;

/**
 * 做题记录：kind 为 practice（练习一次）、wrong（错题）或 record（答题记录）
 */
public class ExamRecord extends LitePalSupport {
    public String kind;
    public int questionId;

    public ExamRecord() {
    }

    public ExamRecord(String kind, int questionId) {
        this.kind = kind;
        this.questionId = questionId;
    }
}
