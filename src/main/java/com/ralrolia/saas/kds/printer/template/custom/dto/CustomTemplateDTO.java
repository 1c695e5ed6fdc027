/*
 * Top-level custom template, made of an ordered list of rows, each of which may nest child rows.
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
public class CustomTemplateDTO {
    private List<CustomRowDTO> rows;
}
