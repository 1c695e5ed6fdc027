/*
 * Declares the callback set that context listeners extend, but every constructor and method body
 * here only throws a RuntimeException. The exception message names the class loader that loaded
 * this class and states which loader it should come from. Because the constructor throws, creating
 * any subclass instance fails too, since every subclass constructor runs this one first. The
 * controller in this package reads the priority field directly and calls getSource, setSource,
 * afterListenerRegister and afterListenerRemoval when listeners are added or removed, so those
 * calls raise the same exception while this class body is the one loaded.
 */
package com.taobao.eagleeye;

public abstract class EagleEyeContextListener {
    /**
     * Sort key for the controller's listener list, read directly by its priority comparator, which
     * orders listeners in ascending priority: a listener with priority 1 is placed ahead of one
     * with priority 5.
     */
    protected int priority;

    /**
     * Throws on every call, so building a listener fails whether it is done directly or through a
     * subclass constructor's implicit super call, with a message naming the current class loader.
     */
    public EagleEyeContextListener() {
        throw new RuntimeException(
                "com.taobao.eagleeye.EagleEyeContextListener was loaded by "
                        + EagleEyeContextListener.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/boot/wikis/faq for the solution.");
    }

    /**
     * afterEndLocal and afterStartLocal are the only two callbacks here that take a local context
     * alongside the RPC context; both share the same throwing body.
     */
    public void afterEndLocal(RpcContext_inner rpcContext,
                              LocalContext_inner localContext) {
        throw new RuntimeException(
                "com.taobao.eagleeye.EagleEyeContextListener was loaded by "
                        + EagleEyeContextListener.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/boot/wikis/faq for the solution.");
    }

    /**
     * afterEndRpc, afterStartRpc, afterEndTrace, afterStartTrace, afterRpcClientSend,
     * afterRpcServerRecv and afterRpcServerSend all take only the RPC context, and an override of
     * any of them in a subclass is never reached, because the inherited constructor throws before
     * any instance exists.
     */
    public void afterEndRpc(RpcContext_inner rpcContext) {
        throw new RuntimeException(
                "com.taobao.eagleeye.EagleEyeContextListener was loaded by "
                        + EagleEyeContextListener.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/boot/wikis/faq for the solution.");
    }

    public void afterEndTrace(RpcContext_inner rpcContext) {
        throw new RuntimeException(
                "com.taobao.eagleeye.EagleEyeContextListener was loaded by "
                        + EagleEyeContextListener.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/boot/wikis/faq for the solution.");
    }

    /**
     * The controller's addListener invokes this on the newly stored listener after the new list is
     * published, skipping it only when that listener equals the one it replaced.
     */
    public void afterListenerRegister() {
        throw new RuntimeException(
                "com.taobao.eagleeye.EagleEyeContextListener was loaded by "
                        + EagleEyeContextListener.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/boot/wikis/faq for the solution.");
    }

    /**
     * The controller invokes this on a listener displaced by a different listener with the same
     * simple class name, or dropped by removeListener, in each case after the new list is
     * published.
     */
    public void afterListenerRemoval() {
        throw new RuntimeException(
                "com.taobao.eagleeye.EagleEyeContextListener was loaded by "
                        + EagleEyeContextListener.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/boot/wikis/faq for the solution.");
    }

    public void afterRpcClientSend(RpcContext_inner rpcContext) {
        throw new RuntimeException(
                "com.taobao.eagleeye.EagleEyeContextListener was loaded by "
                        + EagleEyeContextListener.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/boot/wikis/faq for the solution.");
    }

    public void afterRpcServerRecv(RpcContext_inner rpcContext) {
        throw new RuntimeException(
                "com.taobao.eagleeye.EagleEyeContextListener was loaded by "
                        + EagleEyeContextListener.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/boot/wikis/faq for the solution.");
    }

    public void afterRpcServerSend(RpcContext_inner rpcContext) {
        throw new RuntimeException(
                "com.taobao.eagleeye.EagleEyeContextListener was loaded by "
                        + EagleEyeContextListener.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/boot/wikis/faq for the solution.");
    }

    public void afterSet(RpcContext_inner rpcContext) {
        throw new RuntimeException(
                "com.taobao.eagleeye.EagleEyeContextListener was loaded by "
                        + EagleEyeContextListener.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/boot/wikis/faq for the solution.");
    }

    public void afterStartLocal(RpcContext_inner rpcContext,
                                LocalContext_inner localContext) {
        throw new RuntimeException(
                "com.taobao.eagleeye.EagleEyeContextListener was loaded by "
                        + EagleEyeContextListener.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/boot/wikis/faq for the solution.");
    }

    public void afterStartRpc(RpcContext_inner rpcContext) {
        throw new RuntimeException(
                "com.taobao.eagleeye.EagleEyeContextListener was loaded by "
                        + EagleEyeContextListener.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/boot/wikis/faq for the solution.");
    }

    public void afterStartTrace(RpcContext_inner rpcContext) {
        throw new RuntimeException(
                "com.taobao.eagleeye.EagleEyeContextListener was loaded by "
                        + EagleEyeContextListener.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/boot/wikis/faq for the solution.");
    }

    /**
     * Takes no context at all, unlike the RPC and local callbacks, and throws the same way.
     */
    public void beforeEagleEyeShutdown() {
        throw new RuntimeException(
                "com.taobao.eagleeye.EagleEyeContextListener was loaded by "
                        + EagleEyeContextListener.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/boot/wikis/faq for the solution.");
    }

    /**
     * beforeSet is the one callback the two MDC updater classes in this package override; here it
     * likewise throws.
     */
    public void beforeSet(RpcContext_inner rpcContext) {
        throw new RuntimeException(
                "com.taobao.eagleeye.EagleEyeContextListener was loaded by "
                        + EagleEyeContextListener.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/boot/wikis/faq for the solution.");
    }

    /**
     * The controller's comparator ignores this method and reads the priority field directly, so
     * overriding only this method would not change the sort order.
     */
    public int getPriority() {
        throw new RuntimeException(
                "com.taobao.eagleeye.EagleEyeContextListener was loaded by "
                        + EagleEyeContextListener.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/boot/wikis/faq for the solution.");
    }

    /**
     * Final, so subclasses cannot change it; the controller calls it on every listener passed to
     * addListener and treats a null result as a listener added by class that still needs a label.
     */
    public final String getSource() {
        throw new RuntimeException(
                "com.taobao.eagleeye.EagleEyeContextListener was loaded by "
                        + EagleEyeContextListener.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/boot/wikis/faq for the solution.");
    }

    /**
     * Final as well; the controller stores one of three values here: the compiled rule text, null
     * for a class loaded by name, or a label of the form <Built-in: fully qualified class name>
     * written when the source is still null.
     */
    public final void setSource(String source) {
        throw new RuntimeException(
                "com.taobao.eagleeye.EagleEyeContextListener was loaded by "
                        + EagleEyeContextListener.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/boot/wikis/faq for the solution.");
    }

}
