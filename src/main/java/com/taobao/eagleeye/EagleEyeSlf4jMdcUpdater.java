/*
 * Extends EagleEyeContextListener and overrides beforeSet, but both beforeSet and the static
 * getInstance throw a RuntimeException naming the class loader. getInstance therefore never hands
 * out an instance.
 */
package com.taobao.eagleeye;

public class EagleEyeSlf4jMdcUpdater extends EagleEyeContextListener {
    public static EagleEyeSlf4jMdcUpdater getInstance() {
        throw new RuntimeException(
            EagleEyeSlf4jMdcUpdater.class.getName() + " was loaded by "
                + EagleEyeSlf4jMdcUpdater.class
                    .getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to http://docs.example"
                + "/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Any callback into beforeSet fails with the loader diagnostic, so the RpcContext_inner
     * argument is never read.
     */
    @Override
    public void beforeSet(RpcContext_inner rpc) {
        throw new RuntimeException(
            EagleEyeSlf4jMdcUpdater.class.getName() + " was loaded by "
                + EagleEyeSlf4jMdcUpdater.class
                    .getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to http://docs.example"
                + "/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
