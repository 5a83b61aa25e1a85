/*
 * LitePal row pairing a date string with a plan name.
 */
package com.talretix.education.bthree.entity;

import org.litepal.crud.LitePalSupport;

/**
 * 某计划在某日的打卡记录
 */
public class SomethingModel extends LitePalSupport {
    public String date;
    public String planName;
}
