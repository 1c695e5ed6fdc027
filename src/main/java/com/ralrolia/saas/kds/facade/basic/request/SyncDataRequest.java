/*
 * Adds two free-form strings, syncType and syncMode, to BaseRequest; nothing here limits their
 * values.
 */
package com.ralrolia.saas.kds.facade.basic.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString(callSuper = true)
public class SyncDataRequest extends BaseRequest {
    private String syncType;
    private String syncMode;
}
