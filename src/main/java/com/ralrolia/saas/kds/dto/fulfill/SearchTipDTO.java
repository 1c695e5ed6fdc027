/*
 * Holds the search tip entries, one SearchItemTipDTO per suggested item.
 */
package com.ralrolia.saas.kds.dto.fulfill;

import lombok.Data;

import java.util.List;

/**
 * 搜索tips dto
 */
@Data
public class SearchTipDTO {

    private List<SearchItemTipDTO> fulfillItemTips;
}
