/*
 * Carries one voucher applied to a payment: ids linking it to the pay, pay detail, order, shop and
 * brand, the voucher's own id, type and name, and three promotion amounts. Lombok supplies the
 * getters and a toString that includes BaseDTO's fields. Every setter is hand-written and only
 * assigns, so no id or amount is validated.
 */
package com.ralrolia.pos.bill.prod.offline.dto.pay;

import com.ralrolia.pos.bill.prod.offline.dto.BaseDTO;

import lombok.Getter;
import lombok.ToString;

import java.util.Map;

@ToString(callSuper = true)
@Getter
public class PayVoucherDTO extends BaseDTO {

    private Long id;

    private String payVoucherId;

    private String payId;

    private String orderId;

    private String payDetailId;

    private String shopId;

    private String brandId;

    private String voucherId;

    private String voucherType;

    private String voucherName;

    /**
     * No setter relates promoFee to platformPromoFee or shopPromoFee. A split such as 300 + 200
     * against a promoFee of 500 holds only if callers set all three that way.
     */
    private Long platformPromoFee;

    private Long shopPromoFee;

    private Long promoFee;

    private String oriPayVoucherId;

    private Map<String, String> extInfo;

    /**
     * Still stored and still printed by toString, but calls to its setter draw a deprecation
     * warning at compile time.
     */
    @Deprecated
    private Map<String, String> printExtInfo;

    private String env;

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setEnv(String env) {
        this.env = env;
    }

    /**
     * Keeps the caller's map object rather than a copy, so later changes to that map are visible
     * through this DTO.
     */
    public void setExtInfo(Map<String, String> extInfo) {
        this.extInfo = extInfo;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOriPayVoucherId(String oriPayVoucherId) {
        this.oriPayVoucherId = oriPayVoucherId;
    }

    public void setPayDetailId(String payDetailId) {
        this.payDetailId = payDetailId;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }

    public void setPayVoucherId(String payVoucherId) {
        this.payVoucherId = payVoucherId;
    }

    public void setPlatformPromoFee(Long platformPromoFee) {
        this.platformPromoFee = platformPromoFee;
    }

    @Deprecated
    public void setPrintExtInfo(Map<String, String> printExtInfo) {
        this.printExtInfo = printExtInfo;
    }

    public void setPromoFee(Long promoFee) {
        this.promoFee = promoFee;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    /**
     * Takes any Long, null or negative included.
     */
    public void setShopPromoFee(Long shopPromoFee) {
        this.shopPromoFee = shopPromoFee;
    }

    public void setVoucherId(String voucherId) {
        this.voucherId = voucherId;
    }

    public void setVoucherName(String voucherName) {
        this.voucherName = voucherName;
    }

    public void setVoucherType(String voucherType) {
        this.voucherType = voucherType;
    }

}
