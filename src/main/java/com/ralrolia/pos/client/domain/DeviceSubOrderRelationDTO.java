/*
 * Links a business number to a sub-order, its product code, term and first activation time; Lombok
 * @Data generates accessors.
 */
package com.ralrolia.pos.client.domain;

import lombok.Data;

import java.util.Date;

@Data
public class DeviceSubOrderRelationDTO {

    /**
     * 业务单号
     */
    private String bizNo;

    /**
     * 子订单号
     */
    private String subOrderNumber;

    /**
     * 商品代码
     */
    private String contractProductCode;

    /**
     * 期限
     */
    private String term;

    /**
     * 首次激活时间
     */
    private Date firstActiveTime;
}
