/*
 * Declares the MapStruct conversions for sync temp data: a list of DOs into models and a single
 * model into a DO, with INSTANCE resolved through getMapper.
 */
package com.ralrolia.saas.kds.covert;

import com.ralrolia.saas.kds.entity.basic.KdsSyncDataTempDO;
import com.ralrolia.saas.kds.model.basic.KdsSyncDataTempModel;

import java.util.List;

import org.mapstruct.factory.Mappers;

public interface KdsSyncDataTempConvert {

	KdsSyncDataTempConvert INSTANCE = Mappers.getMapper( KdsSyncDataTempConvert.class );

	List<KdsSyncDataTempModel> convert(List<KdsSyncDataTempDO> kdsSyncDataTempDOList);
	KdsSyncDataTempDO convert(KdsSyncDataTempModel kdsSyncDataTempModel);
}
