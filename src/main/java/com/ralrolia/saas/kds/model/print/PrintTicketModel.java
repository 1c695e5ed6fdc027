package com.ralrolia.saas.kds.model.print;

import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import lombok.Data;
import lombok.Setter;

import java.util.List;

/**
 * 打印单
 */
@Data
public class PrintTicketModel {

    /**
     * 下一工位code
     */
    @Setter
    private String nextStation;

    /**
     * 当前工位code
     */
    @Setter
    private String curStation;

    /**
     * 汇总方式
     */
    @Setter
    private String summaryWay;

    /**
     * 打印小票标识
     */
    @Setter
    private YesOrNoEnum printCodeFlag;

    /**
     * 订单
     */
    @Setter
    private List<PrintOrderModel> orderList;

    /**
     * 打印票据公共信息
     */
    @Setter
    private CommonTicketModel commonTicketModel;
}
