/*
 * Each call draws a new random UUID and strips its four hyphens.
 */
package com.ralrolia.saas.pos.lan;

import java.util.UUID;

public class Util {

    /**
     * 32位无横线的UUID，正好填满协议中32字节的消息id
     */
    public static String uuid() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
