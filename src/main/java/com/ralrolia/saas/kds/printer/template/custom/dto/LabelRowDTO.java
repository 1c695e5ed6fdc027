/*
 * One positioned element of a label, giving its coordinates, size, content, type, visibility
 * expression and style.
 */
package com.ralrolia.saas.kds.printer.template.custom.dto;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Lombok names the coordinate accessors getXPosition, setXPosition, getYPosition and setYPosition.
 */
@ToString
@Getter
@Setter
@EqualsAndHashCode
public class LabelRowDTO {

    /**
     * 横坐标
     */
    private int xPosition;

    /**
     * 纵坐标
     */
    private int yPosition;

    /**
     * 占用宽度
     */
    private int width;

    /**
     * 占用高度
     */
    private int height;

    /**
     * 内容
     */
    private String content;

    /**
     * 类型
     */
    private String type;

    /**
     * 逻辑表达式
     */
    private String visible;

    /**
     * 样式对象
     */
    private CustomStyleDTO style;
}
