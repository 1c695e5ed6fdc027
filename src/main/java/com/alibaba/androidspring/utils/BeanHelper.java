/*
 * Static helpers that store a built bean object under its definition's keys and read it back, plus
 * first-letter lowercasing. Both map helpers key by id if it is set, otherwise by the names.
 */
package com.alibaba.androidspring.utils;

import com.alibaba.androidspring.beans.config.model.Bean;
import com.alibaba.androidspring.exception.BeanAlreadyDefinedException;

import java.util.Map;

public class BeanHelper {

    /**
     * Writes both maps under the same keys, replacing earlier entries; if id and names are both
     * null, nothing is stored.
     */
    public static void putBeanIntoMap(Bean bean, Object obj, Map<String, Object> beans, Map<String, Bean> beanDefinitions)
            throws BeanAlreadyDefinedException {

        if (bean.getId() != null) {
            beans.put(bean.getId(), obj);
            beanDefinitions.put(bean.getId(), bean);
        } else if (bean.getName() != null) {
            String[] names = bean.getName();
            for (String name : names) {
                beans.put(name, obj);
                beanDefinitions.put(name, bean);
            }
        }
    }

    public static Object getBeanFromMap(Bean bean, Map<String, Object> beans) {

        if (bean.getId() != null) {
            return beans.get(bean.getId());
        } else if (bean.getName() != null) {
            // All names map to one object, so the first name suffices.
            return beans.get(bean.getName()[0]);
        } else {
            return null;
        }
    }

    public static String toLowerCaseFirstOne(String s) {

        // Throws on an empty string; "Foo" becomes "foo".
        char firstChar = s.charAt(0);
        if (Character.isLowerCase(firstChar)) {
            return s;
        } else {
            return (new StringBuilder()).append(Character.toLowerCase(firstChar)).append(s.substring(1)).toString();
        }
    }
}
