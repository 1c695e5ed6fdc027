/*
 * Lists stalls for a station of a given type. The request's brand, shop and station type must be
 * non-blank. trans copies them, with the station id, into a QueryStallModel and converts the type
 * string through StationTypeEnum.toEnum. afterTransValidate then requires a non-null converted
 * type, and the model goes unchanged to KdsStallServiceClient.queryStallStationList.
 */
package com.ralrolia.saas.kds.processor.setting.stall;

import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.facade.setting.request.QueryStallStationListRequest;
import com.ralrolia.saas.kds.kpos.setting.KdsStallServiceClient;
import com.ralrolia.saas.kds.model.setting.stall.QueryStallModel;
import com.ralrolia.saas.kds.prod.common.enums.station.StationTypeEnum;
import com.ralrolia.saas.kds.prod.common.error.CommonErrorCode;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.pos.kds.prod.dto.setting.stall.QueryStallListDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class QueryStallStationListProcessor extends AbstractProcessor<QueryStallModel, QueryStallStationListRequest, QueryStallListDTO> {

    @Autowired
    private KdsStallServiceClient kdsStallServiceClient;

    @Override
    protected void preTransValidate(QueryStallStationListRequest request, ParamContext paramContext) {
        AssertUtil.isNotBlank(request.getBrandId(), CommonErrorCode.ILLEGAL_PARAMETERS, "品牌id不能为空");
        AssertUtil.isNotBlank(request.getShopId(), CommonErrorCode.ILLEGAL_PARAMETERS, "门店id不能为空");
        // Only blankness is checked here; whether the string names a known station type is checked
        // after conversion.
        AssertUtil.isNotBlank(request.getStationType(), CommonErrorCode.ILLEGAL_PARAMETERS, "站点(屏显)类型不能为空");
    }

    @Override
    protected QueryStallModel trans(QueryStallStationListRequest request, ParamContext paramContext) {
        QueryStallModel model = new QueryStallModel();
        model.setBrandId(request.getBrandId());
        model.setShopId(request.getShopId());
        // Station id is not validated and may be null.
        model.setStationId(request.getStationId());
        model.setStationType(StationTypeEnum.toEnum(request.getStationType()));
        return model;
    }

    @Override
    protected void afterTransValidate(QueryStallModel model, ParamContext paramContext) {
        // Any non-blank string passes the earlier check, so a type that toEnum returned null for
        // is rejected here, with ILLEGAL_BIZ_PARAMETERS instead of ILLEGAL_PARAMETERS.
        AssertUtil.isNotNull(model.getStationType(), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "站点(屏显)类型错误");
    }

    @Override
    protected QueryStallListDTO doBusiness(QueryStallModel model, ParamContext paramContext) {
        // The model passes straight through, and the client's result is returned unchanged.
        return kdsStallServiceClient.queryStallStationList(model);
    }

    @Override
    public List<EventMessage> event(QueryStallModel model, ParamContext paramContext) {
        return null;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(QueryStallStationListRequest request, ParamContext paramContext) {
        return null;
    }
}
