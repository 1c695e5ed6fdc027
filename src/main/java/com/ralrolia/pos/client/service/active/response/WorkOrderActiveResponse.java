package com.ralrolia.pos.client.service.active.response;

import com.ralrolia.pos.client.service.active.dto.ActiveResultDTO;
import lombok.Data;

import java.util.List;

/**
 * 工单激活开通返回类
 */
@Data
public class WorkOrderActiveResponse {
    /**工单激活结果列表 */
    private List<ActiveResultDTO> activeResultList;
}
