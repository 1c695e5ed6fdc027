/*
 * Builds and probes names of numbered holder classes of the form base_N. getHolderClassName
 * appends the index to the custom base if it is non-empty, else to the default. findLastExistClass
 * loads base_0, base_1 and so on until one is missing.
 */
package com.ralrolia.saas.compile.clazz;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AnnotationHolderClassHelper {

    private volatile static Logger logger = LoggerFactory.getLogger(AnnotationHolderClassHelper.class);

    public static String findLastExistClass(String holderName) {
        int i = 0;
        String className;
        while (true) {
            className = holderName + "_" + i;
            try {
                Class.forName(className);
                i++;
            } catch (ClassNotFoundException e) {
                if (logger.isErrorEnabled()) {
                    logger.error("[AndroidSpring]holder '" + className + "' not exists.");
                }
                break;
            }
        }
        // If base_0 and base_1 load, the loop stops at i = 2, so base_1 is returned. If base_0 is
        // missing, i becomes -1 and null is returned.
        i--;
        if (i < 0) {
            if (logger.isErrorEnabled()) {
                logger.error("[AndroidSpring]give up finding other holders.");
            }
            return null;
        }
        className = holderName + "_" + i;
        return className;
    }

    public static String getHolderClassName(int idx, String customHolderClass, String defHolderClass) {
        if (null != customHolderClass && customHolderClass.length() > 0) {
            return customHolderClass + "_" + idx;
        }
        return defHolderClass + "_" + idx;
    }
}
