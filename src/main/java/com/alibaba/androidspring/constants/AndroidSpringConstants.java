/*
 * Holds a class name, a package name, and the newline IOUtils appends after each line it reads.
 */
package com.alibaba.androidspring.constants;

public class AndroidSpringConstants {

    public static final String CLASS_NAME = "AnnotationHolder";

    public static final String PACKAGE_NAME = "com.alibaba.androidspring.annotation.processor";

    public static final String END_LINE = "\n";

}
