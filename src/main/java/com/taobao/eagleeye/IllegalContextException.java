/*
 * An exception type whose static getInstance and overridden fillInStackTrace both throw a
 * RuntimeException naming the class loader. Throwable's constructors call fillInStackTrace, so
 * even new IllegalContextException() fails.
 */
package com.taobao.eagleeye;

public class IllegalContextException extends RuntimeException {
    /**
     * Never returns; callers get the loader diagnostic instead of an exception object to throw.
     */
    public static IllegalContextException getInstance() {
        throw new RuntimeException(
            IllegalContextException.class.getName() + " was loaded by "
                + IllegalContextException.class
                    .getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to http://docs.example"
                + "/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The RuntimeException created here runs its own fillInStackTrace, not this override, so the
     * failure does not recurse.
     */
    @Override
    public synchronized Throwable fillInStackTrace() {
        throw new RuntimeException(
            IllegalContextException.class.getName() + " was loaded by "
                + IllegalContextException.class
                    .getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to http://docs.example"
                + "/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
