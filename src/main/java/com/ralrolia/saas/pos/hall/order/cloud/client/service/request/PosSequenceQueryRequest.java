/*
 * Asks for POS sequence numbers for the listed business days; Lombok supplies accessors and a
 * toString that includes base fields.
 */
package com.ralrolia.saas.pos.hall.order.cloud.client.service.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.ToString;

import java.util.List;

/**
 * <p>Description:pos 序号查询 </p>
 */
@Data
@ToString(callSuper = true)
public class PosSequenceQueryRequest extends BaseRequest {

    private List<String> businessDays;
}
