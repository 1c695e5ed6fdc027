/*
 * Keeps one BizCodeInfo per thread; get returns null until set is called on that thread. Clear
 * removes the value so a reused pooled thread does not see it.
 */
package com.ralrolia.saas.pos.common.context;

import com.ralrolia.saas.pos.common.model.BizCodeInfo;

public class BizCodeProcessContext {

    private static final ThreadLocal<BizCodeInfo> BIZ_CODE_CONTEXT = new ThreadLocal<>();

    public static BizCodeInfo getBizCodeContext() {
        return BIZ_CODE_CONTEXT.get();
    }

    public static void setBizCodeContext(BizCodeInfo bizContext) {
        BIZ_CODE_CONTEXT.set(bizContext);
    }

    public static void clearBizCodeContext() {
        BIZ_CODE_CONTEXT.remove();
    }
}
