/*
 * Wraps a list of sub-order DTOs in one request body, with accessors generated by Lombok.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.client.domain.SubOrderDTO;

import java.util.List;

import lombok.Data;

@Data
public class CheckSubOrderRequest {

    private List<SubOrderDTO> assignList;
}
