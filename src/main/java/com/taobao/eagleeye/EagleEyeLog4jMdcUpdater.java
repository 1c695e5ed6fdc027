/*
 * Declares a context listener whose static getInstance and beforeSet override only throw a
 * RuntimeException naming the current class loader; the inherited constructor throws too.
 */
package com.taobao.eagleeye;

public class EagleEyeLog4jMdcUpdater extends EagleEyeContextListener {
    public static EagleEyeLog4jMdcUpdater getInstance() {
        throw new RuntimeException(
                "com.taobao.eagleeye.EagleEyeLog4jMdcUpdater was loaded by "
                        + EagleEyeLog4jMdcUpdater.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/boot/wikis/faq for the solution.");
    }

    /**
     * Replaces the base beforeSet with a body that throws identically.
     */
    @Override
    public void beforeSet(RpcContext_inner rpcContext) {
        throw new RuntimeException(
                "com.taobao.eagleeye.EagleEyeLog4jMdcUpdater was loaded by "
                        + EagleEyeLog4jMdcUpdater.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/boot/wikis/faq for the solution.");
    }
}
