/*
 * Turns a data-sync request into a DataSyncEvent, runs it through DataSyncService, and returns the
 * resulting sync record as a DTO. It also emits a single BIZ_CONFIT_SYNC event message.
 * preTransValidate rejects unknown sync types and writes full sync onto the request as the default
 * mode. trans then reads that mode, so the default only applies if validation runs first. trans
 * picks the business items by sync type: automatic syncs add orders and may be forced into full
 * mode, while other types add shop authorization. No lock keys are declared.
 */
package com.ralrolia.saas.kds.processor.baisc;

import com.ralrolia.saas.kds.base.enums.basic.SyncModeEnum;
import com.ralrolia.saas.kds.base.enums.basic.SyncTypeEnum;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.covert.KdsSyncRecordConvert;
import com.ralrolia.saas.kds.dto.basic.KdsSyncRecordDTO;
import com.ralrolia.saas.kds.facade.basic.request.SyncDataRequest;
import com.ralrolia.saas.kds.model.basic.KdsSyncRecordModel;
import com.ralrolia.saas.kds.model.basic.MerchantOrgModel;
import com.ralrolia.saas.kds.prod.common.enums.sync.SyncBusiEnum;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.service.basic.KdsSyncRecordService;
import com.ralrolia.saas.kds.service.basic.MerchantOrgService;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowService;
import com.ralrolia.saas.kds.synchronizer.DataSyncEvent;
import com.ralrolia.saas.kds.synchronizer.DataSyncService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class SyncDataProcessor
	extends AbstractProcessor<DataSyncEvent, SyncDataRequest, KdsSyncRecordDTO> {

	@Autowired
	private DataSyncService dataSyncService;

	@Autowired
	private KdsSyncRecordService kdsSyncRecordService;

	@Autowired
	private MerchantOrgService merchantOrgService;

	@Autowired
	private TaskFlowService taskFlowService;

	@Override
	protected void preTransValidate(SyncDataRequest request, ParamContext context) {
		// getByCode yields null for an unknown code, and the assertion below turns that null into
		// an illegal-parameter error.
		SyncTypeEnum syncType = SyncTypeEnum.getByCode(request.getSyncType());
		AssertUtil.isNotNull(syncType, CommonErrorCode.ILLEGAL_PARAMETERS, "操作类型错误");
		//默认全量同步
		if(ObjectUtil.isNull(request.getSyncMode())) {
			request.setSyncMode(SyncModeEnum.ALL_SYNC.getCode());
		}
	}

	@Override
	protected DataSyncEvent trans(SyncDataRequest request, ParamContext context) {
		DataSyncEvent event = new DataSyncEvent();
		event.setSyncMode(SyncModeEnum.getByCode(request.getSyncMode()));
		event.setSyncType(SyncTypeEnum.getByCode(request.getSyncType()));
		event.setShopId(request.getShopId());
		event.setBrandId(request.getBrandId());

		// The starting business list is whatever SyncBusiEnum.filterValues returns for order sync
		// and shop authorization. The branch below appends one more item to that returned list, so
		// it must be mutable.
		List<SyncBusiEnum> busis = ListUtil.toList(SyncBusiEnum.SYNC_ORDER, SyncBusiEnum.SHOP_AUTH);
		event.setBusi(SyncBusiEnum.filterValues(busis));
		if(ObjectUtil.equal(SyncTypeEnum.AUTO_SYNC, event.getSyncType())) {
			// 自动同步只追加订单
			MerchantOrgModel shopInfo = merchantOrgService.getShopInfo();
			// An automatic sync falls back to full mode when no shop info is stored locally or no
			// earlier sync record exists, for example on a first sync. Otherwise it keeps the
			// requested mode, which defaults to full.
			Boolean hasSyncRecord = kdsSyncRecordService.checkHasSyncRecord();
			if(ObjectUtil.isNull(shopInfo) || BooleanUtil.isFalse(hasSyncRecord)) {
				// 全量同步
				event.setSyncMode(SyncModeEnum.ALL_SYNC);
			}
			event.getBusi().add(SyncBusiEnum.SYNC_ORDER);
		}
		else {
			event.getBusi().add(SyncBusiEnum.SHOP_AUTH);
		}
		return event;
	}

	@Override
	protected void afterTransValidate(DataSyncEvent event, ParamContext context) {

	}

	@Override
	protected KdsSyncRecordDTO doBusiness(DataSyncEvent event, ParamContext context) {
		// The sync service does the work and returns the record model, which is mapped to the DTO
		// the caller receives.
		KdsSyncRecordModel model = dataSyncService.sync(event);
		return KdsSyncRecordConvert.INSTANCE.convertSyncRecordModelToDTO(model);
	}

	@Override
	public List<EventMessage> event(DataSyncEvent event, ParamContext context) {
		// The message carries only the event type and no data from the sync event.
		EventMessage eventMessage = new EventMessage<>();
		eventMessage.setEventType(EventTypeEnum.BIZ_CONFIT_SYNC);
		return ListUtil.toList(eventMessage);
	}

	@Override
	protected List<AbstractLockInfo> getLockKey(SyncDataRequest request, ParamContext context) {
		return null;
	}

}
