/*
 * Row of a custom template that holds its cells and, through childRows, further rows of the same
 * type, so rows can nest.
 */
package com.ralrolia.saas.kds.printer.template.custom.dto;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@Getter
@Setter
@EqualsAndHashCode
public class CustomRowDTO {

    /**
     * 类型
     */
    private int type;

    private String data;

    private String visible;

    private List<CustomCellDTO> cells;


    private List<CustomRowDTO> childRows;



}
