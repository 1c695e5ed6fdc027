/*
 * Sends a batch of POS sequence records, as PosSequenceDTO items, for the platform to save.
 */
package com.ralrolia.saas.pos.hall.order.cloud.client.service.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.dto.sequence.PosSequenceDTO;
import lombok.Data;
import lombok.ToString;

import java.util.List;

/**
 * <p>Description: 平台序号保存</p>
 */
@Data
@ToString(callSuper = true)
public class PosSequenceSaveRequest extends BaseRequest {

    /**
     * Lombok stores and returns this list reference as is, so later changes to the list show in
     * the request.
     */
    private List<PosSequenceDTO> posSequenceDTOList;
}
