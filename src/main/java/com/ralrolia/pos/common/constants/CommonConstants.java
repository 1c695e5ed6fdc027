package com.ralrolia.pos.common.constants;

/**
 * 常量
 */
public interface CommonConstants {
    /**
     * 空
     */
    public static final String NULL = null;
    /**
     * 空字符串
     */
    public static final String BLANK = "";
    /**
     * 空格字符
     */
    public static final String BLANK_SPACE = " ";
    /**
     * 分号
     */
    public static final String SEMICOLON = ";";
    /**
     * 逗号
     */
    public static final String COMMA = ",";
    /**
     * 冒号
     */
    public static final String COLON = ":";

    /**
     * 中划线
     */
    public static final String CROSS_BAR = "-";

    /**
     * 下划线
     */
    public static final String UNDER_LINE = "_";
    /**
     * 数字1
     */
    public static final String ONE = "1";
    /**
     * 有序连接符(|)
     */
    public static final String MIDDLE_LINE = "|";
    /**
     * 加号
     */
    public static final String PLUS = "+";
    /**
     * 斜杠
     */
    public static final String SEGMENTING_LINE = "/";
    /**
     * 乘号
     */
    public static final String MULTIPLY = "x";
    /**
     * 数字0
     */
    public static final String ZERO = "0";
    /**
     * 真小写
     */
    public static final String TRUE_LOWERCASE = "true";
    /**
     * 假
     */
    public static final Boolean FALSE = false;
    /**
     * t
     */
    public static final String VAL_T = "t";
    /**
     * 毫秒
     */
    public static final String MS = "ms";

    /**
     * 点
     */
    public static final String POINT = ".";

    /**
     * 顿
     */
    public static final String DAWN = "、";

}
