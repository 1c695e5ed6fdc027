package com.ralrolia.saas.kds.printer.template.custom.dto;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 二元组
 */
@Data
@AllArgsConstructor
public class Pair<A, B> {
    /**
     * 第一个元素
     */
    private A fst;
    /**
     * 第二个元素
     */
    private B snd;
}
