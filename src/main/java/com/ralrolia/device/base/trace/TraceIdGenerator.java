/*
 * Default trace id Generator: each call returns a new random UUID string from UUIDUtils.
 */
package com.ralrolia.device.base.trace;

import com.ralrolia.device.base.trace.api.Generator;
import com.ralrolia.saas.pos.common.util.UUIDUtils;

public class TraceIdGenerator implements Generator {

    /**
     * @return traceId
     */
    @Override
    public String generate() {
        return UUIDUtils.generateRandomUUID();
    }
}
