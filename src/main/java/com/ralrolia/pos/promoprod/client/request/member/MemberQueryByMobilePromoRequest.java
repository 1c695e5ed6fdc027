/*
 * Mobile-number member lookup request with brand, multi-card and card template options. Both flags
 * are primitive booleans that default to false.
 */
package com.ralrolia.pos.promoprod.client.request.member;

import com.ralrolia.pos.promoprod.client.request.base.BasePromoRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * callSuper = true makes equals and hashCode also compare the BasePromoRequest state.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class MemberQueryByMobilePromoRequest extends BasePromoRequest {

    //手机号
    private String mobile;
    //是否获取真正品牌，开启后不走默认品牌
    private boolean supportRealBrand;
    //是否支持多卡
    private boolean supportMultipleCards;
    //会员模板id
    private String cardTemplateId;
}
