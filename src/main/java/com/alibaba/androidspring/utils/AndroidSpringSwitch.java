package com.alibaba.androidspring.utils;

/**
 * PRINT_RUNTIME_DATA is a plain static and not volatile, so a change on one thread may not be seen
 * by others.
 */
public class AndroidSpringSwitch {

    /**
     * if true
     *  - runtime data passed to {@link com.alibaba.androidspring.utils.log.Log#logRuntime(String)} is logged
     *  - you can custom your implement of {@link com.alibaba.androidspring.utils.log.LogInterface} in
     *    {@link com.alibaba.androidspring.utils.log.Log#setLogger(com.alibaba.androidspring.utils.log.LogInterface)}
     */
    public static boolean PRINT_RUNTIME_DATA = true;
}
