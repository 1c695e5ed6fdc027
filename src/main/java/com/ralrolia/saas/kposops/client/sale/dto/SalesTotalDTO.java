/*
 * Groups comparison rows into separate lists for KPOS, wallet and mini program.
 */
package com.ralrolia.saas.kposops.client.sale.dto;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Each list may be null, and nothing ties their lengths or order together.
 */
@Getter
@Setter
@ToString(callSuper = true)
public class SalesTotalDTO {

    /**
     * KPOS数据
     */
    private List<SalesTotalNodeDTO> kpos;
    /**
     * 钱包数据
     */
    private List<SalesTotalNodeDTO> mobilePay;
    /**
     * 小程序数据
     */
    private List<SalesTotalNodeDTO> miniProg;

}
