/*
 * Mutable holder for a Long store id, resource and display types, start and end dates kept as
 * strings, and a URL list.
 */
package com.ralrolia.saas.pos.base.settings.dto.uac;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class UacWallPaperConfigDTO {

    private Long storeId;
    private String resourceType;
    private String displayType;
    private String startDate;
    private String endDate;
    private List<String> urls;

}
