/*
 * Holds the input for the deprecated monitor order query. It names a station and carries a type, a
 * search type, a keyword and a combo display flag, all as strings.
 */
package com.ralrolia.saas.kds.facade.monitor.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;

import lombok.Data;
import lombok.Getter;
import lombok.Setter;

@Setter
@Data
public class QueryMonitorOrderRequest extends BaseRequest {
    @Getter
    private Long stationId;

    @Getter
    private String type;

    @Getter
    private String searchType;

    @Getter
    private String keyWord;

    @Getter
    private String showComboFlag;
}
