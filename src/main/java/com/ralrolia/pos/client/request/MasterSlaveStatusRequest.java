/*
 * Request carrying a shop's master-slave status change, with ori and dest main ids and names, a
 * status enum and a taskId.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.client.enums.MasterSlaveStatusEnum;
import com.ralrolia.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Because callSuper is true, equals and hashCode also compare the fields inherited from
 * BaseRequest.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class MasterSlaveStatusRequest extends BaseRequest {
	private Long shopId;
	private String destMainId;
	private String destMainName;
	private String oriMainId;
	private String oriMainName;
	private MasterSlaveStatusEnum statusEnum;
	private String taskId;
}
