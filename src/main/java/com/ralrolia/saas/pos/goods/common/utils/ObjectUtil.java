/*
 * Copies one named field from old to obj by reflection, looking only at fields declared directly
 * on each runtime class. Any failure is swallowed and leaves obj unchanged.
 */
package com.ralrolia.saas.pos.goods.common.utils;

import java.lang.reflect.Field;

public class ObjectUtil {

    public static void copyField(Object old,Object obj,String fieldName){
        try {
            Field oldField = old.getClass().getDeclaredField(fieldName);
            oldField.setAccessible(true);
            Object valObj = oldField.get(old);

            Field field = obj.getClass().getDeclaredField(fieldName);
            field.setAccessible(true);
            field.set(obj,valObj);
        }catch(Throwable throwable){
            //不抛异常
        }
    }
}
