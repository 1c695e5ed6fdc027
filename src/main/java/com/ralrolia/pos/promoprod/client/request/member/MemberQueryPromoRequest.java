/*
 * Holds member search parameters: a keyword, an optional card template ID and a size cap, plus two
 * primitive flags that default to false. Lombok supplies the accessors and equality that includes
 * the base fields.
 */
package com.ralrolia.pos.promoprod.client.request.member;

import com.ralrolia.pos.promoprod.client.request.base.BasePromoRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@NoArgsConstructor
@ToString
@EqualsAndHashCode(callSuper = true)
public class MemberQueryPromoRequest extends BasePromoRequest {
    private String keyword;
    private String cardTemplateId;
    private Integer maxSize;

    /**
     * 是否支持多会员卡，默认值：false
     */
    private boolean supportMultipleCards;

    /**
     * 是否需要根据用户聚合，默认值：false
     */
    private boolean groupByCustomer;

}
