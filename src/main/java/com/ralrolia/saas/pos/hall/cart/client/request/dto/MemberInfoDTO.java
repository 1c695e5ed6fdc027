/*
 * Holds member and membership-card details as nine String fields. Lombok generates the accessors,
 * equals, hashCode and toString over all of them.
 */
package com.ralrolia.saas.pos.hall.cart.client.request.dto;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class MemberInfoDTO {

    private String memberId;

    private String memberLevel;

    private String memberLevelName;

    private String memberName;

    private String memberPhone;

    private String cardId;

    private String memberCardNo;

    private String cardTemplateId;

    private String cardTemplateName;

}
