package com.ralrolia.pos.client.response;

import lombok.Data;

/**
 * @ClassName ContractProductDTO
 */
@Data
public class ContractProductDTO {
    /**
     * 合约商品编码
     */
    private String contractProductCode;

    /**
     * 合约商品名称
     */
    private String contractProductName;

    /**
     * 是否默认合约商品
     */
    private Boolean isDefault;
}
