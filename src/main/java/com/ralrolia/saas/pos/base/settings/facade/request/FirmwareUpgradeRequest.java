/*
 * Starts a firmware upgrade for one printer id from a named source. Its Lombok equality ignores
 * BaseRequest fields because callSuper is false.
 */
package com.ralrolia.saas.pos.base.settings.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * @description 固件升级
 */

@Data
@ToString
@EqualsAndHashCode(callSuper = false)
public class FirmwareUpgradeRequest extends BaseRequest {
    private String printerId;

    /**
     * 固件来源
     */
    private String source;
}
