/*
 * Request for a card-member lookup by keyword and account type; Lombok generates accessors, and
 * equality includes the base request's fields.
 */
package com.ralrolia.pos.promoprod.client.request.member;

import com.ralrolia.pos.promoprod.client.request.base.BasePromoRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class CardMemberQueryRequest extends BasePromoRequest {

    //查询关键字
    private String keyword;
    private String cardTemplateId;
    //账号类型
    private String kwType;
    //签发账号数据的最大值
    private Integer maxSize;

}
