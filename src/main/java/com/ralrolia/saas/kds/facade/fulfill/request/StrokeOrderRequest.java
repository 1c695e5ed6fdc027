/*
 * Request to stroke a kitchen order at a station, identified by one batch number or by a set of
 * them.
 */
package com.ralrolia.saas.kds.facade.fulfill.request;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import lombok.Getter;
import lombok.Setter;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * 出单请求
 * 需要叫号批次号集合 / 或叫号批次号
 */
@Getter
@Setter
public class StrokeOrderRequest extends OprOrderRequest {
    private Long stationId;
    private String kitchenOrderId;

    private String batchNo;
    private Set<String> batchNoList;

    /** 传了单个批次号时优先使用它，否则返回批次号集合 */
    public Set<String> getBatchNoList() {
        // A non-blank single batchNo wins. With batchNo "B1" and batchNoList {"B2","B3"}, the
        // getter returns a new set {"B1"}. A blank or null batchNo returns the stored set, which
        // may be null.
        if (StringUtil.isNotBlank(batchNo)) {
            return new HashSet<>(Arrays.asList(batchNo));
        }
        return batchNoList;
    }
}
