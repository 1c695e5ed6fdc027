package com.ralrolia.saas.pos.kds.client.setting.stall.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.pos.kds.prod.dto.setting.stall.StallDishDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.stall.StallTableDTO;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

/**
 * 描述: 保存档口入参
 */
@ToString(callSuper = true)
public class SaveStallRequest extends BaseRequest {

    /**
     * 档口ID
     */
    @Getter
    @Setter
    private Long stallId;

    /**
     * 档口名称
     */
    @Getter
    @Setter
    private String stallName;



    /**
     * 订单来源
     */
    @Getter
    @Setter
    private List<String> orderSourceList;

    /**
     * 外卖菜品标识
     */
    @Getter
    @Setter
    private String netDishFlag;

    /**
     * kry门店标识
     */
    @Getter
    @Setter
    private Boolean kryFlag;



    /**
     * 菜品匹配维度
     */
    @Getter@Setter
    private String dishDimension;

    /**
     * 菜品列表
     */
    @Getter@Setter
    private List<StallDishDTO> dishList;


    /**
     * 餐桌匹配标识
     */
    @Getter@Setter
    private String tableFilterFlag;

    /**
     * 桌台列表
     */
    @Getter@Setter
    private List<StallTableDTO> tableList;

    /**
     * 工作模式
     */
    @Getter@Setter
    private  String workMode;


}
