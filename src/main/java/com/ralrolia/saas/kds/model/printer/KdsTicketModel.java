/*
 * Holds everything needed to lay out one printed ticket: its heading and type, the target printer,
 * the source order, the stations involved, the item lines, and footer text such as bar code, hint
 * and operator.
 */
package com.ralrolia.saas.kds.model.printer;

import com.ralrolia.saas.kds.base.enums.TicketTypeEnum;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.setting.printer.KdsPrinterModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;

import lombok.Data;

import java.util.List;

/**
 * Lombok generates getters, setters, equals, hashCode and toString from every field, so a new
 * field also joins equality.
 */
@Data
public class KdsTicketModel {
    /**
     * 订单小票的标题
     */
    private String ticketTitle;

    /**
     * 小票类型
     */
    private TicketTypeEnum ticketTypeEnum;

    private KdsPrinterModel printer;

    private OrderModel order;

    private KdsStationModel curStation; // 当前打印站点

    private KdsStationModel nextStation; // 下一个打印站点

    private List<KdsTicketItemModel> ticketItemModels;

    private String barCode;

    private String bottomHint;

    private String operatorName;


}
