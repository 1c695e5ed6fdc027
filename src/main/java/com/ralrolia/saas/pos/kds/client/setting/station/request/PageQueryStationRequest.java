/*
 * Paged station-list query: inherited BaseBohPageRequest paging fields plus a station-name keyword
 * filter.
 */
package com.ralrolia.saas.pos.kds.client.setting.station.request;

import com.ralrolia.saas.kds.prod.common.base.BaseBohPageRequest;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * The generated toString omits the inherited paging fields, but equals and hashCode include them.
 */
@Setter
@Getter
@ToString
@EqualsAndHashCode(callSuper = true)
public class PageQueryStationRequest extends BaseBohPageRequest {
    /**
     * 站点名称关键字
     */
    private String stationNameKeyword;
}
