/*
 * Joins a class name and an action with '#': ("OrderService", "create") gives
 * "OrderService#create".
 */
package com.ralrolia.saas.pos.common.utils;

public class HallCommonUtils {


    /**
     * 获取全限定类名（可用于生成actionCode）
     * */
    public static String getFullClassPathName(String clazz,String action){
        return clazz+"#"+action;
    }
}
