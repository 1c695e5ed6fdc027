package com.ralrolia.saas.kds.model.ticket;

import lombok.Data;

/**
 * 标签模板渲染数据模型
 */
@Data
public class LabelTicketDataModel extends BaseTicketModel {

    /**
     * 份数
     */
    private String quantity;

    /**
     * 单位名称
     */
    private String unitName;

    /**
     * 菜品名称
     */
    private String dishName;

    /**
     * 分隔符，默认 '/'
     */
    private String separator = "/";

    /**
     * 备注名称
     */
    private String dishMemo;

    /**
     * 加辣
     */
    private String addSpice;

    /**
     * 做法
     */
    private String practice;

    /**
     * 打印标签序号
     */
    private String labelPageNumber;
}
