/*
 * Wraps a list of order objects so many orders travel as one response.
 */
package com.ralrolia.saas.kds.dto.fulfill;

import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
@NoArgsConstructor
public class FulfillOrderNewListDTO {

    private List<FulfillOrderNewDTO> fulfillOrders;

}
