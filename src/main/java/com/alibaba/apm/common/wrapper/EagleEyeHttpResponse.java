/*
 * Implements HttpResponseWrapper the same way as the request class: both constructors and both
 * accessors throw a RuntimeException naming this class and its class loader and saying it should
 * be loaded by a container instead. No status code is ever stored, so nothing set can be read
 * back.
 */
package com.alibaba.apm.common.wrapper;

public class EagleEyeHttpResponse implements HttpResponseWrapper {

    /**
     * This never returns, so no response object is created through new.
     */
    public EagleEyeHttpResponse() {

        throw new RuntimeException(
                "com.alibaba.apm.common.wrapper.EagleEyeHttpResponse was loaded by "
                        + EagleEyeHttpResponse.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. "
                        + "please refer to http://gitlab"
                        + ".example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The status code is taken as a String, not a number, and is ignored; null or any other value
     * gives the same exception.
     */
    public EagleEyeHttpResponse(String statusCode) {

        throw new RuntimeException(
                "com.alibaba.apm.common.wrapper.EagleEyeHttpResponse was loaded by "
                        + EagleEyeHttpResponse.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. "
                        + "please refer to http://gitlab"
                        + ".example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws rather than returning a status, so there is no default value even before any setter
     * call.
     */
    @Override
    public String getStatusCode() {

        throw new RuntimeException(
                "com.alibaba.apm.common.wrapper.EagleEyeHttpResponse was loaded by "
                        + EagleEyeHttpResponse.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. "
                        + "please refer to http://gitlab"
                        + ".example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void setStatusCode(String statusCode) {

        throw new RuntimeException(
                "com.alibaba.apm.common.wrapper.EagleEyeHttpResponse was loaded by "
                        + EagleEyeHttpResponse.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. "
                        + "please refer to http://gitlab"
                        + ".example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}
