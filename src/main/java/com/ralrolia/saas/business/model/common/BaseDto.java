package com.ralrolia.saas.business.model.common;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * @Description 基础的Dto结构
 */
@Getter
@Setter
@ToString
public class BaseDto implements Serializable {

    /**
     * 品牌id
     */
    private String brandId;

    /**
     * 门店id
     */
    private String shopId;
}
