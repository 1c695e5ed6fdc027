/*
 * Sorts characters of the Thai block U+0E00 to U+0E7F into categories by fixed code point ranges.
 * StringSplitHelper uses isThai to pick the Thai width rule, and the hat, shoe and note checks to
 * attach combining marks to the preceding print unit.
 */
package com.ralrolia.saas.kds.printer.template.tool;

//泰文类别辅助类
public class ThaiStrHelper {

    //是否泰文字符 (U+0E00-U+0E7F)
    public static boolean isThai(char c) {
        return c >= 0xe00 && c <= 0xe7f;
    }

    //下方元音
    public static boolean isThaiShoeChar(char c) {
        return c >= 0xe38 && c <= 0xe39;
    }

    //主体字符
    public static boolean isThaiBodyChar(char c) {
        boolean isBodyChar = false;
        if (c >= 0xe01 && c <= 0xe0f
                ||
                c >= 0xe10 && c <= 0xe1f
                ||
                c >= 0xe20 && c <= 0xe2e
                ||
                c == 0xe32) {
            isBodyChar = true;
        }
        return isBodyChar;
    }

    //上方符号
    public static boolean isThaiHatChar(char c) {
        // U+0E33 is counted here, so it joins the previous print unit, and
        // getThaiCharWidthWithFont then doubles that unit's width.
        return c == 0xe31
                ||
                c == 0xe47
                ||
                c >= 0xe33 && c <= 0xe37
                ||
                c >= 0xe4c && c <= 0xe4e;
    }

    //声调符号
    public static boolean isThaiNoteChar(char c) {
        // Tone marks U+0E48 to U+0E4B, which also attach to the preceding unit instead of starting
        // a new one.
        return c >= 0xe48 && c <= 0xe4b;
    }

    //独立字符
    public static boolean isThaiIndependentChar(char c) {
        return c == 0xe2f
                ||
                c == 0xe30
                ||
                c == 0xe3a
                ||
                c >= 0xe40 && c <= 0xe46
                ||
                c >= 0xe5a && c <= 0xe5b;
    }

    //符号、货币符号与数字
    public static boolean isThaiCodeChar(char c) {
        return c == 0xe00
                ||
                c == 0xe3f
                ||
                c >= 0xe4f && c <= 0xe59;
    }

    //其他字符
    public static boolean isThaiOtherChar(char c) {
        return c >= 0xe3b && c <= 0xe3e
                ||
                c >= 0xe5b && c <= 0xe7f;
    }
}
