/*
 * Declares the MapStruct conversions for KDS settings and data-version records between persistence
 * objects and models, with INSTANCE loaded through getMapper. The convert overloads are told apart
 * by parameter type. The list conversions toward DOs need their own names, because another
 * convert(List) overload would have the same erasure as the existing one.
 */
package com.ralrolia.saas.kds.covert;

import com.ralrolia.saas.kds.entity.basic.KdsSettingsDO;
import com.ralrolia.saas.kds.entity.setting.KdsDataVersionDO;
import com.ralrolia.saas.kds.model.setting.KdsDataVersionModel;
import com.ralrolia.saas.kds.model.setting.KdsSettingsModel;

import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * kds配置信息
 */
public interface KdsSettingsConvert {

	KdsSettingsConvert INSTANCE = Mappers.getMapper( KdsSettingsConvert.class );

	KdsSettingsDO convert(KdsSettingsModel model);

	KdsDataVersionDO convert(KdsDataVersionModel model);

	KdsDataVersionModel convert(KdsDataVersionDO kdvdo);

	KdsSettingsModel convert(KdsSettingsDO ksdo);

	List<KdsSettingsModel> convert(List<KdsSettingsDO> ksdo);

	List<KdsDataVersionDO> convertDataVersions(List<KdsDataVersionModel> models);

	List<KdsSettingsDO> convertSettings(List<KdsSettingsModel> models);
}
