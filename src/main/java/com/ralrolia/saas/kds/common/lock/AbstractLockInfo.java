/*
 * Describes one lock that a processor must hold. Subclasses build the lock key from the merchant,
 * brand and shop ids in toLockKey and supply the failure message. AbstractProcessor.addLock passes
 * the two timeouts to the lock service and stores the result in the locked flag, and releaseLock
 * reads that flag so it unlocks only the locks that were taken.
 */
package com.ralrolia.saas.kds.common.lock;

import java.io.Serializable;

public abstract class AbstractLockInfo implements Serializable {
    protected String merchantId;
    protected String brandId;
    protected String shopId;
    /**
     * 锁获取的超时时间

     */
    protected int fetchLockMillTime = 3000;
    /**
     * 锁自动释放时间

     */
    protected int lockedMillTime = 5000;
    /**
     * Starts false, so releaseLock skips a key that addLock never reached.
     */
    protected boolean locked = false;

    public abstract String toLockKey();

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setFetchLockMillTime(int fetchLockMillTime) {
        this.fetchLockMillTime = fetchLockMillTime;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setLockedMillTime(int lockedMillTime) {
        this.lockedMillTime = lockedMillTime;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }


    public String getMerchantId() {
        return merchantId;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getShopId() {
        return shopId;
    }

    public int getFetchLockMillTime() {
        return fetchLockMillTime;
    }

    public int getLockedMillTime() {
        return lockedMillTime;
    }

    public boolean isLocked() {
        return locked;
    }

    public abstract String getErrorMessage();
}
