/*
 * Splits hand-over member orders into a pay list and a refund list; Lombok generates only getters
 * and setters here, with no equals.
 */
package com.ralrolia.pos.promoprod.client.response.daily;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class HandOverQueryByTimeResponse {
    private List<HandOverPosMemberOrderDTO> payPosMemberOrderDTOS;
    private List<HandOverPosMemberOrderDTO> refundPosMemberOrderDTOS;
}
