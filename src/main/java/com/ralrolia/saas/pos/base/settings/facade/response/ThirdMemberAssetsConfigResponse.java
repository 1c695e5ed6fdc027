/*
 * Wraps a list of these member configuration DTOs as one response.
 */
package com.ralrolia.saas.pos.base.settings.facade.response;

import java.util.List;

import lombok.Data;

@Data
public class ThirdMemberAssetsConfigResponse {
    private List<ThirdMemberAssetsConfigDTO> thirdMemberAssetsConfigDTOList;
}
