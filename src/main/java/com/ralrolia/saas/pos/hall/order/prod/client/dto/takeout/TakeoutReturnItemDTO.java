/*
 * Describes one item in a takeout refund: its SKU and pack, how much to refund, how much counts as
 * breakage, whether to refund by amount, its item type and the main item it is tied to. Quantities
 * are BigDecimal, so fractional amounts fit. The flags and types are Strings, and no values are
 * enforced here.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.dto.takeout;

import java.math.BigDecimal;

public class TakeoutReturnItemDTO {

    /**
     * 退款商品skuUuid
     */
    private String skuUuid;
    /**
     * 退款商品的packNo
     */
    private String packNo;
    /**
     * 退款数量
     */
    private BigDecimal refundNum;
    /**
     * 损耗数量
     */
    private BigDecimal breakageNum;
    /**
     * 是否按照金额退款
     */
    private String refundByAmountFlag;
    /**
     * 退款商品条目类型
     */
    private String itemType;
    /**
     * 关联的主商品项tradeItemId
     */
    private String relatedTradeItemId;

    /**
     * The accessors are listed in a different order from the fields, but each one reads or writes
     * only its own field.
     */
    public String getRelatedTradeItemId() {
        return relatedTradeItemId;
    }

    public void setRelatedTradeItemId(String relatedTradeItemId) {
        this.relatedTradeItemId = relatedTradeItemId;
    }

    /**
     * refundNum and breakageNum are separate values. This class does not check that either is
     * non-negative or that one is within the other.
     */
    public BigDecimal getRefundNum() {
        return refundNum;
    }

    public void setRefundNum(BigDecimal refundNum) {
        this.refundNum = refundNum;
    }

    public BigDecimal getBreakageNum() {
        return breakageNum;
    }

    public void setBreakageNum(BigDecimal breakageNum) {
        this.breakageNum = breakageNum;
    }

    public String getRefundByAmountFlag() {
        return refundByAmountFlag;
    }

    public void setRefundByAmountFlag(String refundByAmountFlag) {
        this.refundByAmountFlag = refundByAmountFlag;
    }

    public String getSkuUuid() {
        return skuUuid;
    }

    public void setSkuUuid(String skuUuid) {
        this.skuUuid = skuUuid;
    }

    public String getPackNo() {
        return packNo;
    }

    public void setPackNo(String packNo) {
        this.packNo = packNo;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }
}
