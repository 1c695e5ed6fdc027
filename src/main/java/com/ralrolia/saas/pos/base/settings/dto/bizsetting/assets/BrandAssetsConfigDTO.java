package com.ralrolia.saas.pos.base.settings.dto.bizsetting.assets;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 品牌资产配置
 */
@Data
@ToString
@EqualsAndHashCode
public class BrandAssetsConfigDTO {

	/**
	 * 资产品牌标
	 */
	private String assetMappingId;

	/**
	 * 该品牌下是否需要登录
	 */
	private boolean needLogin;

	/**
	 * 该品牌下是否需要支付授权
	 */
	private boolean needPayAuth;

	/**
	 * 该品牌支持的支付授权类型
	 */
	private List<String> supportPayAuthTypes;

	/**
	 * 该品牌默认的支付授权类型
	 */
	private String defaultPayAuthType;

}
