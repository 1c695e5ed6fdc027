/*
 * Query request that adds only a list of device type strings to the inherited base request.
 */
package com.ralrolia.saas.pos.base.settings.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * Generated equals and hashCode also compare the inherited base request fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class TableInfoSettingQueryRequest extends BaseRequest {

    private List<String> deviceTypeList;

}
