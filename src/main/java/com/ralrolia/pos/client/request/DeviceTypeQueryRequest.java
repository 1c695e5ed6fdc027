/*
 * Paged query for device types, optionally filtered by hierarchy level.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.client.enums.DeviceTypeLevelEnum;
import lombok.Data;
import lombok.ToString;

/**
 * toString also prints the superclass's paging output.
 */
@ToString(callSuper = true)
@Data
public class DeviceTypeQueryRequest extends BasePageRequest {

    /**
     * 层级 查询选项
     */
    private DeviceTypeLevelEnum typeLevel;
}
