/*
 * Holds a lock flag with the id and name of the user holding the lock, and can be duplicated with
 * clone.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order;

/**
 * 并单订单修改锁定标记
 */
public class OrderLockTableDTO  implements Cloneable{

    private String lockFlag;
    /**
     * 锁定人id
     */
    private String lockUserId;
    /**
     * 锁定人用户名称
     */
    private String lockUserName;

    public String getLockFlag() {
        return lockFlag;
    }

    public void setLockFlag(String lockFlag) {
        this.lockFlag = lockFlag;
    }

    public String getLockUserId() {
        return lockUserId;
    }

    public void setLockUserId(String lockUserId) {
        this.lockUserId = lockUserId;
    }

    public String getLockUserName() {
        return lockUserName;
    }

    public void setLockUserName(String lockUserName) {
        this.lockUserName = lockUserName;
    }

    @Override
    public OrderLockTableDTO clone() {
        // super.clone makes a shallow field copy, and since every field is an immutable String the
        // copy shares no mutable state; implementing Cloneable means the catch only converts the
        // checked exception.
        try {
            return (OrderLockTableDTO) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

}
