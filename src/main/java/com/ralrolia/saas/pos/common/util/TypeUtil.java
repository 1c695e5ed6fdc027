/*
 * Turns a textual generic type name into a reflective Type and classifies classes as simple value
 * types. parseType takes the raw class from the text before the first '<'. It cuts the text
 * between that '<' and the last '>' into top-level arguments with getParamTypesName, then recurses
 * on each argument, so each nesting level adds one level of recursion.
 */
package com.ralrolia.saas.pos.common.util;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;

import org.apache.commons.lang3.reflect.TypeUtils;

public class TypeUtil {

    // Splits the generic argument list on commas that are not nested inside angle brackets
    private static List<String> getParamTypesName(String types) {
        List<String> ret = ListUtil.list(true);
        StringBuilder temp = new StringBuilder();
        Stack<Character> stack = new Stack<>();
        // The stack counts open angle brackets, so only depth-zero commas split; for "String,
        // Map<String, List<Object>>" this yields "String" and " Map<String, List<Object>>",
        // keeping the leading space that parseType trims.
        for (Character item : types.toCharArray()) {
            if ('<' == item) {
                stack.push(item);
            }
            if ('>' == item) {
                stack.pop();
            }
            if (',' == item && stack.isEmpty()) {
                ret.add(temp.toString());
                temp.setLength(0);
            } else {
                temp.append(item);
            }
        }
        // The last piece has no trailing comma, so it is added here; an empty argument string
        // therefore gives an empty list.
        if (temp.length() > 0) {
            ret.add(temp.toString());
        }
        return ret;
    }

    public static Type parseType(String typeName) throws ClassNotFoundException, NullPointerException {
        int idx1 = typeName.indexOf("<");
        int idx2 = typeName.lastIndexOf(">");
        // Both brackets must be present; otherwise the whole name goes straight to Class.forName,
        // so it must be a loadable class name.
        if (idx1 >= 0 && idx2 >= 0) {
            Class<?> raw = Class.forName(StringUtil.sub(typeName, 0, idx1));
            List<String> params = getParamTypesName(StringUtil.sub(typeName, idx1 + 1, idx2));
            Type[] resParam = new Type[params.size()];
            int index = 0;
            for (String param: params) {
                // Each argument is itself parsed, so nested generics such as Map<String,
                // List<Object>> become nested parameterized types.
                resParam[index++] = parseType(param.trim());
            }
            // The owner type is left to the library: the raw class's enclosing class, if any.
            return TypeUtils.parameterize(raw, resParam);
        } else {
            return Class.forName(typeName);
        }
    }

    /**
     * Treats null, String, every primitive class and the eight wrapper classes as simple types;
     * any other class returns false.
     */
    public static boolean isPrimitive(Class<?> item) {
        if (item == null) {
            return true;
        }
        if (ObjectUtil.equals(String.class, item)) {
            return true;
        }
        if (item.isPrimitive()) {
            return true;
        }
        if (ObjectUtil.equals(Integer.class, item)) {
            return true;
        }
        if (ObjectUtil.equals(Long.class, item)) {
            return true;
        }
        if (ObjectUtil.equals(Float.class, item)) {
            return true;
        }
        if (ObjectUtil.equals(Double.class, item)) {
            return true;
        }
        if (ObjectUtil.equals(Byte.class, item)) {
            return true;
        }
        if (ObjectUtil.equals(Short.class, item)) {
            return true;
        }
        if (ObjectUtil.equals(Character.class, item)) {
            return true;
        }
        if (ObjectUtil.equals(Boolean.class, item)) {
            return true;
        }
        return false;
    }

    /**
     * A null object counts as simple; otherwise its runtime class decides.
     */
    public static boolean isPrimitive(Object obj) {
        if (obj == null) {
            return true;
        }
        return isPrimitive(obj.getClass());
    }

    public static void main(String[] args) throws ClassNotFoundException {
        String typeString = "java.util.concurrent.ConcurrentHashMap<java.lang.String, java.util.Map<java.lang.String, java.util.List<java.lang.Object>>>";
        Type type = parseType(typeString);
        System.out.println(type);
    }
}
