/*
 * Holds a list of MemberMultiCardInfo entries; Lombok @Data supplies its accessors, equals,
 * hashCode and toString.
 */
package com.ralrolia.saas.pos.hall.cart.client.dto.member;

import com.ralrolia.saas.pos.hall.cart.client.response.MemberMultiCardInfo;
import lombok.Data;

import java.util.List;

@Data
public class MultiMemberErrorDataDTO {
    private List<MemberMultiCardInfo> memberList;
}
