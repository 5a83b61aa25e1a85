/*
 * Calculator screen whose title, input hints and formula come from title(), inputs() and
 * compute(); subclasses replace those three methods. init shows one input per hint and hides the
 * rest of the three fields. On a tap it parses the visible fields, in hint order, into a double
 * array and passes that array to compute.
 */
package com.talretix.education.bthree.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.nmbipg.guphaph.ixwkerk.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.talretix.education.bthree.base.BaseActivity;

/**
 * 电工计算，按标题：欧姆定律 I=U/R，电功率 P=U×I，电能 W=P×t。
 * Calc2Activity 至 Calc4Activity 沿用本页面，只换输入与公式。
 */
public class Calc1Activity extends BaseActivity {

    public static void start(Context context, String title) {
        context.startActivity(new Intent(context, Calc1Activity.class).putExtra("title", title));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_calc;
    }

    protected String title() {
        return getIntent().getStringExtra("title");
    }

    protected String[] inputs() {
        // Matches the exact title text. Any title other than the first two cases falls through to
        // the energy inputs, and compute uses the same fallback.
        switch (title()) {
            case "欧姆定律":
                return new String[]{"电压 U（V）", "电阻 R（Ω）"};
            case "电功率":
                return new String[]{"电压 U（V）", "电流 I（A）"};
            default:
                return new String[]{"功率 P（kW）", "时间 t（h）"};
        }
    }

    protected String compute(double[] v) {
        switch (title()) {
            case "欧姆定律":
                // Example: U = 220 and R = 100 give 2.200 A; for power, U = 220 and I = 5 give
                // 1100.000 W.
                return String.format("电流 I = U / R = %.3f A", v[0] / v[1]);
            case "电功率":
                return String.format("功率 P = U × I = %.3f W", v[0] * v[1]);
            default:
                return String.format("电能 W = P × t = %.3f kW·h", v[0] * v[1]);
        }
    }

    @Override
    protected void init() {
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.setTitle(title());
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        String[] hints = inputs();
        EditText[] fields = {findViewById(R.id.input1), findViewById(R.id.input2), findViewById(R.id.input3)};
        // Only the first hints.length fields get hints and the rest are hidden, so values[i]
        // always comes from fields[i].
        for (int i = 0; i < fields.length; i++) {
            if (i < hints.length) {
                fields[i].setHint(hints[i]);
            } else {
                fields[i].setVisibility(View.GONE);
            }
        }
        TextView result = findViewById(R.id.tv_result);
        findViewById(R.id.btn_compute).setOnClickListener(v -> {
            double[] values = new double[hints.length];
            for (int i = 0; i < hints.length; i++) {
                try {
                    // Parsing happens at click time. The first empty or non-numeric field shows a
                    // tip naming that input and stops, leaving the previous result untouched.
                    values[i] = Double.parseDouble(fields[i].getText().toString().trim());
                } catch (NumberFormatException e) {
                    showTip(fields[i], "请输入" + hints[i]);
                    return;
                }
            }
            result.setText(compute(values));
        });
    }
}
