/*
 * Holds the shared device search filters, which DeviceSearchRequest extends with paging. Only the
 * list filters and the alias have size limits.
 */
package com.ralrolia.pos.client.request;

import java.util.List;

import javax.validation.constraints.Size;

import org.hibernate.validator.constraints.Length;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class DeviceSearchBaseRequest extends BaseUserRequest {

    private String deviceId;

    @Size(max = 100, message = "shopIds size max 100")
    private List<String> shopIds;

    /**
     * The limit counts characters: a 16-character alias fails and a null alias passes.
     */
    @Length(min = 0, max = 15, message = "设备名称不超过15个字")
    private String aliasName;

    private String deviceModel;

    private String deviceTypeNumber;

    /**
     * tagIds and appVersion are each capped at 20 entries, so a list of 21 fails.
     */
    @Size(max = 20, message = "tagIds size max 20")
    private List<String> tagIds;

    @Size(max = 20,message = "appVersion size max 20")
    private List<String> appVersion;

    private List<String> screenTypeCode;

    private String netState;

}
