/*
 * Result of checking sub-orders; Lombok generates accessors, equals, hashCode and toString for
 * assignList.
 */
package com.ralrolia.pos.client.response;

import com.ralrolia.pos.client.domain.SubOrderDTO;
import lombok.Data;
import lombok.ToString;

import java.util.List;

/**
 * 校验子订单是否成功返回值
 */
@Data
@ToString
public class CheckSubOrderRespond {

    private List<SubOrderDTO> assignList;

}
