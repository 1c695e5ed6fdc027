/*
 * Sync message that holds brand, shop, domain, message id and channel type as strings, plus a list
 * of SyncBusiEnum items.
 */
package com.ralrolia.saas.kds.model.sync;

import com.ralrolia.saas.kds.prod.common.enums.sync.SyncBusiEnum;

import java.util.List;

import lombok.Data;

@Data
public class SyncMsgModel {
    private String brandId;
    private String shopId;
    private String domain;
    private String messageId;
    private String channelType;
    private List<SyncBusiEnum> data;

}
