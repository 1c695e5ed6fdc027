/*
 * Lombok @Data bean pairing an Integer count with MustOrderItemDTO entries.
 */
package com.ralrolia.saas.pos.hall.cart.dto.error;

import java.util.List;

import lombok.Data;

@Data
public class MustOrderErrorData {
    private Integer orderTableNum;

    private List<MustOrderItemDTO> mustItemList;

}
