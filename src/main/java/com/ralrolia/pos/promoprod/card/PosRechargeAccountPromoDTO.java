/*
 * Carries one recharge account's amounts as nullable Long fields, each paired with a String field
 * of the same name plus "Str", and adds who created or last changed the record and when. The class
 * holds no logic, so each value is written and read through its plain getter and setter. Setting a
 * number never fills its string partner, so the code that fills this object must set both.
 */
package com.ralrolia.pos.promoprod.card;

import com.ralrolia.pos.promoprod.util.FeeStr;

import java.util.Date;

@FeeStr
public class PosRechargeAccountPromoDTO {
    /**
     * The amounts are Long objects, not primitives, so an amount that was never set reads as null;
     * unboxing a null amount in arithmetic throws NullPointerException.
     */
    private Long balance;

    private Long real;

    private Long gift;

    private Long pre;

    /**
     * The total* fields have the same types as real, gift and pre, but nothing here keeps them in
     * step with those fields or makes balance equal to any sum of them.
     */
    private Long totalReal;

    private Long totalGift;

    private Long totalPre;

    /**
     * The getters and setters store and return these Date objects as they are, so a change made to
     * a returned Date also shows up in this object.
     */
    private Date gmtCreate;
    private Date gmtModified;
    private String createBy;
    private String updateBy;

    /**
     * There is one text field for each of the seven Long amounts, in the same order. They are set
     * on their own, so a string can stay null or stale while its number changes.
     */
    private String balanceStr;
    private String realStr;
    private String giftStr;
    private String preStr;
    private String totalRealStr;
    private String totalGiftStr;
    private String totalPreStr;

    public Long getBalance() {
        return balance;
    }

    public void setBalance(Long balance) {
        this.balance = balance;
    }

    public Long getReal() {
        return real;
    }

    public void setReal(Long real) {
        this.real = real;
    }

    public Long getGift() {
        return gift;
    }

    public void setGift(Long gift) {
        this.gift = gift;
    }

    public Long getPre() {
        return pre;
    }

    public void setPre(Long pre) {
        this.pre = pre;
    }

    public Long getTotalReal() {
        return totalReal;
    }

    public void setTotalReal(Long totalReal) {
        this.totalReal = totalReal;
    }

    public Long getTotalGift() {
        return totalGift;
    }

    public void setTotalGift(Long totalGift) {
        this.totalGift = totalGift;
    }

    public Long getTotalPre() {
        return totalPre;
    }

    public void setTotalPre(Long totalPre) {
        this.totalPre = totalPre;
    }

    public Date getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public Date getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public String getBalanceStr() {
        return balanceStr;
    }

    public void setBalanceStr(String balanceStr) {
        this.balanceStr = balanceStr;
    }

    public String getRealStr() {
        return realStr;
    }

    public void setRealStr(String realStr) {
        this.realStr = realStr;
    }

    public String getGiftStr() {
        return giftStr;
    }

    public void setGiftStr(String giftStr) {
        this.giftStr = giftStr;
    }

    public String getPreStr() {
        return preStr;
    }

    public void setPreStr(String preStr) {
        this.preStr = preStr;
    }

    public String getTotalRealStr() {
        return totalRealStr;
    }

    public void setTotalRealStr(String totalRealStr) {
        this.totalRealStr = totalRealStr;
    }

    public String getTotalGiftStr() {
        return totalGiftStr;
    }

    public void setTotalGiftStr(String totalGiftStr) {
        this.totalGiftStr = totalGiftStr;
    }

    public String getTotalPreStr() {
        return totalPreStr;
    }

    public void setTotalPreStr(String totalPreStr) {
        this.totalPreStr = totalPreStr;
    }
}
