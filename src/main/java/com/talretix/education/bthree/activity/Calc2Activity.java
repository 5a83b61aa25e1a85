/*
 * Three-phase power calculator that reuses the parent screen with three inputs.
 */
package com.talretix.education.bthree.activity;

/**
 * 三相功率 P = √3 × U × I × cosφ
 */
public class Calc2Activity extends Calc1Activity {

    @Override
    protected String title() {
        return "三相功率";
    }

    @Override
    protected String[] inputs() {
        return new String[]{"线电压 U（V）", "线电流 I（A）", "功率因数 cosφ"};
    }

    @Override
    protected String compute(double[] v) {
        // Divides by 1000 to report kW; for example, 380 V, 10 A and cosφ 0.85 give 5.595 kW.
        return String.format("功率 P = √3 × U × I × cosφ = %.3f kW", Math.sqrt(3) * v[0] * v[1] * v[2] / 1000);
    }
}
