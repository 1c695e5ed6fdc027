/*
 * Describes one price option of a card template. It holds a name, a sell switch, a period unit and
 * value, the original and sale prices as Long, and three item identifiers. Every accessor reads or
 * writes its field directly, and the required marks are not enforced.
 */
package com.ralrolia.pos.promoprod.client.response.card;

public class PeriodItemInfoDTO {

    // 档位名称              必填
    private String gearName;

    // 售卖开关，true/是，false/否   必填
    private Boolean sellSwitch;

    // 周期单位，按周WEEK/按月MONTH/按年YEAR/按永久FOREVER   必填
    private String periodType;

    // 周期值    必填
    private Integer periodDate;

    // 原价              必填
    private Long originPrice;

    // 售卖售价            必填
    private Long discountPrice;

    // saasItemId;商品模型Id   非必填
    private String saasItemId;

    // icItemId;商品Id
    private Long icItemId;

    /**
     * A String, while icItemId is a Long; this class never checks the three item identifiers
     * against one another.
     */
    private String skuId;

    public String getGearName() {
        return gearName;
    }

    public void setGearName(String gearName) {
        this.gearName = gearName;
    }

    public Boolean getSellSwitch() {
        return sellSwitch;
    }

    /**
     * A boxed Boolean, so it may be null as well as true or false; unboxing it in a condition
     * throws NullPointerException when it is unset.
     */
    public void setSellSwitch(Boolean sellSwitch) {
        this.sellSwitch = sellSwitch;
    }

    public String getPeriodType() {
        return periodType;
    }

    public void setPeriodType(String periodType) {
        this.periodType = periodType;
    }

    public Integer getPeriodDate() {
        return periodDate;
    }

    /**
     * The value is meant to be read with periodType, but this class checks neither the pair nor
     * the range, so zero, negative values or a value alongside FOREVER are all stored as given.
     */
    public void setPeriodDate(Integer periodDate) {
        this.periodDate = periodDate;
    }

    public Long getOriginPrice() {
        return originPrice;
    }

    /**
     * The price is a Long with no unit stated, and no check keeps discountPrice at or below
     * originPrice or keeps either of them non-negative.
     */
    public void setOriginPrice(Long originPrice) {
        this.originPrice = originPrice;
    }

    public Long getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(Long discountPrice) {
        this.discountPrice = discountPrice;
    }

    public String getSaasItemId() {
        return saasItemId;
    }

    public void setSaasItemId(String saasItemId) {
        this.saasItemId = saasItemId;
    }

    public Long getIcItemId() {
        return icItemId;
    }

    public void setIcItemId(Long icItemId) {
        this.icItemId = icItemId;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    @Override
    public String toString() {
        // Built by concatenation, so unset fields print as null; for example, gearName g1,
        // periodType MONTH, periodDate 3 and originPrice 100 give PeriodItemInfoDTO{gearName='g1',
        // sellSwitch=null, periodType='MONTH', periodDate=3, originPrice=100, ...}.
        return "PeriodItemInfoDTO{" +
                "gearName='" + gearName + '\'' +
                ", sellSwitch=" + sellSwitch +
                ", periodType='" + periodType + '\'' +
                ", periodDate=" + periodDate +
                ", originPrice=" + originPrice +
                ", discountPrice=" + discountPrice +
                ", saasItemId='" + saasItemId + '\'' +
                ", icItemId=" + icItemId +
                ", skuId='" + skuId + '\'' +
                '}';
    }
}
