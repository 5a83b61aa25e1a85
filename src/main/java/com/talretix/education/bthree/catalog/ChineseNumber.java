/*
 * Converts a decimal-digit string to Chinese numerals one digit at a time, giving each non-zero
 * digit a place unit based on its distance from the end.
 */
package com.talretix.education.bthree.catalog;

public class ChineseNumber {

    private static final String DIGITS = "零一二三四五六七八九";
    private static final String[] UNITS = {"", "十", "百", "千", "万", "十", "百", "千", "亿"};

    /**
     * 阿拉伯数字转中文，零位不带单位，如 "105" 为 "一百零五"，"10" 为 "一十零"
     */
    public static String toChinese(String number) {
        StringBuilder builder = new StringBuilder();
        int length = number.length();
        for (int i = 0; i < length; i++) {
            // Each char must be '0' to '9', and the string can be at most nine long to match the
            // size of UNITS. For example, "2300" gives 二千三百零零.
            int digit = number.charAt(i) - '0';
            builder.append(DIGITS.charAt(digit));
            if (digit != 0) {
                builder.append(UNITS[length - 1 - i]);
            }
        }
        return builder.toString();
    }
}
