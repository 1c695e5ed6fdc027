/*
 * Holds the four values of a temporary account: account id, temporary password value, device
 * identifier and owning shop. An instance gets them from the constructor, and any of them can be
 * replaced later through its setter.
 */
package com.ralrolia.saas.pos.base.basic.dto.account;

public class TemporaryAccountDTO {
    /**
     * 临时账号
     */
    private String accountId;
    /**
     * 临时密码
     */
    private String temporaryPwdNum;
    /**
     * 设备标识
     */
    private String deviceId;
    /**
     * 所属门店
     */
    private String shopId;

    /**
     * The object stays mutable after construction, because each setter replaces its field without
     * any check.
     */
    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setTemporaryPwdNum(String temporaryPwdNum) {
        this.temporaryPwdNum = temporaryPwdNum;
    }

    /**
     * Prints all four fields as stored, including temporaryPwdNum, plus Object's identity string
     * from super.toString().
     */
    @Override
    public String toString() {
        return "TemporaryAccountDTO(super=" + super.toString() + ", accountId=" + this.getAccountId() + ", temporaryPwdNum=" + this.getTemporaryPwdNum() + ", deviceId=" + this.getDeviceId() + ", shopId=" + this.getShopId() + ")";
    }

    public String getAccountId() {
        return this.accountId;
    }

    public String getTemporaryPwdNum() {
        return this.temporaryPwdNum;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public String getShopId() {
        return this.shopId;
    }

    /**
     * This is the only declared constructor, so Java supplies no no-argument constructor, and
     * every instance starts from these four arguments. None of them is checked, so a null argument
     * is stored as null.
     */
    public TemporaryAccountDTO(String accountId, String temporaryPwdNum, String deviceId, String shopId) {
        this.accountId = accountId;
        this.temporaryPwdNum = temporaryPwdNum;
        this.deviceId = deviceId;
        this.shopId = shopId;
    }
}
