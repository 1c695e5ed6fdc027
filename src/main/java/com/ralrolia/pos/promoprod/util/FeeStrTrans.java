/*
 * Fills String companion fields of money amounts by serializing an annotated object, or a list of
 * such objects, with fastjson. A ValueFilter sees each property and, when needTrans matches its
 * name, writes MoneyUtil.f2y of the value into the field named with a Str suffix on the object
 * being serialized. The JSON is then parsed back into a new object of the same class, or a list of
 * the first element's class.
 */
package com.ralrolia.pos.promoprod.util;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.ValueFilter;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.util.MoneyUtil;

import java.lang.reflect.Field;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FeeStrTrans {
    private static final Logger log = LoggerFactory.getLogger(FeeStrTrans.class);

    static Logger errorLog = LoggerFactory.getLogger("ERROR_LOG");

    public static <T> T trans(T obj){
        if (obj == null) {
            return null;
        }
        FeeStr feeStr = obj.getClass().getAnnotation(FeeStr.class);
        Class elementClass = null;
        // A List carries no annotation itself, so its first element decides both whether to
        // convert and which class to reparse into; an empty list or null first element comes back
        // unchanged.
        if (feeStr == null && obj instanceof List) {
            List list = (List)obj ;
            if (CollectionUtil.isNotEmpty(list) && (list.get(0) != null)) {
                feeStr = list.get(0).getClass().getAnnotation(FeeStr.class) ;
                elementClass = list.get(0).getClass();
            }
        }

        if (feeStr != null && feeStr.openTrans()) {
            String json = JSONObject.toJSONString(obj, new ValueFilter() {
                @Override
                public Object process(Object obj, String s, Object o) {
                    if (needTrans(s)){
                        try {
                            // getDeclaredField searches only the runtime class, so a Str field
                            // declared in a superclass counts as missing and is logged.
                            Field field = obj.getClass().getDeclaredField(s + "Str");
                            field.setAccessible(true);
                            // Null values are skipped; a String that does not parse as a long
                            // falls into the general catch and is only logged.
                            if (o != null) {
                                if (o instanceof Long){
                                    field.set(obj, MoneyUtil.f2y((Long) o));
                                }if(o instanceof String) {
                                    field.set(obj, MoneyUtil.f2y(Long.parseLong((String) o)));
                                }
                            }
                        } catch (NoSuchFieldException e) {
                            errorLog.info("请注意:{} 中，属性[{}]没有对应的Str字段",obj.getClass(), s);
                        } catch (Exception e){
                            errorLog.error("出现异常,",e);
                        }
                    }
                    // The raw amount is always returned, so only the Str field is changed.
                    return o;
                }
            });
            // A set elementClass means the input was a List.
            if (elementClass != null) {
                return (T) JSONObject.parseArray(json, elementClass);
            }
            return (T) JSONObject.parseObject(json, obj.getClass());
        }
        return obj ;
    }

    /**
     * Suffix checks are case sensitive: realValue matches Value, while voucherCount matches
     * nothing.
     */
    private static boolean needTrans(String s) {
        return s.endsWith("Fee") || s.endsWith("Amount") || s.endsWith("amount")
                || s.endsWith("Price") || s.endsWith("Value") || s.endsWith("totalReal")
                || s.endsWith("totalGift") || s.endsWith("totalPre") || s.endsWith("avgConsume");

    }
}
