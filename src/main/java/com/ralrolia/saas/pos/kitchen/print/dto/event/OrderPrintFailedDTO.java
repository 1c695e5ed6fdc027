package com.ralrolia.saas.pos.kitchen.print.dto.event;

import lombok.Data;

import java.util.ArrayList;
import java.util.List;

@Data
public class OrderPrintFailedDTO {
    /**
     * 订单号
     */
    private String orderId;

    /**
     * 打印机id
     */
    private String deviceId;

    /**
     * 取餐号
     */
    private String takeOrderNo;

    /**
     * 打印场景;SELLER_TAKE：商家出票、USER_TAKE：用户取餐码
     */
    private String printScene;

    /**
     * 业态；
     * 15：点菜宝;
     * 16：到店;
     * 17：外卖;
     * 18：预定;
     * 19：消费卡; 20：采购;21：礼品卡;22：加菜
     */
    private String orderSource;

    /**
     * 业态名称
     */
    private String orderSourceCode;

    /**
     * 操作时间
     */
    private String operateTime;

    /**
     * 商品名称汇总
     */
    private List<String> itemNameList = new ArrayList<>();

    /**
     * 出票类型汇总;
     * 0：厨房单；
     * 1：备餐单；
     * 2：标准单；
     * 3：打包单；
     * 4：用户取餐码；
     * 5：加菜单；
     * 6：退菜单；
     * 7：结账单（预印单）；
     * 8：结账单（未集锻）；
     * 9：结账单（一单制）
     */
    private List<String> ticketTypeList = new ArrayList<>();

}
