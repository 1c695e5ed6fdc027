/*
 * Lombok data holder returning voucher flows and activity flows as two separate lists.
 */
package com.ralrolia.pos.promoprod.client.response.asset;

import java.util.List;

import lombok.Data;

@Data
public class QueryVoucherAssetFlowDTO {
    private List<AssetFlowVoucherDTO> voucherList;
    private List<AssetFlowActivityDTO> activityList;
}
