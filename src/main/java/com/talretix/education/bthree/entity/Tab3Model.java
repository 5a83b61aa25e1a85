/*
 * Read-only title with done and total counts, exposed through getters only.
 */
package com.talretix.education.bthree.entity;

public class Tab3Model {
    private String title;
    private int doneCount;
    private int count;

    public String getTitle() {
        return title;
    }

    public int getDoneCount() {
        return doneCount;
    }

    public int getCount() {
        return count;
    }
}
