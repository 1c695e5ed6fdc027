package com.ralrolia.pos.client.service.active.response;

import com.ralrolia.pos.client.service.active.dto.UnbindResultDTO;
import lombok.Data;

import java.util.List;

/**
 * 工单去绑定返回类
 */
@Data
public class WorkOrderUnbindResponse {
    /**工单去绑定结果列表 */
    private List<UnbindResultDTO> unbindResultList;
}
