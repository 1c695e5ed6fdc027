/*
 * Describes a named lock for fulfillment operations: the builder sets prefix and keyId, toLockKey
 * joins them under a fixed namespace, and getErrorMessage supplies the lock's error text.
 */
package com.ralrolia.saas.fulfill.common.lock;

import com.ralrolia.saas.pos.common.templates.lock.BaseLockInfo;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@ToString
@EqualsAndHashCode
@Builder(builderClassName = "FulfillCommonLockBuilder")
public class FulfillCommonLock extends BaseLockInfo {
    private static final String FULFILL_COMMON = "FULFILL_COMMON";
    @Getter
    @Builder.Default
    private String prefix = "ORDER";
    @Getter
    private String keyId;
    private String errorMessage;

    @Override
    public String toLockKey() {
        // With keyId "1001" and the default prefix, this yields "FULFILL_COMMON-ORDER-1001".
        return FULFILL_COMMON + "-" + prefix + "-" + keyId;
    }

    @Override
    public String getErrorMessage() {
        // A blank or unset errorMessage falls back to a fixed Chinese warning against repeated
        // operations.
        return StringUtil.defaultIfBlank(errorMessage, "您操作太快了，请勿重复操作");
    }
}
