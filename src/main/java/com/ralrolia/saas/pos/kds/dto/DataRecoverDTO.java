/*
 * Lombok-generated bean carrying a list of KdsDataGuardItemDTO entries with paging counters; all
 * fields are boxed and may be null.
 */
package com.ralrolia.saas.pos.kds.dto;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class DataRecoverDTO {
    private Integer pageSize;

    private Integer curPage;

    private Integer totalSize;

    private Integer preSize;

    private List<KdsDataGuardItemDTO> data;
}
