/*
 * Label template made of a list of label rows, each placed by its own coordinates and size.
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
public class LabelFillTemplate {
    private List<LabelRowDTO> rows;
}
