package com.ralrolia.saas.fulfill.client.response.call;

import com.ralrolia.saas.fulfill.client.model.call.CdsOrderDTO;
import lombok.Data;

import java.util.List;

/**
 * 查询CDS已叫号单据 Result
 */
@Data
public class QueryCdsOrderListResult {
    /**
     * Cds应用缩写
     */
    private String buryingPointId;

    /**
     * 待制作数量
     */
    private Integer makeOrderCount;

    /**
     * 待自提数量（已制作待叫号数量）
     */
    private Integer pickingOrderCount;

    /**
     * 待制作任务
     */
    private List<CdsOrderDTO> makeOrderList;

    /**
     * 待自提任务（已做待叫号任务）
     */
    private List<CdsOrderDTO> pickingOrderList;
}
