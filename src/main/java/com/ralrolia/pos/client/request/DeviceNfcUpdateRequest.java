/*
 * Pairs a list of shop and device entries with one NFC status value shared by all of them.
 */
package com.ralrolia.pos.client.request;

import lombok.Data;

import java.util.List;

@Data
public class DeviceNfcUpdateRequest {

    /**
     * 列表
     */
    private List<DeviceNfcUpdateDetailRequest> detailRequestList;

    /**
     * NFC配置
     */
    private String nfcStatus;
}
