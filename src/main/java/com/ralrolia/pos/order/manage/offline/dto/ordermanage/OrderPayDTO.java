/*
 * Carries the payment summary of one order: item subtotal, surcharges, deposit, amounts due before
 * and after discounts, amounts received, overcharged and refunded, change and rounding amounts,
 * plus lists of payment details, order-level surcharges and sub-merchant splits and one promotion
 * object. Most amounts are held as a Long with a String partner, and the setters fill each
 * independently, so nothing here keeps the two forms in agreement or computes one amount from
 * another. Callers set fields, then read them or log toString, which walks every field, the lists
 * and the promo object.
 */
package com.ralrolia.pos.order.manage.offline.dto.ordermanage;

import com.ralrolia.pos.bill.prod.offline.dto.BaseDTO;

import java.util.List;

/**
 * 订单支付信息 业务值
 */
public class OrderPayDTO extends BaseDTO {

    /**
     * 订单附加费（总）
     */
    private Long orderAttachFee;
    /**
     * 订单附加费（总）
     */
    private String orderAttachFeeStr;
    /**
     * 订单明细小计价格（原价小计）
     */
    private Long totalItemsPrice;
    /**
     * 订单明细小计价格（原价小计）
     */
    private String totalItemsPriceStr;
    /**
     * 订金费用
     */
    private Long depositFee;
    /**
     * 订金费用
     */
    private String depositFeeStr;

    /**
     * 整单待支付金额
     */
    private Long totalFee;

    /**
     * 整单待支付金额
     */
    private String totalFeeStr;

    /**
     * 单品优惠之后待支付金额
     */
    private Long afterDiscountFee;

    /**
     * 单品优惠之后待支付金额
     */
    private String afterDiscountFeeStr;

    /**
     * 订单实际应收
     */
    private Long actualFee;

    /**
     * 订单实际应收  Y元
     */
    private String actualFeeStr;

    /**
     * 实际已收
     */
    private Long actualReceive;

    /**
     * 超收金额
     */
    private Long excessiveChargeFee;

    /**
     * 超收金额
     */
    private String excessiveChargeFeeStr;

    /**
     * 实际退款金额
     */
    private Long actualRefundFee;

    /**
     * 实际退款金额
     */
    private String actualRefundFeeStr;

    /**
     * 多退金额
     */
    private Long needRefundFee;

    /**
     * 多退金额
     */
    private String needRefundFeeStr;

    /**
     * 变更金额
     */
    private Long orderChangeFee;

    /**
     * 变更金额
     */
    private String orderChangeFeeStr;

    /**
     * 取整误差
     */
    private Long mantissaFee;

    /**
     * 取整误差
     */
    private String mantissaFeeStr;

    /**
     * 支付明细
     */
    private List<OrderPayDetailDTO> payDetails;

    /**
     * 附加费列表（订单层）
     */
    private List<OrderAttachFeeDTO> orderAttachFeeList;

    /**
     * 优惠金额
     */
    private OrderPromoDTO orderPromoDTO;

    /**
     * 顾客支付金额
     */
    private Long customerPayFee;

    /**
     * 顾客支付金额    Y元
     */
    private String customerPayFeeStr;

    /**
     * 对账标识
     */
    private String reconciliationFlag;

    /**
     * 分账信息
     */
    private List<OrderPaySubMerchantDTO> subMerchantList;

    /**
     * Sets only the numeric order surcharge; orderAttachFeeStr keeps its previous value until its
     * own setter runs, and no sum over orderAttachFeeList is done here, so the total and the list
     * can disagree if callers fill them separately.
     */
    public void setOrderAttachFee(Long orderAttachFee) {
        this.orderAttachFee = orderAttachFee;
    }

    public void setOrderAttachFeeStr(String orderAttachFeeStr) {
        this.orderAttachFeeStr = orderAttachFeeStr;
    }

    /**
     * Stores the subtotal as given; it is not computed from any other field of this class.
     */
    public void setTotalItemsPrice(Long totalItemsPrice) {
        this.totalItemsPrice = totalItemsPrice;
    }

    public void setTotalItemsPriceStr(String totalItemsPriceStr) {
        this.totalItemsPriceStr = totalItemsPriceStr;
    }

    /**
     * depositFee and depositFeeStr are set independently like the other pairs, and a deposit
     * stored here is not subtracted from any total by this class.
     */
    public void setDepositFee(Long depositFee) {
        this.depositFee = depositFee;
    }

    public void setDepositFeeStr(String depositFeeStr) {
        this.depositFeeStr = depositFeeStr;
    }

    /**
     * totalFee, afterDiscountFee and actualFee are separate stored amounts; this class does not
     * derive one from another by subtracting discounts, so callers must supply each.
     */
    public void setTotalFee(Long totalFee) {
        this.totalFee = totalFee;
    }

    public void setTotalFeeStr(String totalFeeStr) {
        this.totalFeeStr = totalFeeStr;
    }

    public void setAfterDiscountFee(Long afterDiscountFee) {
        this.afterDiscountFee = afterDiscountFee;
    }

    public void setAfterDiscountFeeStr(String afterDiscountFeeStr) {
        this.afterDiscountFeeStr = afterDiscountFeeStr;
    }

    public void setActualFee(Long actualFee) {
        this.actualFee = actualFee;
    }

    public void setActualFeeStr(String actualFeeStr) {
        this.actualFeeStr = actualFeeStr;
    }

    /**
     * actualReceive has no String partner, unlike the amounts around it, so toString shows only
     * its numeric value and any display text for it must be built by the caller.
     */
    public void setActualReceive(Long actualReceive) {
        this.actualReceive = actualReceive;
    }

    /**
     * Nothing checks the overcharge against actualReceive and actualFee; the value is stored as
     * passed, negative or null included.
     */
    public void setExcessiveChargeFee(Long excessiveChargeFee) {
        this.excessiveChargeFee = excessiveChargeFee;
    }

    public void setExcessiveChargeFeeStr(String excessiveChargeFeeStr) {
        this.excessiveChargeFeeStr = excessiveChargeFeeStr;
    }

    /**
     * actualRefundFee and needRefundFee are both kept as given; no comparison between the refunded
     * amount and the extra refund happens here.
     */
    public void setActualRefundFee(Long actualRefundFee) {
        this.actualRefundFee = actualRefundFee;
    }

    public void setActualRefundFeeStr(String actualRefundFeeStr) {
        this.actualRefundFeeStr = actualRefundFeeStr;
    }

    public void setNeedRefundFee(Long needRefundFee) {
        this.needRefundFee = needRefundFee;
    }

    public void setNeedRefundFeeStr(String needRefundFeeStr) {
        this.needRefundFeeStr = needRefundFeeStr;
    }

    /**
     * orderChangeFee holds the changed amount as given; its sign is not constrained, so callers
     * decide how increases and decreases are written.
     */
    public void setOrderChangeFee(Long orderChangeFee) {
        this.orderChangeFee = orderChangeFee;
    }

    public void setOrderChangeFeeStr(String orderChangeFeeStr) {
        this.orderChangeFeeStr = orderChangeFeeStr;
    }

    /**
     * mantissaFee is stored as a Long like the other amounts, so its sign follows whatever the
     * caller uses; no rounding is performed in this class.
     */
    public void setMantissaFee(Long mantissaFee) {
        this.mantissaFee = mantissaFee;
    }

    public void setMantissaFeeStr(String mantissaFeeStr) {
        this.mantissaFeeStr = mantissaFeeStr;
    }

    /**
     * Keeps the caller's list reference, not a copy, so later edits to that list show through
     * getPayDetails and toString.
     */
    public void setPayDetails(List<OrderPayDetailDTO> payDetails) {
        this.payDetails = payDetails;
    }

    /**
     * The same reference sharing as payDetails applies to the order-level surcharge list.
     */
    public void setOrderAttachFeeList(List<OrderAttachFeeDTO> orderAttachFeeList) {
        this.orderAttachFeeList = orderAttachFeeList;
    }

    /**
     * Holds a single promotion object rather than an amount; its content is printed through its
     * own toString.
     */
    public void setOrderPromoDTO(OrderPromoDTO orderPromoDTO) {
        this.orderPromoDTO = orderPromoDTO;
    }

    /**
     * customerPayFee stands apart from actualReceive and actualFee; the class stores all three
     * without relating them.
     */
    public void setCustomerPayFee(Long customerPayFee) {
        this.customerPayFee = customerPayFee;
    }

    public void setCustomerPayFeeStr(String customerPayFeeStr) {
        this.customerPayFeeStr = customerPayFeeStr;
    }

    /**
     * Stored as an unchecked String; no set of allowed values is enforced here.
     */
    public void setReconciliationFlag(String reconciliationFlag) {
        this.reconciliationFlag = reconciliationFlag;
    }

    /**
     * Also stored by reference, so the caller and this DTO share the same sub-merchant list.
     */
    public void setSubMerchantList(List<OrderPaySubMerchantDTO> subMerchantList) {
        this.subMerchantList = subMerchantList;
    }

    @Override
    public String toString() {
        // Prints BaseDTO's text, then every field in declaration order; the three lists and the
        // promo object print through their own toString, so an order with many payments yields a
        // long string, and nulls show as null.
        return "OrderPayDTO(" +
                "super=" + super.toString() +
                ", orderAttachFee=" + this.getOrderAttachFee() +
                ", orderAttachFeeStr=" + this.getOrderAttachFeeStr() +
                ", totalItemsPrice=" + this.getTotalItemsPrice() +
                ", totalItemsPriceStr=" + this.getTotalItemsPriceStr() +
                ", depositFee=" + this.getDepositFee() +
                ", depositFeeStr=" + this.getDepositFeeStr() +
                ", totalFee=" + this.getTotalFee() +
                ", totalFeeStr=" + this.getTotalFeeStr() +
                ", afterDiscountFee=" + this.getAfterDiscountFee() +
                ", afterDiscountFeeStr=" + this.getAfterDiscountFeeStr() +
                ", actualFee=" + this.getActualFee() +
                ", actualFeeStr=" + this.getActualFeeStr() +
                ", actualReceive=" + this.getActualReceive() +
                ", excessiveChargeFee=" + this.getExcessiveChargeFee() +
                ", excessiveChargeFeeStr=" + this.getExcessiveChargeFeeStr() +
                ", actualRefundFee=" + this.getActualRefundFee() +
                ", actualRefundFeeStr=" + this.getActualRefundFeeStr() +
                ", needRefundFee=" + this.getNeedRefundFee() +
                ", needRefundFeeStr=" + this.getNeedRefundFeeStr() +
                ", orderChangeFee=" + this.getOrderChangeFee() +
                ", orderChangeFeeStr=" + this.getOrderChangeFeeStr() +
                ", mantissaFee=" + this.getMantissaFee() +
                ", mantissaFeeStr=" + this.getMantissaFeeStr() +
                ", payDetails=" + this.getPayDetails() +
                ", orderAttachFeeList=" + this.getOrderAttachFeeList() +
                ", orderPromoDTO=" + this.getOrderPromoDTO() +
                ", customerPayFee=" + this.getCustomerPayFee() +
                ", customerPayFeeStr=" + this.getCustomerPayFeeStr() +
                ", reconciliationFlag=" + this.getReconciliationFlag() +
                ", subMerchantList=" + this.getSubMerchantList() +
                ")";
    }

    public Long getOrderAttachFee() {
        return this.orderAttachFee;
    }

    public String getOrderAttachFeeStr() {
        return this.orderAttachFeeStr;
    }

    public Long getTotalItemsPrice() {
        return this.totalItemsPrice;
    }

    public String getTotalItemsPriceStr() {
        return this.totalItemsPriceStr;
    }

    public Long getDepositFee() {
        return this.depositFee;
    }

    public String getDepositFeeStr() {
        return this.depositFeeStr;
    }

    public Long getTotalFee() {
        return this.totalFee;
    }

    public String getTotalFeeStr() {
        return this.totalFeeStr;
    }

    public Long getAfterDiscountFee() {
        return this.afterDiscountFee;
    }

    public String getAfterDiscountFeeStr() {
        return this.afterDiscountFeeStr;
    }

    public Long getActualFee() {
        return this.actualFee;
    }

    public String getActualFeeStr() {
        return this.actualFeeStr;
    }

    public Long getActualReceive() {
        return this.actualReceive;
    }

    public Long getExcessiveChargeFee() {
        return this.excessiveChargeFee;
    }

    public String getExcessiveChargeFeeStr() {
        return this.excessiveChargeFeeStr;
    }

    public Long getActualRefundFee() {
        return this.actualRefundFee;
    }

    public String getActualRefundFeeStr() {
        return this.actualRefundFeeStr;
    }

    public Long getNeedRefundFee() {
        return this.needRefundFee;
    }

    public String getNeedRefundFeeStr() {
        return this.needRefundFeeStr;
    }

    public Long getOrderChangeFee() {
        return this.orderChangeFee;
    }

    public String getOrderChangeFeeStr() {
        return this.orderChangeFeeStr;
    }

    public Long getMantissaFee() {
        return this.mantissaFee;
    }

    public String getMantissaFeeStr() {
        return this.mantissaFeeStr;
    }

    /**
     * Returns the stored list itself, so a caller adding to it changes this DTO's payment details.
     */
    public List<OrderPayDetailDTO> getPayDetails() {
        return this.payDetails;
    }

    public List<OrderAttachFeeDTO> getOrderAttachFeeList() {
        return this.orderAttachFeeList;
    }

    /**
     * Returns the stored promo object itself, or null if none was set.
     */
    public OrderPromoDTO getOrderPromoDTO() {
        return this.orderPromoDTO;
    }

    public Long getCustomerPayFee() {
        return this.customerPayFee;
    }

    public String getCustomerPayFeeStr() {
        return this.customerPayFeeStr;
    }

    public String getReconciliationFlag() {
        return this.reconciliationFlag;
    }

    public List<OrderPaySubMerchantDTO> getSubMerchantList() {
        return this.subMerchantList;
    }
}
