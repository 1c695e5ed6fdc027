/*
 * Wraps a list of BindDeviceDTO entries; the list stays null until a caller sets it.
 */
package com.ralrolia.pos.client.service.shop.response;

import com.ralrolia.pos.client.service.shop.dto.BindDeviceDTO;

import java.util.List;

import lombok.Data;

/**
 *
 * 绑定/解绑实体
 */
@Data
public class BindDeviceResponse {
    private List<BindDeviceDTO> bindDeviceList;
}
