/*
 * Read-only goal entry with a title and three date strings: a date, a start date and a completion
 * date.
 */
package com.talretix.education.bthree.entity;

public class TargetModel {
    private String title;
    private String date;
    private String startDate;
    private String completeDate;

    public String getTitle() {
        return title;
    }

    public String getDate() {
        return date;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getCompleteDate() {
        return completeDate;
    }
}
