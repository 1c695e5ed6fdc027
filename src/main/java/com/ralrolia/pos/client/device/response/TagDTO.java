package com.ralrolia.pos.client.device.response;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * tagId is a String here but a Long in TagDeviceCntDTO, so convert before matching.
 */
@Getter
@Setter
@ToString(callSuper = true)
public class TagDTO {
    // 品牌 id
    private String brandId;
    // 门店 id
    private String shopId;
    // 标签名字
    private String tagName;
    // 标签 id
    private String tagId;
    // 标签作用域 （SHOP，BRAND）
    private String tagScope;
}
