package com.talretix.education.bthree.ad;

/**
 * 广告弹窗关闭事件
 */
public class AdDialogCloseEvent {
}
