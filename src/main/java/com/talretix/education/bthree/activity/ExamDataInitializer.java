/*
 * Wraps catalog loading as a zero-argument Kotlin function so it can be handed to a thread
 * starter. Each invoke builds a new DataSource, calls initData on it and returns Unit.
 */
package com.talretix.education.bthree.activity;

import com.talretix.education.bthree.catalog.DataSource;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ExamDataInitializer extends Lambda implements Function0 {
    public static final ExamDataInitializer INSTANCE = new ExamDataInitializer();

    ExamDataInitializer() {
        super(0);
    }

    @Override
    public Object invoke() {
        initExamData();
        return Unit.INSTANCE;
    }

    public final void initExamData() {
        new DataSource().initData();
    }
}
