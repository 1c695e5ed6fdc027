package com.ralrolia.saas.pos.goods.dto.stock;

import com.ralrolia.saas.pos.common.annotations.OpenField;
import com.ralrolia.saas.pos.goods.common.enums.YesOrNoEnum;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

/**
 * 做法库存
 */
@ToString
public class CookingMethodStockDTO {

    /**
     * 库存Id
     */
    @Getter
    @Setter
    @OpenField
    private String dishStockId;

    /**
     * 做法id
     */
    @Getter
    @Setter
    @OpenField
    private String cookingMethodId;

    /**
     * 做法名称
     */
    @Getter
    @Setter
    @OpenField
    private String cookingMethodName;

    /**
     * 自定义编码
     */
    @Getter
    @Setter
    private String customCode;

    /**
     * 售罄状态
     */
    @Getter
    @Setter
    @OpenField
    private String sellOutFlag = YesOrNoEnum.N.getCode();

    /**
     * 作用菜品名称列表
     */
    @Getter
    @Setter
    @OpenField
    private List<String> dishNameList;
}
