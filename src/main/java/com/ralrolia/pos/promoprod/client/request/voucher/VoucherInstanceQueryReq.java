/*
 * Serializable Lombok @Data query request holding nothing but its serialVersionUID, and no state.
 */
package com.ralrolia.pos.promoprod.client.request.voucher;

import lombok.Data;

import java.io.Serializable;

@Data
public class VoucherInstanceQueryReq implements Serializable {

    private static final long serialVersionUID = 1L;
}
