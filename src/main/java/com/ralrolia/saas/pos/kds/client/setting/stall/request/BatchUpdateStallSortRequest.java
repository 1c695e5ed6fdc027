package com.ralrolia.saas.pos.kds.client.setting.stall.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.pos.kds.prod.dto.setting.stall.StallSortDTO;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

/**
 * 描述: 批量更新档口排序Request
 */
@ToString(callSuper = true)
public class BatchUpdateStallSortRequest extends BaseRequest {

    /**
     * 档口排序列表
     */
    @Getter
    @Setter
    private List<StallSortDTO> stallSortList;

}
