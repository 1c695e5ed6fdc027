/*
 * Declares a servlet filter whose constructor and each Filter method, init, doFilter and destroy,
 * only throw a RuntimeException. The message names the class loader that loaded this class and the
 * loader it is expected to come from. A container that instantiates it from this class body fails
 * at construction, before init is ever called.
 */
package com.taobao.eagleeye;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

public class EagleEyeFilter implements Filter {

    /**
     * Throws before the container can call init, so no instance ever takes part in request
     * handling.
     */
    public EagleEyeFilter() {
        throw new RuntimeException(
                "com.taobao.eagleeye.EagleEyeFilter was loaded by "
                        + EagleEyeFilter.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/boot/wikis/faq for the solution.");
    }

    public void destroy() {
        throw new RuntimeException(
                "com.taobao.eagleeye.EagleEyeFilter was loaded by "
                        + EagleEyeFilter.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/boot/wikis/faq for the solution.");
    }

    /**
     * The chain argument is never used, so no request is passed on from here.
     */
    public void doFilter(ServletRequest request, ServletResponse response,
                         FilterChain chain) throws IOException, ServletException {
        throw new RuntimeException(
                "com.taobao.eagleeye.EagleEyeFilter was loaded by "
                        + EagleEyeFilter.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/boot/wikis/faq for the solution.");
    }

    /**
     * Reached only on an existing instance, which the throwing constructor rules out.
     */
    public void init(FilterConfig config) throws ServletException {
        throw new RuntimeException(
                "com.taobao.eagleeye.EagleEyeFilter was loaded by "
                        + EagleEyeFilter.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/boot/wikis/faq for the solution.");
    }

}
