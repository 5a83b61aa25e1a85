/*
 * Calculator for two resistors that reports both the series and the parallel result from the same
 * two inputs.
 */
package com.talretix.education.bthree.activity;

/**
 * 两个电阻的串联与并联
 */
public class Calc3Activity extends Calc1Activity {

    @Override
    protected String title() {
        return "电阻串并联";
    }

    @Override
    protected String[] inputs() {
        return new String[]{"电阻 R1（Ω）", "电阻 R2（Ω）"};
    }

    @Override
    protected String compute(double[] v) {
        // Example: R1 = 100 and R2 = 300 give 400.000 Ω in series and 75.000 Ω in parallel.
        return String.format("串联 R = R1 + R2 = %.3f Ω\n并联 R = R1 × R2 / (R1 + R2) = %.3f Ω",
                v[0] + v[1], v[0] * v[1] / (v[0] + v[1]));
    }
}
