/*
 * Carries one employee's discount usage as seen on one device, together with the version numbers
 * used when syncing and the ids of recent orders. It is a plain holder: each setter stores its
 * argument as given and each getter returns it. There are no checks or defaults, so every field
 * can be null.
 */
package com.ralrolia.saas.pos.base.settings.dto.account;

import java.util.List;

public class UserDiscountAccountDTO {

    /**
     * 员工工号
     */
    private String accountId;

    /**
     * 员工姓名
     */
    private String accountName;


    /**
     * 当月已使用折扣金额
     */
    private Long usedDiscountFeeMonth;

    /**
     * 当月第一次使用折扣的时间
     */
    private Long firstMonthDiscountTimestamp;

    /**
     * 最后一次使用折扣的时间
     */
    private Long lastDiscountTimestamp;

    /**
     * 当前设备使用的迭代号
     */
    private Long dataVersion;

    /**
     * 上次同步的数据版本
     */
    private Long lastSyncDataVersion;

    /**
     * 当前设备上该用户最近下单的订单
     */
    private List<String> recentTransactionIds;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public Long getUsedDiscountFeeMonth() {
        return usedDiscountFeeMonth;
    }

    /**
     * Stores the amount as given. Nothing in this class resets it at the start of a new month or
     * checks it against a limit.
     */
    public void setUsedDiscountFeeMonth(Long usedDiscountFeeMonth) {
        this.usedDiscountFeeMonth = usedDiscountFeeMonth;
    }

    public Long getFirstMonthDiscountTimestamp() {
        return firstMonthDiscountTimestamp;
    }

    public void setFirstMonthDiscountTimestamp(Long firstMonthDiscountTimestamp) {
        this.firstMonthDiscountTimestamp = firstMonthDiscountTimestamp;
    }

    public Long getLastDiscountTimestamp() {
        return lastDiscountTimestamp;
    }

    public void setLastDiscountTimestamp(Long lastDiscountTimestamp) {
        this.lastDiscountTimestamp = lastDiscountTimestamp;
    }

    public Long getDataVersion() {
        return dataVersion;
    }

    public void setDataVersion(Long dataVersion) {
        this.dataVersion = dataVersion;
    }

    public Long getLastSyncDataVersion() {
        return lastSyncDataVersion;
    }

    /**
     * dataVersion and lastSyncDataVersion are set independently. This class never compares them or
     * keeps one in step with the other.
     */
    public void setLastSyncDataVersion(Long lastSyncDataVersion) {
        this.lastSyncDataVersion = lastSyncDataVersion;
    }

    public List<String> getRecentTransactionIds() {
        return recentTransactionIds;
    }

    /**
     * The list reference is kept as passed. Later changes the caller makes to that list therefore
     * show up through getRecentTransactionIds.
     */
    public void setRecentTransactionIds(List<String> recentTransactionIds) {
        this.recentTransactionIds = recentTransactionIds;
    }
}
