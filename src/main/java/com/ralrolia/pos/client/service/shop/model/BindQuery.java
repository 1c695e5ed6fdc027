/*
 * Carries one device's mac, sn and productModel as binding lookup criteria.
 */
package com.ralrolia.pos.client.service.shop.model;

import lombok.Data;

/**
 * 绑定参数查询条件
 */

@Data
public class BindQuery {

    private String mac;

    private String sn;

    private String productModel;


}
