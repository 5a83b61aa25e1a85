/*
 * Holds a server reply's code, message and nested page URL. toString prints all three, and it
 * shows pageUrl as null instead of throwing when obj is absent.
 */
package com.talretix.education.bthree.entity;

/**
 * 服务器应答：code 为 200 时 obj.pageUrl 为协议页面地址
 */
public class PolicyInfoModel {
    private int code;
    private String msg;
    private Obj obj;

    public int getCode() {
        return code;
    }

    public Obj getObj() {
        return obj;
    }

    public static class Obj {
        private String pageUrl;

        public String getPageUrl() {
            return pageUrl;
        }
    }

    @Override
    public String toString() {
        return "PolicyInfoModel{code=" + code + ", msg=" + msg + ", pageUrl=" + (obj == null ? null : obj.pageUrl) + "}";
    }
}
