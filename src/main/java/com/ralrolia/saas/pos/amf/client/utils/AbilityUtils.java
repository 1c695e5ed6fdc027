/*
 * Builds a string key naming a reflected method, and checks whether an ability's list of
 * business-format codes holds a given code. The key joins the declaring class's full name, a
 * hyphen, the method name and the simple parameter type names in parentheses.
 */
package com.ralrolia.saas.pos.amf.client.utils;

import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;

import java.lang.reflect.Method;
import java.util.List;

public class AbilityUtils {

    private static String EMPTY_PARAM = "()";

    /**
     * 生成能力code
     *
     * @param method
     * @return
     */
    public static String genAbilityCode(Method method) {
        // Example: method pay(Long, String) declared in com.x.Foo gives
        // "com.x.Foo-pay(Long,String)".
        return method.getDeclaringClass().getName() + "-" + method.getName() + buildParameterTypes(method.getParameterTypes());
    }

    /**
     * 生成参数类型code
     *
     * @param parameterTypes
     * @return
     */
    private static String buildParameterTypes(Class<?>[] parameterTypes) {
        if (parameterTypes != null && parameterTypes.length > 0) {
            StringBuilder builder = new StringBuilder();
            builder.append("(");
            for (int i = 0; i < parameterTypes.length; i++) {
                if (i != 0) {
                    builder.append(",");
                }
                builder.append(parameterTypes[i].getSimpleName());
            }
            builder.append(")");

            return builder.toString();
        }
        // A null or empty parameter array gives "()", keeping the key shape uniform.
        return EMPTY_PARAM;
    }

    /**
     * 判断当前业态（itemCode），能力是否支持
     *
     * @param itemCode
     * @param abilityBusinessFromat
     * @return
     */
    public static boolean containCurBusinessFormat(String itemCode, List<String> abilityBusinessFromat) {
        // A blank itemCode or an empty list returns false before contains is tried.
        if (StringUtil.isBlank(itemCode) || CollectionUtil.isEmpty(abilityBusinessFromat)) {
            return false;
        }

        return abilityBusinessFromat.contains(itemCode);
    }
}
