/*
 * Declares a context listener whose static accessor and beforeSet override only throw a
 * RuntimeException naming the class loader that loaded it; as a subclass it would also fail in the
 * inherited constructor.
 */
package com.taobao.eagleeye;

public class EagleEyeLog4j2MdcUpdater extends EagleEyeContextListener {
    public static EagleEyeLog4j2MdcUpdater getInstance() {
        throw new RuntimeException(
                "com.taobao.eagleeye.EagleEyeLog4j2MdcUpdater was loaded by "
                        + EagleEyeLog4j2MdcUpdater.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/boot/wikis/faq for the solution.");
    }

    /**
     * Overrides the base beforeSet, which throws the same way.
     */
    @Override
    public void beforeSet(RpcContext_inner rpcContext) {
        throw new RuntimeException(
                "com.taobao.eagleeye.EagleEyeLog4j2MdcUpdater was loaded by "
                        + EagleEyeLog4j2MdcUpdater.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/boot/wikis/faq for the solution.");
    }
}
