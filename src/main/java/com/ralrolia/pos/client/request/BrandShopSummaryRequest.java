/*
 * Brand and shop id lists with their own pageNum and pageSize; equals, hashCode and toString all
 * include the BaseRequest fields.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class BrandShopSummaryRequest extends BaseRequest {

    private Long brandId;

    private List<Long> shopIds;

    private List<Long> outShopIds;

    private Integer pageNum;

    private Integer pageSize;
}
