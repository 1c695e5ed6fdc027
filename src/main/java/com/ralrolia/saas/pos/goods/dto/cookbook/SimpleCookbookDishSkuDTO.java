/*
 * Holds the sell-out and quantity settings attached to one SKU. Every field except skuId starts
 * with a value, so a new instance reads as not cleared, not sold out, auto sell-out off, and zero
 * total and residual rather than null.
 */
package com.ralrolia.saas.pos.goods.dto.cookbook;

import java.math.BigDecimal;

public class SimpleCookbookDishSkuDTO {

    /** 附属设置SkuId */
    private String skuId;
    /** 是否清空当量等信息 */
    private String clearFlag = "N";
    /** 售罄自动停售 */
    private boolean autoSellOutSwitch = false;
    /** 当前售罄状态 */
    private String sellOutFlag = "N";
    /** 总量 */
    private BigDecimal saleTotal = BigDecimal.ZERO;
    /** 当前数量 */
    private BigDecimal residual = BigDecimal.ZERO;

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getClearFlag() {
        return clearFlag;
    }

    public void setClearFlag(String clearFlag) {
        this.clearFlag = clearFlag;
    }

    public boolean isAutoSellOutSwitch() {
        return autoSellOutSwitch;
    }

    public void setAutoSellOutSwitch(boolean autoSellOutSwitch) {
        this.autoSellOutSwitch = autoSellOutSwitch;
    }

    public String getSellOutFlag() {
        return sellOutFlag;
    }

    public void setSellOutFlag(String sellOutFlag) {
        this.sellOutFlag = sellOutFlag;
    }

    public BigDecimal getSaleTotal() {
        return saleTotal;
    }

    /**
     * Any value is stored, including null, which replaces the zero default. The total and the
     * residual are set independently, with no check tying one to the other.
     */
    public void setSaleTotal(BigDecimal saleTotal) {
        this.saleTotal = saleTotal;
    }

    public BigDecimal getResidual() {
        return residual;
    }

    public void setResidual(BigDecimal residual) {
        this.residual = residual;
    }
}
