/*
 * Read-only plan name and count, exposed through getters only.
 */
package com.talretix.education.bthree.entity;

public class PlanModel {
    private String planName;
    private int count;

    public String getPlanName() {
        return planName;
    }

    public int getCount() {
        return count;
    }
}
