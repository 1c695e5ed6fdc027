/*
 * Groups a brand, shop, device, token, user and ticket type with a list of tickets to print;
 * Lombok @Data generates accessors.
 */
package com.ralrolia.saas.kds.model.print;

import com.ralrolia.saas.kds.base.enums.TicketTypeEnum;
import com.ralrolia.saas.kds.prod.common.base.UserInfo;
import lombok.Data;

import java.util.List;

/**
 * 批量打印
 */
@Data
public class BatchPrintModel {

    private String brandId;

    private String shopId;

    private String deviceId;

    private String token;

    private UserInfo userInfo;

    private TicketTypeEnum receiptType;

    /**
     * 具体打印数据
     */
    List<PrintTicketModel> printTicketModelList;

}
