/*
 * Holds voucher template fields as mutable properties; Lombok @Data generates accessors, equals,
 * hashCode and toString.
 */
package com.ralrolia.pos.promoprod.voucher;

import lombok.Data;

@Data
public class PosVoucherTemplateDTO {
    private String type;
    private String bizId;
    private String name;
    private String state;
    private String validDateType;
    private String startTime;
    private String endTime;
    /**
     * Wrapper types here and below may stay null when unset, unlike primitives.
     */
    private Integer validDayCount;
    private Boolean todayAvailable;
    private String availableTime;
    private VoucherAvailableTimePromoDTO availableTimePromoDTO;
    private String unavailableTimeText;
    private String logoURL;
    private String minChargeType;
    private Double minCharge;
    /**
     * Set independently of minCharge; nothing here keeps the two consistent.
     */
    private String minChargeStr;
    private Integer thresholdNum;
    private Double denomination;
    private String denominationStr;
    private Double discount;
    private String giftName;
    private Integer totalAvailableNumber;
}
