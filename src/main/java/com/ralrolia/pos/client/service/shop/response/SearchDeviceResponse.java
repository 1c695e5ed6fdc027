/*
 * Wraps a list of WorkOrderDeviceDTO entries; the list stays null until a caller sets it.
 */
package com.ralrolia.pos.client.service.shop.response;

import com.ralrolia.pos.client.service.shop.dto.WorkOrderDeviceDTO;

import java.util.List;

import lombok.Data;

/**
 * 条码查询实体
 */
@Data
public class SearchDeviceResponse {
    private List<WorkOrderDeviceDTO> deviceList;

}
