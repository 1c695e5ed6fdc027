/*
 * Masks the middle four digits of a phone number for display.
 */
package com.ralrolia.device.utils;

/**
 * 手机号码相关
 */
public class PhoneUtil {

    /**
     * 手机号码脱敏显示
     */
    public static String maskPhone(String phone){
        StringBuffer sb = new StringBuffer();
        // phone must not be null; only strings longer than 10 characters are masked, so
        // 13812345678 becomes 138****5678, anything after index 10 is dropped, and shorter strings
        // are returned unchanged.
        if (phone.length() > 10) {
            String s1 = phone.substring(3, 7);
            s1 = s1.replace(s1, "****");
            String s = sb.append(phone.substring(0, 3)).append(s1).append(phone.substring(7, 11)).toString();
            phone = s;
        }
        return phone;
    }
}
