/*
 * Wraps a list of WorkerDTO for transfer; equality compares the lists element by element.
 */
package com.ralrolia.saas.kds.dto.basic;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

/**
 * 本地上下班封装类
 */
@ToString
@EqualsAndHashCode
public class WorkerListDTO {

    @Getter
    @Setter
    private List<WorkerDTO> workerList;
}
