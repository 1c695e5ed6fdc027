/*
 * Holds one account's figures as a plain mutable bean: one String id and seven Long amounts, each
 * read and written through its own getter and setter, with toString rendering all of them for
 * logs.
 */
package com.ralrolia.pos.promoprod.client.response.card;

public class AccountInfo {
    private String optPlanId;
    /**
     * Every amount is a boxed Long, so an unset value stays null rather than zero; the setters
     * store whatever is passed and do not check any relation between the plain and total fields.
     */
    private Long balance;
    private Long real;
    private Long gift;
    private Long pre;
    private Long totalReal;
    private Long totalGift;
    private Long totalPre;

    public String getOptPlanId() {
        return optPlanId;
    }

    public void setOptPlanId(String optPlanId) {
        this.optPlanId = optPlanId;
    }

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

    @Override
    public String toString() {
        // Built by string concatenation, so a null field prints as null and only optPlanId is
        // quoted; for example, optPlanId p1 and balance 100 with the rest unset give
        // AccountInfo{optPlanId='p1', balance=100, real=null, ...}.
        return "AccountInfo{" +
                "optPlanId='" + optPlanId + '\'' +
                ", balance=" + balance +
                ", real=" + real +
                ", gift=" + gift +
                ", pre=" + pre +
                ", totalReal=" + totalReal +
                ", totalGift=" + totalGift +
                ", totalPre=" + totalPre +
                '}';
    }
}
