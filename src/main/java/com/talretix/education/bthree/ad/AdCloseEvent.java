package com.talretix.education.bthree.ad;

/**
 * 广告关闭事件
 */
public class AdCloseEvent {
}
