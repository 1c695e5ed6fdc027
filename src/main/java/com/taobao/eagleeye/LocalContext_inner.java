/*
 * Every method here throws a RuntimeException whose message names the class loader that loaded
 * this class. Reading the local or RPC parent or the end flag, or setting the end flag or local
 * parent, fails on the first call instead of returning or storing anything.
 */
package com.taobao.eagleeye;

class LocalContext_inner extends AbstractContext {

    /**
     * The declared return type is never produced, because the body always throws.
     */
    public LocalContext_inner getLocalParent() {
        throw new RuntimeException(
            "com.taobao.eagleeye.LocalContext_inner was loaded by " + LocalContext_inner.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    public RpcContext_inner getRpcParent() {
        throw new RuntimeException(
            "com.taobao.eagleeye.LocalContext_inner was loaded by " + LocalContext_inner.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * Callers asking for the end flag get an exception, not false, so any code wanting a default
     * must catch it.
     */
    public boolean isEnd() {
        throw new RuntimeException(
            "com.taobao.eagleeye.LocalContext_inner was loaded by " + LocalContext_inner.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    public void setEnd(boolean end) {
        throw new RuntimeException(
            "com.taobao.eagleeye.LocalContext_inner was loaded by " + LocalContext_inner.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * The argument is never stored, and a later getLocalParent call throws as well.
     */
    public void setLocalParent(LocalContext_inner localParent) {
        throw new RuntimeException(
            "com.taobao.eagleeye.LocalContext_inner was loaded by " + LocalContext_inner.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }
}
