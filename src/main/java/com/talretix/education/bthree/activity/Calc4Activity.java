/*
 * Calculator for copper wire resistance that reuses the parent screen with length and
 * cross-section inputs.
 */
package com.talretix.education.bthree.activity;

/**
 * 铜导线电阻 R = ρ × L / S，ρ = 0.0175 Ω·mm²/m
 */
public class Calc4Activity extends Calc1Activity {

    private static final double COPPER_RESISTIVITY = 0.0175;

    @Override
    protected String title() {
        return "导线电阻";
    }

    @Override
    protected String[] inputs() {
        return new String[]{"长度 L（m）", "截面积 S（mm²）"};
    }

    @Override
    protected String compute(double[] v) {
        // Example: L = 100 m and S = 2.5 mm² give 0.7000 Ω, shown to four decimals.
        return String.format("铜导线电阻 R = ρ × L / S = %.4f Ω", COPPER_RESISTIVITY * v[0] / v[1]);
    }
}
