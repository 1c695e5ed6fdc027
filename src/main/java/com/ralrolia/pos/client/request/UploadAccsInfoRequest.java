/*
 * Carries device identifiers, mode flags, a list of apps and the main app's details for one shop.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.client.domain.AppInfoDTO;
import com.ralrolia.pos.common.base.BaseRequest;

import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * equals and hashCode include the BaseRequest fields.
 */
@Data
@ToString
@EqualsAndHashCode(callSuper = true)
public class UploadAccsInfoRequest extends BaseRequest {

    @NotBlank
    String deviceId;

    @NotNull
    Long shopId;

    String utdid;

    String appKey;

    Integer mode;

    Integer channelSupport;

    private List<AppInfoDTO> appList;

    private AppInfoDTO mainAppInfo;

}
