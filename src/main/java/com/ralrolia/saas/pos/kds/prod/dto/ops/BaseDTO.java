package com.ralrolia.saas.pos.kds.prod.dto.ops;

import java.io.Serializable;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 运维 DTO 的基类
 */
@Getter
@Setter
@ToString
public class BaseDTO implements Serializable {

    /**
     * 主键id
     */
    private String id;

    /**
     * 品牌id
     */
    private String brandId;

    /**
     * 门店id
     */
    private String shopId;

    /**
     * 生成时间
     */
    private Date gmtCreate;

    /**
     * 更新时间
     */
    private Date gmtModified;

    /**
     * 运行环境
     */
    private String env;

    /**
     * 状态
     */
    private String statusFlag;
}
