/*
 * Member-level query request keyed by brand and card template. Lombok generates accessors, and
 * equality includes superclass fields.
 */
package com.ralrolia.pos.promoprod.client.request.member;

import com.ralrolia.pos.promoprod.client.request.base.BasePromoRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class MemberLevelQueryRequest extends BasePromoRequest {

    // 品牌id
    private String brandId;

    //是否支持多卡
    private boolean supportMultipleCards;

    //会员模板id
    private String cardTemplateId;

}
