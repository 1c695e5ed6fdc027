/*
 * Deprecated trace group that is meant to carry a type, an application name and three keys. Those
 * values are read through getters and set through chaining key setters. Every member, the
 * constructor included, throws a RuntimeException that names the class loader that loaded this
 * class and the container expected to load it. No call here ever stores or returns a value.
 */
package com.taobao.eagleeye;

@Deprecated
public class TraceGroup {
    /**
     * Any subclass constructor must chain to this only constructor, so it throws as well, and a
     * null or any other type gets the same exception.
     */
    public TraceGroup(String type) {
        throw new RuntimeException("com.taobao.eagleeye.TraceGroup was loaded by "
                + TraceGroup.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
    }

    public String getAppName() {
        throw new RuntimeException("com.taobao.eagleeye.TraceGroup was loaded by "
                + TraceGroup.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
    }

    /**
     * getKey1, getKey2 and getKey3 pair with the key1 to key3 setters below, but no field backs
     * either side.
     */
    public String getKey1() {
        throw new RuntimeException("com.taobao.eagleeye.TraceGroup was loaded by "
                + TraceGroup.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
    }

    public String getKey2() {
        throw new RuntimeException("com.taobao.eagleeye.TraceGroup was loaded by "
                + TraceGroup.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
    }

    public String getKey3() {
        throw new RuntimeException("com.taobao.eagleeye.TraceGroup was loaded by "
                + TraceGroup.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
    }

    /**
     * Shaped as a chaining setter, but the key is never stored, so null, empty and duplicate keys
     * all end in the same exception.
     */
    public TraceGroup key1(String key) {
        throw new RuntimeException("com.taobao.eagleeye.TraceGroup was loaded by "
                + TraceGroup.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
    }

    public TraceGroup key2(String key) {
        throw new RuntimeException("com.taobao.eagleeye.TraceGroup was loaded by "
                + TraceGroup.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
    }

    public TraceGroup key3(String key) {
        throw new RuntimeException("com.taobao.eagleeye.TraceGroup was loaded by "
                + TraceGroup.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
    }

    /**
     * Overriding toString to throw means string concatenation with an instance would raise this
     * exception instead of printing Object's default text.
     */
    @Override
    public String toString() {
        throw new RuntimeException("com.taobao.eagleeye.TraceGroup was loaded by "
                + TraceGroup.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
    }
}
