package com.ralrolia.saas.pos.component.orm.model;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 生成DAO方法时的方法参数
 */
@Getter
@Setter
@ToString
public class ParameterModel {

    /**
     * 参数注解，如 @Param("id") ，可为空
     */
    private String parameterAnn;

    /**
     * 参数类型
     */
    private String parameterType;

    /**
     * 参数名
     */
    private String parameterName;
}
