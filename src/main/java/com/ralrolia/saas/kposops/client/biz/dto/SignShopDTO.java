/*
 * Activity summary: a total count, a raw data string, and SignShopTypeDTO lists for first, second
 * and third type levels. Lombok's @Data generates the accessors, equals, hashCode and toString.
 */
package com.ralrolia.saas.kposops.client.biz.dto;

import java.util.List;

import lombok.Data;

@Data
public class SignShopDTO {

    /**
     *  活动总数量
     */
    private Long signTotalCnt;
    /**
     * 活动数据包
     */
    private String bizData;

    private List<SignShopTypeDTO> firstTypeList;

    private List<SignShopTypeDTO> secondTypeList;

    private List<SignShopTypeDTO> thirdTypeList;
}
