/*
 * Declares two static methods that take a class name, source text and class loaders and return a
 * ClassLoader, plus a constructor. All three throw a RuntimeException naming this class's loader
 * before reading any argument.
 */
package com.alibaba.apm.scenario;

import java.util.List;

public class RuntimeJavaCompiler {

    public RuntimeJavaCompiler() {
        throw new RuntimeException("com.alibaba.apm.scenario.RuntimeJavaCompiler was loaded by "+RuntimeJavaCompiler.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Declares throws Exception, so callers must catch or propagate a checked Exception even
     * though only an unchecked RuntimeException is thrown here.
     */
    public static ClassLoader compile(String classFullName, String javaSource, ClassLoader classLoader) throws Exception {
        throw new RuntimeException("com.alibaba.apm.scenario.RuntimeJavaCompiler was loaded by "+RuntimeJavaCompiler.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static ClassLoader compileWithClasspath(String classFullName, String javaSource, ClassLoader compileParentClassLoader, ClassLoader classLoader, String classpath, List<ClassLoader> importClassLoaders) throws Exception {
        throw new RuntimeException("com.alibaba.apm.scenario.RuntimeJavaCompiler was loaded by "+RuntimeJavaCompiler.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}
