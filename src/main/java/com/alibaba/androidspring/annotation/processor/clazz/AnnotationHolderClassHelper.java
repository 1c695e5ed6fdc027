/*
 * Builds numbered holder class names of the form base_N, and finds the highest-numbered one that
 * loads by probing upward from _0 with Class.forName.
 */
package com.alibaba.androidspring.annotation.processor.clazz;

import com.alibaba.androidspring.utils.log.Log;

public class AnnotationHolderClassHelper {

    /**
     * If base_0 and base_1 load and base_2 does not, i drops back to 1 and the method returns
     * "base_1"; if base_0 is missing it returns null.
     */
    public static String findLastExistClass(String defaultClass) {
        int i = 0;
        String lastClass = null;
        while (true) {
            try {
                lastClass = defaultClass + "_" + i;
                Class.forName(lastClass);
                i++;
            } catch (ClassNotFoundException e) {
                Log.logRuntime("[AndroidSpring]holder '" + lastClass + "' not exists.");
                i--;
                if (i < 0) {
                    Log.logRuntime("[AndroidSpring]give up finding other holders.");
                    return null;
                }
                lastClass = defaultClass + "_" + i;
                return lastClass;
            }
        }
    }

    public static String getHolderClassName(int count, String holderClassName, String fullPackageNameAndClassName) {
        String className = null;
        // A null or empty holderClassName uses the full default name instead: count 3 with "p.H"
        // gives "p.H_3".
        if (holderClassName != null && holderClassName.length() > 0) {
            className = holderClassName + "_" + count;
        } else {
            className = fullPackageNameAndClassName + "_" + count;
        }
        return className;
    }
}
