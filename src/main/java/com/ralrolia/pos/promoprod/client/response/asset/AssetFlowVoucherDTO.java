/*
 * Lombok data holder for a voucher's template, customer, status and id.
 */
package com.ralrolia.pos.promoprod.client.response.asset;

import lombok.Data;

@Data
public class AssetFlowVoucherDTO {
    private String templateId;
    private String customerId;
    private String assetStatus;
    private String voucherId;
}
