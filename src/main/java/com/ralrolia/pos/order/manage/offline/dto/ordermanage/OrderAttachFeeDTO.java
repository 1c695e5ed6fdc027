/*
 * Carries one surcharge on an order: identifiers, type and name, three amounts each paired with a
 * preformatted text form, the id it holds inside the order document, and the charge mode. All
 * fields are plain setter and getter pairs with no validation or derived values, so whoever fills
 * it must set each amount and its text together. toString reads every field through its getter
 * after the BaseDTO part.
 */
package com.ralrolia.pos.order.manage.offline.dto.ordermanage;

import com.ralrolia.pos.bill.prod.offline.dto.BaseDTO;

public class OrderAttachFeeDTO extends BaseDTO{

    /**
     * 附加费Id
     */
    private String attachFeeId;
    /**
     * 附加费类型
     */
    private String attachFeeType;
    /**
     * 附加费名称
     */
    private String attachFeeName;

    /**
     * 附加费总金额
     */
    private Long attachTotalFee;

    /**
     * 附加费总金额文案
     */
    private String attachTotalFeeStr;

    /**
     * 附加费优惠金额
     */
    private Long attachPromoFee;

    /**
     * 附加费优惠金额文案
     */
    private String attachPromoFeeStr;

    /**
     * 附加费应付金额
     */
    private Long attachShouldPayFee;

    /**
     * 附加费应付金额文案
     */
    private String attachShouldPayFeeStr;

    /**
     * 挂账附加费实时计算，存储单据中的Id 目前的使用场景为,挂账清账
     */
    private String orderAttachFeeId;

    /**
     * 服务费费用类型
     */
    private String chargeMode;

    /**
     * Each setter stores its argument as given, null included; nothing recomputes the related
     * amount or text fields.
     */
    public void setAttachFeeId(String attachFeeId) {
        this.attachFeeId = attachFeeId;
    }

    public void setAttachFeeName(String attachFeeName) {
        this.attachFeeName = attachFeeName;
    }

    public void setAttachFeeType(String attachFeeType) {
        this.attachFeeType = attachFeeType;
    }

    /**
     * Sets only the promotion amount; attachShouldPayFee and attachPromoFeeStr are not updated
     * from it.
     */
    public void setAttachPromoFee(Long attachPromoFee) {
        this.attachPromoFee = attachPromoFee;
    }

    public void setAttachPromoFeeStr(String attachPromoFeeStr) {
        this.attachPromoFeeStr = attachPromoFeeStr;
    }

    /**
     * Boxed Long, so null stays distinct from zero; nothing here checks it against total minus
     * promotion.
     */
    public void setAttachShouldPayFee(Long attachShouldPayFee) {
        this.attachShouldPayFee = attachShouldPayFee;
    }

    public void setAttachShouldPayFeeStr(String attachShouldPayFeeStr) {
        this.attachShouldPayFeeStr = attachShouldPayFeeStr;
    }

    public void setAttachTotalFee(Long attachTotalFee) {
        this.attachTotalFee = attachTotalFee;
    }

    public void setAttachTotalFeeStr(String attachTotalFeeStr) {
        this.attachTotalFeeStr = attachTotalFeeStr;
    }

    public void setChargeMode(String chargeMode) {
        this.chargeMode = chargeMode;
    }

    /**
     * Stored independently of attachFeeId; setting one never changes the other.
     */
    public void setOrderAttachFeeId(String orderAttachFeeId) {
        this.orderAttachFeeId = orderAttachFeeId;
    }

    /**
     * Builds the text through the getters, so a getter override in a subclass changes the output;
     * null fields print as "null".
     */
    @Override
    public String toString() {
        return "OrderAttachFeeDTO(super=" + super.toString() + ", attachFeeId=" + this.getAttachFeeId() + ", attachFeeType=" + this.getAttachFeeType() + ", attachFeeName=" + this.getAttachFeeName() + ", attachTotalFee=" + this.getAttachTotalFee() + ", attachTotalFeeStr=" + this.getAttachTotalFeeStr() + ", attachPromoFee=" + this.getAttachPromoFee() + ", attachPromoFeeStr=" + this.getAttachPromoFeeStr() + ", attachShouldPayFee=" + this.getAttachShouldPayFee() + ", attachShouldPayFeeStr=" + this.getAttachShouldPayFeeStr() + ", orderAttachFeeId=" + this.getOrderAttachFeeId() + ", chargeMode=" + this.getChargeMode() + ")";
    }

    public String getAttachFeeId() {
        return this.attachFeeId;
    }

    public String getAttachFeeType() {
        return this.attachFeeType;
    }

    public String getAttachFeeName() {
        return this.attachFeeName;
    }

    /**
     * Returns the boxed value; unboxing into a primitive long throws NullPointerException when
     * unset.
     */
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

    public Long getAttachShouldPayFee() {
        return this.attachShouldPayFee;
    }

    public String getAttachShouldPayFeeStr() {
        return this.attachShouldPayFeeStr;
    }

    public String getOrderAttachFeeId() {
        return this.orderAttachFeeId;
    }

    /**
     * Returned exactly as set; no check ties it to attachFeeType.
     */
    public String getChargeMode() {
        return this.chargeMode;
    }
}
