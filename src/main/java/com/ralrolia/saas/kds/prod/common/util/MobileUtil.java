/*
 * Masks a phone number for display, keeping the first three and last four characters and putting
 * one asterisk in place of each character between them.
 */
package com.ralrolia.saas.kds.prod.common.util;

/**
 * 手机号工具类
 */
public class MobileUtil {

    /**
     * 对外展示的手机号：保留前3位和后4位，中间用*代替，如 13812345678 为 138****5678；
     * 不足7位的原样返回
     */
    public static String transDto(String mobile) {
        if (StringUtil.isBlank(mobile) || mobile.length() < 7) {
            return mobile;
        }
        StringBuilder sb = new StringBuilder(mobile.substring(0, 3));
        // With exactly 7 characters this loop runs zero times, so nothing is masked.
        for (int i = 3; i < mobile.length() - 4; i++) {
            sb.append('*');
        }
        return sb.append(mobile.substring(mobile.length() - 4)).toString();
    }
}
