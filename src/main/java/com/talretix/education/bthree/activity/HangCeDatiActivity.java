/*
 * Read-only question screen. The id extra, a decimal string, is parsed and used as the question
 * bank row number passed to DataSource.getExam. The question, its lettered options and its answer
 * are written into three text views, and the typeName extra becomes the top bar title.
 */
package com.talretix.education.bthree.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.widget.TextView;

import com.nmbipg.guphaph.ixwkerk.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.talretix.education.bthree.base.BaseActivity;
import com.talretix.education.bthree.catalog.DataSource;
import com.talretix.education.bthree.entity.ExamModel;

/**
 * 收藏的选择题：显示题目、选项与答案
 */
public class HangCeDatiActivity extends BaseActivity {

    public static void start(Context context, String id, String typeName) {
        context.startActivity(new Intent(context, HangCeDatiActivity.class).putExtra("id", id).putExtra("typeName", typeName));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dati;
    }

    @Override
    protected void init() {
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.setTitle(getIntent().getStringExtra("typeName"));
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        ExamModel exam = DataSource.getExam(Integer.parseInt(getIntent().getStringExtra("id")));
        ((TextView) findViewById(R.id.tv_question)).setText(Html.fromHtml(exam.getTitle()));
        String[] options = {exam.getSelectiona(), exam.getSelectionb(), exam.getSelectionc(), exam.getSelectiond()};
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < options.length; i++) {
            // Null or empty options are skipped but keep their letter slot. A true/false question,
            // with only A and B set, therefore shows just "A、正确" and "B、错误", and the later trim
            // drops the final newline.
            if (options[i] != null && !options[i].isEmpty()) {
                text.append((char) ('A' + i)).append("、").append(options[i]).append('\n');
            }
        }
        ((TextView) findViewById(R.id.tv_options)).setText(text.toString().trim());
        ((TextView) findViewById(R.id.tv_answer)).setText("答案：" + exam.getAnswer());
    }
}
