/*
 * Holds the per-item records of a batch call as one list; Lombok's @Data supplies the accessors.
 */
package com.ralrolia.saas.fulfill.client.response.call;

import com.ralrolia.saas.fulfill.client.model.call.BatchCallItemDTO;
import lombok.Data;

import java.util.List;

/**
 * 批量叫号 Result
 */
@Data
public class BatchCallResult {
    private List<BatchCallItemDTO> callItemList;
}
