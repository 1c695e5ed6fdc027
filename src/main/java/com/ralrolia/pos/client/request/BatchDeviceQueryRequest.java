/*
 * Carries outShopIds and shopIds lists for a batch device lookup.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * callSuper=false leaves inherited BaseRequest fields out of equals and hashCode.
 */
@EqualsAndHashCode(callSuper=false)
@Data
@NoArgsConstructor
@ToString(callSuper=true)
public class BatchDeviceQueryRequest extends BaseRequest{
    private List<Long> outShopIds;
    private List<Long> shopIds;
}
