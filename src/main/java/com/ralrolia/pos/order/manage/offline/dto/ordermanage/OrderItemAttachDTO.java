/*
 * Carries one surcharge attached to an order item as a mutable bean built on BaseDTO: callers fill
 * it through setters and read it back through getters, with no validation or derivation between
 * fields. Each fee is held twice, as a Long and as a String, and the two are set independently, so
 * a caller that changes one must also set the other to keep them consistent. toString prints
 * BaseDTO's text first and then every field through its getter.
 */
package com.ralrolia.pos.order.manage.offline.dto.ordermanage;

import com.ralrolia.pos.bill.prod.offline.dto.BaseDTO;

import java.math.BigDecimal;
import java.util.List;

/**
 * No constructor or initializer assigns the fields, so every one starts as null and each getter
 * may return null until its setter has run.
 */
public class OrderItemAttachDTO extends BaseDTO {
    /**
     * 附加费维度
     */
    private String attachDimension;

    /**
     * 附加费类型
     */
    private String attachType;

    /**
     * 附加费id
     */
    private String attachId;

    /**
     * 附加费名称
     */

    private String attachName;

    /**
     * 附加费原价
     */
    private Long attachTotalFee;
    /**
     * 附加费原价
     */
    private String attachTotalFeeStr;

    /**
     * 附加费优惠费用
     */
    private Long attachPromoFee;

    /**
     * 附加费优惠费用
     */
    private String attachPromoFeeStr;

    /**
     * 附加费数量
     */
    private BigDecimal attachNum;

    /**
     * 是否为临时费
     * Y：是，N：否
     */
    private String temporaryFlag;

    /**
     * 可支持的出品部门
     */
    private List<String> ticketOutletIds;

    /**
     * 特价做法固定策略标识是否开启 Y 是，N 否
     */
    private String cookMethodFixStrategyFlag;

    public void setAttachDimension(String attachDimension) {
        this.attachDimension = attachDimension;
    }

    public void setAttachId(String attachId) {
        this.attachId = attachId;
    }

    public void setAttachName(String attachName) {
        this.attachName = attachName;
    }

    /**
     * The quantity is a BigDecimal rather than an integer, so fractional counts can be stored; the
     * value is kept as passed, with no scale or sign check.
     */
    public void setAttachNum(BigDecimal attachNum) {
        this.attachNum = attachNum;
    }

    public void setAttachPromoFeeStr(String attachPromoFeeStr) {
        this.attachPromoFeeStr = attachPromoFeeStr;
    }

    public void setAttachTotalFeeStr(String attachTotalFeeStr) {
        this.attachTotalFeeStr = attachTotalFeeStr;
    }

    public void setAttachType(String attachType) {
        this.attachType = attachType;
    }

    /**
     * Stored as given; nothing here limits it to the Y and N values named on the field.
     */
    public void setTemporaryFlag(String temporaryFlag) {
        this.temporaryFlag = temporaryFlag;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show
     * through getTicketOutletIds and toString.
     */
    public void setTicketOutletIds(List<String> ticketOutletIds) {
        this.ticketOutletIds = ticketOutletIds;
    }

    /**
     * Sets only the numeric total; attachTotalFeeStr keeps its previous value and must be set
     * through its own setter.
     */
    public void setAttachTotalFee(Long attachTotalFee) {
        this.attachTotalFee = attachTotalFee;
    }

    /**
     * Likewise leaves attachPromoFeeStr untouched, so the numeric and text promo amounts can drift
     * apart.
     */
    public void setAttachPromoFee(Long attachPromoFee) {
        this.attachPromoFee = attachPromoFee;
    }

    public void setCookMethodFixStrategyFlag(String cookMethodFixStrategyFlag) {
        this.cookMethodFixStrategyFlag = cookMethodFixStrategyFlag;
    }

    @Override
    public String toString() {
        // Null fields print as the text null, and ticketOutletIds prints through the list's own
        // toString.
        return "OrderItemAttachDTO(" +
                "super=" + super.toString() +
                ", attachDimension=" + this.getAttachDimension() +
                ", attachType=" + this.getAttachType() +
                ", attachId=" + this.getAttachId() +
                ", attachName=" + this.getAttachName() +
                ", attachTotalFee=" + this.getAttachTotalFee() +
                ", attachTotalFeeStr=" + this.getAttachTotalFeeStr() +
                ", attachPromoFee=" + this.getAttachPromoFee() +
                ", attachPromoFeeStr=" + this.getAttachPromoFeeStr() +
                ", attachNum=" + this.getAttachNum() +
                ", temporaryFlag=" + this.getTemporaryFlag() +
                ", ticketOutletIds=" + this.getTicketOutletIds() +
                ", cookMethodFixStrategyFlag=" + this.getCookMethodFixStrategyFlag() +
                ")";
    }

    public String getAttachDimension() {
        return this.attachDimension;
    }

    public String getAttachType() {
        return this.attachType;
    }

    public String getAttachId() {
        return this.attachId;
    }

    public String getAttachName() {
        return this.attachName;
    }

    public Long getAttachTotalFee() {
        return this.attachTotalFee;
    }

    public String getAttachTotalFeeStr() {
        return this.attachTotalFeeStr;
    }

    public Long getAttachPromoFee() {
        return this.attachPromoFee;
    }

    public String getAttachPromoFeeStr() {
        return this.attachPromoFeeStr;
    }

    public BigDecimal getAttachNum() {
        return this.attachNum;
    }

    public String getTemporaryFlag() {
        return this.temporaryFlag;
    }

    public List<String> getTicketOutletIds() {
        return this.ticketOutletIds;
    }

    public String getCookMethodFixStrategyFlag() {
        return this.cookMethodFixStrategyFlag;
    }
}
