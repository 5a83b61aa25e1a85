package com.talretix.education.bthree.activity;

import com.talretix.education.bthree.catalog.DataSource;

import f.d0.c.a;
import f.d0.d.k;
import f.v;

final class ExamDataInitializer extends k implements a {
    public static final ExamDataInitializer INSTANCE = new ExamDataInitializer();

    ExamDataInitializer() {
        super(0);
    }

    @Override
    public Object invoke() {
        initExamData();
        return v.a;
    }

    public final void initExamData() {
        new DataSource().initData();
    }
}
