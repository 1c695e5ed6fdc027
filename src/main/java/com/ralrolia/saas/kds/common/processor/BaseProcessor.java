/*
 * Root type for processors: doProcessor turns one request into one result.
 */
package com.ralrolia.saas.kds.common.processor;

public abstract class BaseProcessor<R, BR> {


    /**
     * 执行器
     */
    public abstract BR doProcessor(R request);

}
