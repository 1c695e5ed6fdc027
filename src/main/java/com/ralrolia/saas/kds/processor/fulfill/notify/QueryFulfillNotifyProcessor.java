/*
 * Lists the fulfill notifications a station's device should currently show. trans first reads the
 * device's last clean record through KdsNotifyService. It then sets the query's start time to the
 * later of that clean time and now minus the requested period in minutes. doBusiness runs the
 * query and converts the records into DTOs through NotifyBarrageTransform. No lock keys and no
 * events are produced.
 */
package com.ralrolia.saas.kds.processor.fulfill.notify;

import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dto.fulfill.notify.FulfillNotifyDTO;
import com.ralrolia.saas.kds.dto.fulfill.notify.FulfillNotifyListDTO;
import com.ralrolia.saas.kds.facade.monitor.request.QueryNotifyRequest;
import com.ralrolia.saas.kds.model.fulfill.notify.KdsCleanNotifyRecordModel;
import com.ralrolia.saas.kds.model.fulfill.notify.KdsNotifyRecordModel;
import com.ralrolia.saas.kds.model.fulfill.notify.QueryFulfillNotifyModel;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.DateUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.service.fulfill.notify.KdsNotifyService;
import com.ralrolia.saas.kds.transform.notify.NotifyBarrageTransform;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class QueryFulfillNotifyProcessor extends
        AbstractProcessor<QueryFulfillNotifyModel, QueryNotifyRequest, FulfillNotifyListDTO> {

    @Autowired
    private KdsNotifyService notifyService;

    @Autowired
    private NotifyBarrageTransform notifyTransform;

    @Override
    protected void preTransValidate(QueryNotifyRequest bizRequest, ParamContext paramContext) {
        AssertUtil.isNotBlank(bizRequest.getBrandId(), "品牌id不能为空");
        AssertUtil.isNotBlank(bizRequest.getShopId(), "门店id不能为空");
        AssertUtil.isNotNull(bizRequest.getStationId(), "屏显id不能为空");
        AssertUtil.isNotBlank(bizRequest.getDeviceId(), "设备id不能为空");
        // The period must be present, greater than 0 and at most 360. trans reads it as minutes,
        // so the window spans at most six hours.
        AssertUtil.isNotNull(bizRequest.getNotifyDatePeriod(), "通知停留时间不能为空");
        AssertUtil.isTrue(bizRequest.getNotifyDatePeriod() > 0, "通知停留时间不能小于0");
        AssertUtil.isTrue(bizRequest.getNotifyDatePeriod() <= 360, "通知停留时间不能大于360");
    }

    @Override
    protected QueryFulfillNotifyModel trans(QueryNotifyRequest bizRequest,
            ParamContext paramContext) {
        QueryFulfillNotifyModel queryModel = new QueryFulfillNotifyModel();
        queryModel.setBrandId(bizRequest.getBrandId());
        queryModel.setShopId(bizRequest.getShopId());
        queryModel.setStationId(bizRequest.getStationId());
        queryModel.setDeviceId(bizRequest.getDeviceId());
        // The clean record is read before the start time is set because its time may narrow the
        // window. The query model already carries brand, shop, station and device at this point,
        // and these are what the clean-record lookup receives.
        KdsCleanNotifyRecordModel recordModel = notifyService.queryCleanNotify(queryModel);

        // Example: a period of 30 at 12:00 gives a start of 11:30. A clean at 11:45 moves the
        // start to 11:45, while a clean at 11:00 leaves it at 11:30. With no clean record, the
        // period alone decides. The chosen millisecond value is formatted through DateUtil into
        // the operate time the query uses.
        Long startTime = System.currentTimeMillis()-TimeUnit.MINUTES.toMillis(bizRequest.getNotifyDatePeriod());
        queryModel.setOperateTime(DateUtil.format(ObjectUtil.isNotNull(recordModel)?Math.max(startTime, recordModel.getCleanTime().getTime()):startTime));

        return queryModel;
    }

    @Override
    protected void afterTransValidate(QueryFulfillNotifyModel model, ParamContext paramContext) {
    }

    @Override
    protected FulfillNotifyListDTO doBusiness(QueryFulfillNotifyModel model,
            ParamContext paramContext) {
        //查询通知列表
        List<KdsNotifyRecordModel> recordModelList = notifyService.queryNotifyRecords(model);
        //model转换成DTO
        List<FulfillNotifyDTO> fulfillNotifyDTOList = notifyTransform.toNotifyRecordDTOs(recordModelList);
        FulfillNotifyListDTO result = new FulfillNotifyListDTO();
        result.setNotifyList(fulfillNotifyDTOList);
        return result;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(QueryNotifyRequest queryNotifyRequest,
            ParamContext paramContext) {
        // Read-only query, so no lock entries are supplied.
        return null;
    }

    @Override
    public List<EventMessage> event(QueryFulfillNotifyModel model, ParamContext paramContext) {
        return null;
    }

}
