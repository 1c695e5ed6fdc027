/*
 * Returns one page of a station's stroke records. It validates the request, loads the station and
 * decides whether combos are shown, then fetches the full list of matching records and cuts the
 * requested page out of it in memory. The model built in trans carries the station, paging
 * numbers, keyword, search type and combo flag into doBusiness. No events are emitted and no lock
 * keys are returned.
 */
package com.ralrolia.saas.kds.processor.fulfill;

import com.ralrolia.saas.kds.base.enums.SearchTypeEnum;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.common.helper.KdsVCHelper;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dto.fulfill.PageDTO;
import com.ralrolia.saas.kds.dto.fulfill.StrokeFulfillItemDTO;
import com.ralrolia.saas.kds.facade.fulfill.request.QueryStrokeRecordRequest;
import com.ralrolia.saas.kds.model.fulfill.QueryStrokeRecordModel;
import com.ralrolia.saas.kds.model.fulfill.StrokeRecordItemModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowDetailService;
import com.ralrolia.saas.kds.service.setting.KdsStationService;
import com.ralrolia.saas.kds.transform.fullfill.OperateRecordTransform;
import com.ralrolia.saas.pos.common.event.EventMessage;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 分页传菜动态：站点已出品的菜品，按页返回
 */
@Component
public class QueryStrokeRecordPageProcessor extends AbstractProcessor<QueryStrokeRecordModel, QueryStrokeRecordRequest,
        PageDTO<List<StrokeFulfillItemDTO>>> {

    @Autowired
    private KdsStationService kdsStationService;
    @Autowired
    private OperateRecordTransform operateRecordTransform;
    @Autowired
    private TaskFlowDetailService taskFlowDetailService;

    @Override
    protected void preTransValidate(QueryStrokeRecordRequest request, ParamContext context) {
        AssertUtil.isNotNull(request.getStationId(), "站点id不能为空");
        // The page number must be present and at least 1, because doBusiness computes the offset
        // as (pageNum - 1) * pageSize and a 0 would make that offset negative.
        AssertUtil.isTrue(ObjectUtil.isNotNull(request.getPageNum()) && request.getPageNum() > 0, "页码错误");
        AssertUtil.isTrue(ObjectUtil.isNotNull(request.getPageSize()) && request.getPageSize() > 0, "每页条数错误");
        // Only clients whose version supports combo display must send a flag that YesOrNoEnum
        // recognises; other clients may leave it out and fall back to the station setting in
        // trans.
        if (KdsVCHelper.clientShowCombo(request.getVersionCode())) {
            AssertUtil.isNotNull(YesOrNoEnum.getByCode(request.getShowComboFlag()), "显示套餐标识为空或错误");
        }
    }

    @Override
    protected QueryStrokeRecordModel trans(QueryStrokeRecordRequest request, ParamContext context) {
        // A null station is tolerated here: the else-branch below skips it and afterTransValidate
        // rejects the request once translation is done.
        KdsStationModel kdsStationModel = kdsStationService.queryStationById(request.getStationId());
        QueryStrokeRecordModel recordModel = new QueryStrokeRecordModel();
        recordModel.setBrandId(request.getBrandId());
        recordModel.setShopId(request.getShopId());
        recordModel.setStationModel(kdsStationModel);
        recordModel.setPageNum(request.getPageNum());
        recordModel.setPageSize(request.getPageSize());
        recordModel.setKeyWord(request.getKeyWord());
        recordModel.setSearchType(SearchTypeEnum.getEnumByCode(request.getSearchType()));
        // An explicit flag from a combo-capable client wins, and only Y means show combos; for
        // example, a capable client sending N gets false even if the station is set to Y.
        // Otherwise the station's comboShowFlag decides, and only when the client version allows
        // combo display. With neither a flag nor a station, the model keeps its default.
        if (StringUtil.isNotBlank(request.getShowComboFlag()) && KdsVCHelper.clientShowCombo(request.getVersionCode())) {
            recordModel.setShowCombo(StringUtil.equals(request.getShowComboFlag(), YesOrNoEnum.Y.getCode()));
        } else if (ObjectUtil.isNotNull(kdsStationModel)) {
            recordModel.setShowCombo(KdsVCHelper.allowShowCombo(request.getVersionCode()) && StringUtil.equals(kdsStationModel.getComboShowFlag(), YesOrNoEnum.Y.getCode()));
        }
        return recordModel;
    }

    @Override
    protected void afterTransValidate(QueryStrokeRecordModel model, ParamContext context) {
        AssertUtil.isNotNull(model.getStationModel(), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "未查询到站点信息");
    }

    @Override
    protected PageDTO<List<StrokeFulfillItemDTO>> doBusiness(QueryStrokeRecordModel model, ParamContext context) {
        // A missing search type is passed to the query as null rather than as a code.
        String searchType = ObjectUtil.isNull(model.getSearchType()) ? null : model.getSearchType().getCode();
        // Fetches every matching record for the station, not just one page; the paging below
        // happens in memory on this full list.
        List<StrokeRecordItemModel> itemModels = taskFlowDetailService.queryStrokeItemRecords(model.getStationModel().getId(),
            Boolean.FALSE, model.isShowCombo(), model.getKeyWord(), searchType);
        List<StrokeFulfillItemDTO> items = operateRecordTransform.transStrokeItemToDTOs(itemModels);
        // A null list from the transform counts as zero records.
        int total = items == null ? 0 : items.size();
        // Clamping to total keeps subList in range. Example: 25 records, pageNum 3, pageSize 10
        // gives from = min(20, 25) = 20 and to = min(30, 25) = 25, so 5 items. pageNum 4 gives
        // from = to = 25, which is an empty page rather than an error.
        int from = Math.min((model.getPageNum() - 1) * model.getPageSize(), total);
        int to = Math.min(from + model.getPageSize(), total);
        PageDTO<List<StrokeFulfillItemDTO>> page = new PageDTO<>();
        page.setPageNum(model.getPageNum());
        page.setPageSize(model.getPageSize());
        page.setTotal(total);
        // Copying the sublist stops the page from being a view of the full list. When total is 0,
        // a new empty list is used so that a null items list is never touched.
        page.setData(total == 0 ? new ArrayList<StrokeFulfillItemDTO>() : new ArrayList<>(items.subList(from, to)));
        return page;
    }

    @Override
    public List<EventMessage> event(QueryStrokeRecordModel model, ParamContext context) {
        return null;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(QueryStrokeRecordRequest request, ParamContext context) {
        return null;
    }
}
