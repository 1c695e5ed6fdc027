package com.ralrolia.pos.client.service.active.response;

import com.ralrolia.pos.client.service.active.dto.SubOrderDeviceDTO;
import lombok.Data;

import java.util.List;

/**
 * 子工单派遣返回对象
 */
@Data
public class SubOrderAssignResponse {
    /**子工单设备 */
    private List<SubOrderDeviceDTO> subOrderDeviceList;
}
