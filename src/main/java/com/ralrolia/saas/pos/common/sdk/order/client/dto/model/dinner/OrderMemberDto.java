/*
 * Holds the member details attached to an order: identity, level, type, source, login source, and
 * card number, id and template. Both member-price flags are strings that default to the N code of
 * YesOrNoEnum, so a new instance reports that no member price is used until a setter changes it.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.dinner;

import com.ralrolia.saas.pos.common.enums.YesOrNoEnum;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class OrderMemberDto {

    /**
     * Every field here is a String, and Lombok supplies plain getters and setters.
     */
    private String memberId;

    private String memberLevelDesc;

    private String memberName;

    private String memberPhone;

    private String memberType;

    /**
     * 会员是否使用了会员价
     */
    private String useMemberPrice = YesOrNoEnum.N.getCode();

    /**
     * 会员价是否使用会员日下的会员价
     */
    private String useMemberDayPrice = YesOrNoEnum.N.getCode();

    /**
     * 会员卡卡号
     */
    private String memberCardNo;

    /**
     * 会员登录方式来源
     */
    private String memberLoginTypeSource;

    /**
     * 会员等级
     */
    private String memberLevel;

    /**
     * 会员来源
     */
    private String memberSource;

    /**
     * 会员卡信息
     */
    private String cardId;

    /**
     * The card template id and name sit next to cardId, but nothing here checks that they match
     * it.
     */
    private String cardTemplateId;

    private String cardTemplateName;

}
