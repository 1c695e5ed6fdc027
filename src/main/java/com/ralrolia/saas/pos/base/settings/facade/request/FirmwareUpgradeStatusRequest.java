/*
 * Queries firmware upgrade status for a list of printer ids. Its Lombok equality skips BaseRequest
 * fields because callSuper is false.
 */
package com.ralrolia.saas.pos.base.settings.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;

/**
 * @description 查询固件升级状态
 */
@Data
@ToString
@EqualsAndHashCode(callSuper = false)
public class FirmwareUpgradeStatusRequest extends BaseRequest {
    private List<String> printerIdList;
}
