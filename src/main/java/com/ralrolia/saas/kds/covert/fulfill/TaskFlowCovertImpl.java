/*
 * Converts kitchen-display task records between stored row shapes (DO), in-memory models,
 * search-tip and speech models, and the fulfil-flow DTO sent outward. It also copies models so
 * callers can change a copy without changing the source. Every method returns null for a null
 * argument; otherwise it builds a new target and moves fields one getter to one setter. The type
 * changes are limited to parsing text to numbers, turning numbers into text, wrapping values in
 * BigDecimal, parsing or writing JSON maps, and formatting dates. Copies put lists and maps into
 * new containers but keep the same element objects, except where a method calls itself or another
 * copier on a nested model. The class keeps no instance state, so calls can come in any order,
 * though several converters call each other, some recursively along join and parent links.
 */
package com.ralrolia.saas.kds.covert.fulfill;

import com.alibaba.fastjson.TypeReference;
import com.ralrolia.saas.fulfill.client.model.order.FulfillFlowDTO;
import com.ralrolia.saas.fulfill.common.enums.BusinessSubTypeEnum;
import com.ralrolia.saas.fulfill.common.enums.BusinessTypeEnum;
import com.ralrolia.saas.kds.entity.fulfill.OrderItemDO;
import com.ralrolia.saas.kds.entity.fulfill.SearchTipDO;
import com.ralrolia.saas.kds.entity.fulfill.TaskFlowDO;
import com.ralrolia.saas.kds.entity.fulfill.TaskOrderItemDO;
import com.ralrolia.saas.kds.entity.fulfill.TaskStallItemDO;
import com.ralrolia.saas.kds.entity.fulfill.TaskStatisticsDO;
import com.ralrolia.saas.kds.entity.fulfill.TaskUnFulfillItemDO;
import com.ralrolia.saas.kds.entity.speech.TaskOutTimeSpeechDO;
import com.ralrolia.saas.kds.entity.speech.TaskRefundSpeechDO;
import com.ralrolia.saas.kds.entity.speech.TaskUrgingSpeechDO;
import com.ralrolia.saas.kds.model.fulfill.FulfillItemModel;
import com.ralrolia.saas.kds.model.fulfill.SearchItemTipModel;
import com.ralrolia.saas.kds.model.fulfill.StallSpuGroupModel;
import com.ralrolia.saas.kds.model.fulfill.TaskOrderItemModel;
import com.ralrolia.saas.kds.model.fulfill.TaskStallItemModel;
import com.ralrolia.saas.kds.model.fulfill.TaskStatisticsModel;
import com.ralrolia.saas.kds.model.fulfill.TaskUnFulfillItemModel;
import com.ralrolia.saas.kds.model.monitor.TaskTableItemDO;
import com.ralrolia.saas.kds.model.monitor.TaskTableItemModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.TaskFlowDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.model.setting.stall.KdsDishStallModel;
import com.ralrolia.saas.kds.model.speech.TaskCallDishSpeechModel;
import com.ralrolia.saas.kds.model.speech.TaskOutTimeSpeechModel;
import com.ralrolia.saas.kds.model.speech.TaskRefundSpeechModel;
import com.ralrolia.saas.kds.model.speech.TaskUrgingSpeechModel;
import com.ralrolia.saas.kds.prod.common.util.DateUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TaskFlowCovertImpl implements TaskFlowCovert {



    /**
     * Builds the in-memory flow model from a stored flow row. Every field except stationId and
     * extInfo is copied as-is, so nulls stay null. Model-only fields such as dataId, the change
     * flag, saveType and flowDetailModelList are not touched and keep the values a freshly built
     * TaskFlowModel has.
     */
    @Override
    public TaskFlowModel covertTaskFlowDoToModel(TaskFlowDO taskFlowDO) {
        if ( taskFlowDO == null ) {
            return null;
        }

        TaskFlowModel taskFlowModel = new TaskFlowModel();

        taskFlowModel.setId( taskFlowDO.getId() );
        taskFlowModel.setBrandId( taskFlowDO.getBrandId() );
        taskFlowModel.setShopId( taskFlowDO.getShopId() );
        taskFlowModel.setGmtCreate( taskFlowDO.getGmtCreate() );
        taskFlowModel.setGmtModified( taskFlowDO.getGmtModified() );
        taskFlowModel.setEnv( taskFlowDO.getEnv() );
        taskFlowModel.setStatusFlag( taskFlowDO.getStatusFlag() );
        taskFlowModel.setTaskDetailId( taskFlowDO.getTaskDetailId() );
        // The row keeps stationId as text while the model holds a Long, so "1024" becomes 1024L.
        // Text that is not a decimal long makes Long.parseLong throw NumberFormatException, which
        // aborts the whole conversion. A null skips the set and leaves the model's station unset.
        if ( taskFlowDO.getStationId() != null ) {
            taskFlowModel.setStationId( Long.parseLong( taskFlowDO.getStationId() ) );
        }
        taskFlowModel.setStallId( taskFlowDO.getStallId() );
        taskFlowModel.setStallName( taskFlowDO.getStallName() );
        taskFlowModel.setKitchenOrderId( taskFlowDO.getKitchenOrderId() );
        taskFlowModel.setOrderNo( taskFlowDO.getOrderNo() );
        taskFlowModel.setKitchenOrderItemId( taskFlowDO.getKitchenOrderItemId() );
        taskFlowModel.setSkuId( taskFlowDO.getSkuId() );
        taskFlowModel.setItemNum( taskFlowDO.getItemNum() );
        taskFlowModel.setValidItemNum( taskFlowDO.getValidItemNum() );
        taskFlowModel.setRefundItemNum( taskFlowDO.getRefundItemNum() );
        taskFlowModel.setFinishItemNum( taskFlowDO.getFinishItemNum() );
        taskFlowModel.setPreTaskFlowId( taskFlowDO.getPreTaskFlowId() );
        taskFlowModel.setNextTaskFlowId( taskFlowDO.getNextTaskFlowId() );
        taskFlowModel.setStartTime( taskFlowDO.getStartTime() );
        taskFlowModel.setEndTime( taskFlowDO.getEndTime() );
        taskFlowModel.setRefundReadFlag( taskFlowDO.getRefundReadFlag() );
        taskFlowModel.setSort( taskFlowDO.getSort() );
        taskFlowModel.setFulfillStatus( taskFlowDO.getFulfillStatus() );
        taskFlowModel.setUserId( taskFlowDO.getUserId() );
        taskFlowModel.setUserName( taskFlowDO.getUserName() );
        taskFlowModel.setUserSort( taskFlowDO.getUserSort() );
        taskFlowModel.setOutTimeSpeechStatus( taskFlowDO.getOutTimeSpeechStatus() );
        // extInfo is stored as JSON text and is parsed here into a String-to-String map. The
        // anonymous TypeReference subclass keeps the full generic type Map<String,String> at run
        // time, which a plain Map.class would lose to erasure. What comes back for null or blank
        // text is decided inside JsonUtil.parse4Map.
        taskFlowModel.setExtInfo(JsonUtil.parse4Map(taskFlowDO.getExtInfo(), new TypeReference<Map<String,String>>() {}.getType()));

        return taskFlowModel;
    }

    /**
     * The reverse of covertTaskFlowDoToModel, used to persist a flow model. Only row fields are
     * written, so dataId, the change flag, saveType and flowDetailModelList are lost on a round
     * trip through the row.
     */
    @Override
    public TaskFlowDO covertTaskFlowModelToDo(TaskFlowModel taskFlowModel) {
        if ( taskFlowModel == null ) {
            return null;
        }

        TaskFlowDO taskFlowDO = new TaskFlowDO();

        taskFlowDO.setId( taskFlowModel.getId() );
        taskFlowDO.setBrandId( taskFlowModel.getBrandId() );
        taskFlowDO.setShopId( taskFlowModel.getShopId() );
        taskFlowDO.setGmtCreate( taskFlowModel.getGmtCreate() );
        taskFlowDO.setGmtModified( taskFlowModel.getGmtModified() );
        taskFlowDO.setEnv( taskFlowModel.getEnv() );
        taskFlowDO.setStatusFlag( taskFlowModel.getStatusFlag() );
        taskFlowDO.setTaskDetailId( taskFlowModel.getTaskDetailId() );
        // Turns the Long station id back into text, so 1024L becomes "1024", matching the parse on
        // read. The null check matters because String.valueOf on a null Long goes to
        // valueOf(Object) and would store the text "null" instead of leaving the field unset.
        if ( taskFlowModel.getStationId() != null ) {
            taskFlowDO.setStationId( String.valueOf( taskFlowModel.getStationId() ) );
        }
        taskFlowDO.setStallId( taskFlowModel.getStallId() );
        taskFlowDO.setStallName( taskFlowModel.getStallName() );
        taskFlowDO.setKitchenOrderId( taskFlowModel.getKitchenOrderId() );
        taskFlowDO.setOrderNo( taskFlowModel.getOrderNo() );
        taskFlowDO.setKitchenOrderItemId( taskFlowModel.getKitchenOrderItemId() );
        taskFlowDO.setSkuId( taskFlowModel.getSkuId() );
        taskFlowDO.setItemNum( taskFlowModel.getItemNum() );
        taskFlowDO.setValidItemNum( taskFlowModel.getValidItemNum() );
        taskFlowDO.setFinishItemNum( taskFlowModel.getFinishItemNum() );
        taskFlowDO.setRefundItemNum( taskFlowModel.getRefundItemNum() );
        taskFlowDO.setPreTaskFlowId( taskFlowModel.getPreTaskFlowId() );
        taskFlowDO.setNextTaskFlowId( taskFlowModel.getNextTaskFlowId() );
        taskFlowDO.setStartTime( taskFlowModel.getStartTime() );
        taskFlowDO.setEndTime( taskFlowModel.getEndTime() );
        taskFlowDO.setSort( taskFlowModel.getSort() );
        taskFlowDO.setRefundReadFlag( taskFlowModel.getRefundReadFlag() );
        taskFlowDO.setFulfillStatus( taskFlowModel.getFulfillStatus() );
        taskFlowDO.setUserId( taskFlowModel.getUserId() );
        taskFlowDO.setUserName( taskFlowModel.getUserName() );
        taskFlowDO.setUserSort( taskFlowModel.getUserSort() );
        taskFlowDO.setOutTimeSpeechStatus( taskFlowModel.getOutTimeSpeechStatus() );
        // The map is written as JSON text so that covertTaskFlowDoToModel can read it back with
        // its typed parse. Whatever JsonUtil.toJSONString returns for a null map is what ends up
        // in the row.
        taskFlowDO.setExtInfo( JsonUtil.toJSONString(taskFlowModel.getExtInfo()) );

        return taskFlowDO;
    }

    /**
     * Copies a flow model with every field it has, including the model-only ones that the row
     * conversion drops. copyTaskFlowModels calls this for each entry, and copyTaskOrderItemModel
     * reaches it through that list copier.
     */
    @Override
    public TaskFlowModel copyTaskFlowModel(TaskFlowModel taskFlowModel) {
        if ( taskFlowModel == null ) {
            return null;
        }

        TaskFlowModel taskFlowModel1 = new TaskFlowModel();

        // dataId, change and saveType exist only on the model and covertTaskFlowModelToDo never
        // writes them. Copying them here is the only way they carry over to a new model.
        taskFlowModel1.setDataId( taskFlowModel.getDataId() );
        taskFlowModel1.setId( taskFlowModel.getId() );
        taskFlowModel1.setBrandId( taskFlowModel.getBrandId() );
        taskFlowModel1.setShopId( taskFlowModel.getShopId() );
        taskFlowModel1.setGmtCreate( taskFlowModel.getGmtCreate() );
        taskFlowModel1.setGmtModified( taskFlowModel.getGmtModified() );
        taskFlowModel1.setEnv( taskFlowModel.getEnv() );
        taskFlowModel1.setStatusFlag( taskFlowModel.getStatusFlag() );
        taskFlowModel1.setChange( taskFlowModel.isChange() );
        taskFlowModel1.setSaveType( taskFlowModel.getSaveType() );
        taskFlowModel1.setTaskDetailId( taskFlowModel.getTaskDetailId() );
        taskFlowModel1.setStationId( taskFlowModel.getStationId() );
        taskFlowModel1.setStallId( taskFlowModel.getStallId() );
        taskFlowModel1.setStallName( taskFlowModel.getStallName() );
        taskFlowModel1.setKitchenOrderId( taskFlowModel.getKitchenOrderId() );
        taskFlowModel1.setOrderNo( taskFlowModel.getOrderNo() );
        taskFlowModel1.setKitchenOrderItemId( taskFlowModel.getKitchenOrderItemId() );
        taskFlowModel1.setSkuId( taskFlowModel.getSkuId() );
        taskFlowModel1.setItemNum( taskFlowModel.getItemNum() );
        taskFlowModel1.setValidItemNum( taskFlowModel.getValidItemNum() );
        taskFlowModel1.setRefundItemNum( taskFlowModel.getRefundItemNum() );
        taskFlowModel1.setFinishItemNum( taskFlowModel.getFinishItemNum() );
        taskFlowModel1.setPreTaskFlowId( taskFlowModel.getPreTaskFlowId() );
        taskFlowModel1.setNextTaskFlowId( taskFlowModel.getNextTaskFlowId() );
        taskFlowModel1.setStartTime( taskFlowModel.getStartTime() );
        taskFlowModel1.setEndTime( taskFlowModel.getEndTime() );
        taskFlowModel1.setRefundReadFlag( taskFlowModel.getRefundReadFlag() );
        taskFlowModel1.setSort( taskFlowModel.getSort() );
        taskFlowModel1.setFulfillStatus( taskFlowModel.getFulfillStatus() );
        taskFlowModel1.setUserId( taskFlowModel.getUserId() );
        taskFlowModel1.setUserName( taskFlowModel.getUserName() );
        taskFlowModel1.setUserSort( taskFlowModel.getUserSort() );
        taskFlowModel1.setOutTimeSpeechStatus( taskFlowModel.getOutTimeSpeechStatus() );
        // flowDetailModelList gets a new ArrayList holding the same TaskFlowDetailModel objects.
        // Adding or removing entries on the copy leaves the source list alone, but changing a
        // detail through either list shows in both. A null list stays null rather than becoming
        // empty.
        List<TaskFlowDetailModel> flowDetailModelList = taskFlowModel.getFlowDetailModelList();
        if ( flowDetailModelList != null ) {
            taskFlowModel1.setFlowDetailModelList( new ArrayList<TaskFlowDetailModel>( flowDetailModelList ) );
        }
        else {
            taskFlowModel1.setFlowDetailModelList( null );
        }
        // extInfo is copied into a new HashMap. Keys and values are strings, so the copy's map can
        // be edited freely without reaching the source.
        Map<String, String> extInfo = taskFlowModel.getExtInfo();
        if ( extInfo != null ) {
            taskFlowModel1.setExtInfo( new HashMap<String, String>( extInfo ) );
        }
        else {
            taskFlowModel1.setExtInfo( null );
        }

        return taskFlowModel1;
    }

    /**
     * Copies a list entry by entry through copyTaskFlowModel, keeping order and size. A null list
     * returns null and an empty list returns a new empty list. A null entry stays null in place,
     * since copyTaskFlowModel returns null for null: [a, null, b] gives [copy of a, null, copy of
     * b].
     */
    @Override
    public List<TaskFlowModel> copyTaskFlowModels(List<TaskFlowModel> list) {
        if ( list == null ) {
            return null;
        }

        // Sized to the source up front, so the ArrayList never has to grow while it is filled.
        List<TaskFlowModel> list1 = new ArrayList<TaskFlowModel>( list.size() );
        for ( TaskFlowModel taskFlowModel : list ) {
            list1.add( copyTaskFlowModel( taskFlowModel ) );
        }

        return list1;
    }

    /**
     * Pulls a partial flow model out of a joined order-item row. Only id, stall, order, item
     * counts, sort and fulfil status are set. Brand, shop, station, timestamps, user fields and
     * the links to the previous and next flows stay unset on the result.
     */
    @Override
    public TaskFlowModel covertTaskOrderItemDOToTaskFlowModel(TaskOrderItemDO taskFlowOrderItemDO) {
        if ( taskFlowOrderItemDO == null ) {
            return null;
        }

        TaskFlowModel taskFlowModel = new TaskFlowModel();

        // The flow's own id comes from the row's taskFlowId, not from any order-item id in the
        // same row.
        taskFlowModel.setId( taskFlowOrderItemDO.getTaskFlowId() );
        taskFlowModel.setStallId( taskFlowOrderItemDO.getStallId() );
        taskFlowModel.setStallName( taskFlowOrderItemDO.getStallName() );
        taskFlowModel.setKitchenOrderId( taskFlowOrderItemDO.getKitchenOrderId() );
        taskFlowModel.setOrderNo( taskFlowOrderItemDO.getOrderNo() );
        taskFlowModel.setKitchenOrderItemId( taskFlowOrderItemDO.getKitchenOrderItemId() );
        taskFlowModel.setItemNum( taskFlowOrderItemDO.getItemNum() );
        taskFlowModel.setValidItemNum( taskFlowOrderItemDO.getValidItemNum() );
        taskFlowModel.setFinishItemNum( taskFlowOrderItemDO.getFinishItemNum() );
        // sort comes in as text and is parsed to an int, so "3" becomes 3. Text that is not a
        // number makes Integer.parseInt throw NumberFormatException, and a null skips the set.
        if ( taskFlowOrderItemDO.getSort() != null ) {
            taskFlowModel.setSort( Integer.parseInt( taskFlowOrderItemDO.getSort() ) );
        }
        taskFlowModel.setFulfillStatus( taskFlowOrderItemDO.getFulfillStatus() );

        return taskFlowModel;
    }

    /**
     * Builds the order-item view model from a joined row. Most fields copy straight across, with
     * four exceptions: urgingCount is copied only when present, itemExtInfo is parsed from JSON,
     * kitchenOrderItemIds is built from the single kitchenOrderItemId, and the category pair goes
     * through TaskFlowCovertUtils. The name is overloaded with the TaskTableItemDO version below,
     * and the argument's static type picks which one runs.
     */
    @Override
    public TaskOrderItemModel covertTaskOrderItemDOToModel(TaskOrderItemDO taskFlowOrderItemDO) {
        if ( taskFlowOrderItemDO == null ) {
            return null;
        }

        TaskOrderItemModel taskFlowOrderItemModel = new TaskOrderItemModel();

        taskFlowOrderItemModel.setOrderId( taskFlowOrderItemDO.getOrderId() );
        taskFlowOrderItemModel.setOrderItemId( taskFlowOrderItemDO.getOrderItemId() );
        taskFlowOrderItemModel.setOrderNo( taskFlowOrderItemDO.getOrderNo() );
        taskFlowOrderItemModel.setOpenTime( taskFlowOrderItemDO.getOpenTime() );
        taskFlowOrderItemModel.setParentId( taskFlowOrderItemDO.getParentId() );
        taskFlowOrderItemModel.setSpuName( taskFlowOrderItemDO.getSpuName() );
        taskFlowOrderItemModel.setItemNum( taskFlowOrderItemDO.getItemNum() );
        taskFlowOrderItemModel.setSingleItemNum( taskFlowOrderItemDO.getSingleItemNum() );
        taskFlowOrderItemModel.setUnitName( taskFlowOrderItemDO.getUnitName() );
        taskFlowOrderItemModel.setItemType( taskFlowOrderItemDO.getItemType() );
        taskFlowOrderItemModel.setWeighDishFlag( taskFlowOrderItemDO.getWeighDishFlag() );
        taskFlowOrderItemModel.setRemark( taskFlowOrderItemDO.getRemark() );
        taskFlowOrderItemModel.setServingStatus( taskFlowOrderItemDO.getServingStatus() );
        taskFlowOrderItemModel.setServingTime( taskFlowOrderItemDO.getServingTime() );
        taskFlowOrderItemModel.setUrgingDishFlag( taskFlowOrderItemDO.getUrgingDishFlag() );
        taskFlowOrderItemModel.setUrgingStartTime( taskFlowOrderItemDO.getUrgingStartTime() );
        // A null urgingCount is skipped rather than set, so the model keeps whatever value its
        // constructor gave that field.
        if ( taskFlowOrderItemDO.getUrgingCount() != null ) {
            taskFlowOrderItemModel.setUrgingCount( taskFlowOrderItemDO.getUrgingCount() );
        }
        taskFlowOrderItemModel.setAttachProp( taskFlowOrderItemDO.getAttachProp() );
        taskFlowOrderItemModel.setAddSpice( taskFlowOrderItemDO.getAddSpice() );
        taskFlowOrderItemModel.setFulfillStatus( taskFlowOrderItemDO.getFulfillStatus() );
        taskFlowOrderItemModel.setMakePriority( taskFlowOrderItemDO.getMakePriority() );
        taskFlowOrderItemModel.setWarnLimit( taskFlowOrderItemDO.getWarnLimit() );
        taskFlowOrderItemModel.setOutTimeLimit( taskFlowOrderItemDO.getOutTimeLimit() );
        taskFlowOrderItemModel.setMergeKey( taskFlowOrderItemDO.getMergeKey() );
        taskFlowOrderItemModel.setRefundAddSpice( taskFlowOrderItemDO.getRefundAddSpice() );
        taskFlowOrderItemModel.setPackingBox( taskFlowOrderItemDO.getPackingBox() );
        taskFlowOrderItemModel.setPackFlag( taskFlowOrderItemDO.getPackFlag() );
        taskFlowOrderItemModel.setBatchNote( taskFlowOrderItemDO.getBatchNote() );
        taskFlowOrderItemModel.setJoinItemType( taskFlowOrderItemDO.getJoinItemType() );
        taskFlowOrderItemModel.setExpeditedState( taskFlowOrderItemDO.getExpeditedState() );
        taskFlowOrderItemModel.setKitchenOrderId( taskFlowOrderItemDO.getKitchenOrderId() );
        taskFlowOrderItemModel.setOrderType( taskFlowOrderItemDO.getOrderType() );
        taskFlowOrderItemModel.setOrderRemark( taskFlowOrderItemDO.getOrderRemark() );
        taskFlowOrderItemModel.setOrderPackFlag( taskFlowOrderItemDO.getOrderPackFlag() );
        taskFlowOrderItemModel.setFulfillCode( taskFlowOrderItemDO.getFulfillCode() );
        taskFlowOrderItemModel.setBatchNo( taskFlowOrderItemDO.getBatchNo() );
        taskFlowOrderItemModel.setBatchSeqNo( taskFlowOrderItemDO.getBatchSeqNo() );
        taskFlowOrderItemModel.setItemCreateTime( taskFlowOrderItemDO.getItemCreateTime() );
        taskFlowOrderItemModel.setOrderUnitName( taskFlowOrderItemDO.getOrderUnitName() );
        taskFlowOrderItemModel.setOrderUnitNum( taskFlowOrderItemDO.getOrderUnitNum() );
        taskFlowOrderItemModel.setDishItemNum( taskFlowOrderItemDO.getDishItemNum() );
        taskFlowOrderItemModel.setPackName( taskFlowOrderItemDO.getPackName() );
        taskFlowOrderItemModel.setMainOrderItemId( taskFlowOrderItemDO.getMainOrderItemId() );
        taskFlowOrderItemModel.setDinersNum( taskFlowOrderItemDO.getDinersNum() );
        taskFlowOrderItemModel.setDivideItemType( taskFlowOrderItemDO.getDivideItemType() );
        taskFlowOrderItemModel.setDivideParentId( taskFlowOrderItemDO.getDivideParentId() );
        // Parsed with the same typed Map<String,String> reference as a flow's extInfo. This field
        // is the one covertOrderItemDOToTaskFlowOrderItemDO fills with the order row's ext info,
        // unparsed.
        taskFlowOrderItemModel.setItemExtInfo(JsonUtil.parse4Map(taskFlowOrderItemDO.getItemExtInfo(), new TypeReference<Map<String,String>>() {}.getType()));
        // The row holds one kitchen order item id while the model holds a list. ListUtil.toList
        // turns the single value into that list, and copyTaskOrderItemModel later copies the list
        // into a new ArrayList.
        taskFlowOrderItemModel.setKitchenOrderItemIds( ListUtil.toList(taskFlowOrderItemDO.getKitchenOrderItemId()) );

        // Category name and id go through TaskFlowCovertUtils instead of being copied directly.
        // The stored values are whatever those helpers return for the row's values, null included.
        taskFlowOrderItemModel.setCategoryName(TaskFlowCovertUtils.getDefaultCategoryName(taskFlowOrderItemDO.getCategoryName()));
        taskFlowOrderItemModel.setCategoryId(TaskFlowCovertUtils.getDefaultCategoryId(taskFlowOrderItemDO.getCategoryId()));

        return taskFlowOrderItemModel;
    }

    /**
     * Overload for table-monitor rows, chosen when the argument's static type is TaskTableItemDO.
     * Besides the item fields it shares with the order-item version, it copies the flow fields
     * (taskFlowId, stall, valid and finished counts, finish time) and the area and table fields.
     * Unlike the TaskOrderItemDO overload, it sets no category, no item ext info and no id list,
     * and it keeps kitchenOrderItemId as a single value.
     */
    @Override
    public TaskTableItemModel covertTaskOrderItemDOToModel(TaskTableItemDO taskTabelItemDO) {
        if ( taskTabelItemDO == null ) {
            return null;
        }

        TaskTableItemModel taskTableItemModel = new TaskTableItemModel();

        taskTableItemModel.setOrderId( taskTabelItemDO.getOrderId() );
        taskTableItemModel.setOrderItemId( taskTabelItemDO.getOrderItemId() );
        taskTableItemModel.setOrderNo( taskTabelItemDO.getOrderNo() );
        taskTableItemModel.setOpenTime( taskTabelItemDO.getOpenTime() );
        taskTableItemModel.setParentId( taskTabelItemDO.getParentId() );
        taskTableItemModel.setSpuName( taskTabelItemDO.getSpuName() );
        taskTableItemModel.setItemNum( taskTabelItemDO.getItemNum() );
        taskTableItemModel.setSingleItemNum( taskTabelItemDO.getSingleItemNum() );
        taskTableItemModel.setUnitName( taskTabelItemDO.getUnitName() );
        taskTableItemModel.setItemType( taskTabelItemDO.getItemType() );
        taskTableItemModel.setWeighDishFlag( taskTabelItemDO.getWeighDishFlag() );
        taskTableItemModel.setRemark( taskTabelItemDO.getRemark() );
        taskTableItemModel.setServingStatus( taskTabelItemDO.getServingStatus() );
        taskTableItemModel.setServingTime( taskTabelItemDO.getServingTime() );
        taskTableItemModel.setUrgingDishFlag( taskTabelItemDO.getUrgingDishFlag() );
        taskTableItemModel.setUrgingStartTime( taskTabelItemDO.getUrgingStartTime() );
        // As in the order-item overload, urgingCount is copied only when the row has one.
        if ( taskTabelItemDO.getUrgingCount() != null ) {
            taskTableItemModel.setUrgingCount( taskTabelItemDO.getUrgingCount() );
        }
        taskTableItemModel.setAttachProp( taskTabelItemDO.getAttachProp() );
        taskTableItemModel.setAddSpice( taskTabelItemDO.getAddSpice() );
        taskTableItemModel.setFulfillStatus( taskTabelItemDO.getFulfillStatus() );
        taskTableItemModel.setMakePriority( taskTabelItemDO.getMakePriority() );
        taskTableItemModel.setWarnLimit( taskTabelItemDO.getWarnLimit() );
        taskTableItemModel.setOutTimeLimit( taskTabelItemDO.getOutTimeLimit() );
        taskTableItemModel.setMergeKey( taskTabelItemDO.getMergeKey() );
        taskTableItemModel.setRefundAddSpice( taskTabelItemDO.getRefundAddSpice() );
        taskTableItemModel.setPackingBox( taskTabelItemDO.getPackingBox() );
        taskTableItemModel.setPackFlag( taskTabelItemDO.getPackFlag() );
        taskTableItemModel.setBatchNote( taskTabelItemDO.getBatchNote() );
        taskTableItemModel.setJoinItemType( taskTabelItemDO.getJoinItemType() );
        taskTableItemModel.setExpeditedState( taskTabelItemDO.getExpeditedState() );
        taskTableItemModel.setKitchenOrderId( taskTabelItemDO.getKitchenOrderId() );
        taskTableItemModel.setBatchNo( taskTabelItemDO.getBatchNo() );
        taskTableItemModel.setKitchenOrderItemId( taskTabelItemDO.getKitchenOrderItemId() );
        taskTableItemModel.setOrderType( taskTabelItemDO.getOrderType() );
        taskTableItemModel.setFulfillCode( taskTabelItemDO.getFulfillCode() );
        taskTableItemModel.setTaskFlowId( taskTabelItemDO.getTaskFlowId() );
        taskTableItemModel.setStallId( taskTabelItemDO.getStallId() );
        taskTableItemModel.setStallName( taskTabelItemDO.getStallName() );
        taskTableItemModel.setValidItemNum( taskTabelItemDO.getValidItemNum() );
        taskTableItemModel.setFulfillFinishTime( taskTabelItemDO.getFulfillFinishTime() );
        taskTableItemModel.setFinishItemNum( taskTabelItemDO.getFinishItemNum() );
        taskTableItemModel.setOrderUnitName( taskTabelItemDO.getOrderUnitName() );
        taskTableItemModel.setOrderUnitNum( taskTabelItemDO.getOrderUnitNum() );
        taskTableItemModel.setOrderRemark( taskTabelItemDO.getOrderRemark() );
        taskTableItemModel.setPackName( taskTabelItemDO.getPackName() );
        taskTableItemModel.setMainOrderItemId( taskTabelItemDO.getMainOrderItemId() );
        taskTableItemModel.setItemCreateTime( taskTabelItemDO.getItemCreateTime() );
        taskTableItemModel.setAreaId( taskTabelItemDO.getAreaId() );
        taskTableItemModel.setAreaName( taskTabelItemDO.getAreaName() );
        taskTableItemModel.setTableId( taskTabelItemDO.getTableId() );
        taskTableItemModel.setTableName( taskTabelItemDO.getTableName() );

        return taskTableItemModel;
    }

    /**
     * Builds the model for an item not yet fully fulfilled from its row. Every field copies across
     * as-is except dishSkuWeight, which is wrapped in a BigDecimal.
     */
    @Override
    public TaskUnFulfillItemModel covertTaskUnfulfillItemDOToModel(TaskUnFulfillItemDO unFulfillItemDO) {
        if ( unFulfillItemDO == null ) {
            return null;
        }

        TaskUnFulfillItemModel taskUnFulfillItemModel = new TaskUnFulfillItemModel();

        taskUnFulfillItemModel.setKitchenOrderId( unFulfillItemDO.getKitchenOrderId() );
        taskUnFulfillItemModel.setFulfillCode( unFulfillItemDO.getFulfillCode() );
        taskUnFulfillItemModel.setKitchenOrderItemId( unFulfillItemDO.getKitchenOrderItemId() );
        taskUnFulfillItemModel.setSpuName( unFulfillItemDO.getSpuName() );
        taskUnFulfillItemModel.setUnitName( unFulfillItemDO.getUnitName() );
        taskUnFulfillItemModel.setItemNum( unFulfillItemDO.getItemNum() );
        taskUnFulfillItemModel.setServingTime( unFulfillItemDO.getServingTime() );
        taskUnFulfillItemModel.setItemCreateTime( unFulfillItemDO.getItemCreateTime() );
        taskUnFulfillItemModel.setUrgingDishFlag( unFulfillItemDO.getUrgingDishFlag() );
        taskUnFulfillItemModel.setUrgingStartTime( unFulfillItemDO.getUrgingStartTime() );
        taskUnFulfillItemModel.setUrgingCount( unFulfillItemDO.getUrgingCount() );
        taskUnFulfillItemModel.setServingStatus( unFulfillItemDO.getServingStatus() );
        taskUnFulfillItemModel.setAttachProp( unFulfillItemDO.getAttachProp() );
        taskUnFulfillItemModel.setAddSpice( unFulfillItemDO.getAddSpice() );
        taskUnFulfillItemModel.setRemark( unFulfillItemDO.getRemark() );
        taskUnFulfillItemModel.setWeighDishFlag( unFulfillItemDO.getWeighDishFlag() );
        taskUnFulfillItemModel.setWarnLimit( unFulfillItemDO.getWarnLimit() );
        taskUnFulfillItemModel.setOutTimeLimit( unFulfillItemDO.getOutTimeLimit() );
        taskUnFulfillItemModel.setMergeKey( unFulfillItemDO.getMergeKey() );
        taskUnFulfillItemModel.setFulfillStatus( unFulfillItemDO.getFulfillStatus() );
        taskUnFulfillItemModel.setValidItemNum( unFulfillItemDO.getValidItemNum() );
        taskUnFulfillItemModel.setFinishItemNum( unFulfillItemDO.getFinishItemNum() );
        taskUnFulfillItemModel.setPackFlag( unFulfillItemDO.getPackFlag() );
        taskUnFulfillItemModel.setOrderUnitName( unFulfillItemDO.getOrderUnitName() );
        taskUnFulfillItemModel.setOrderUnitNum( unFulfillItemDO.getOrderUnitNum() );
        taskUnFulfillItemModel.setRefundAddSpiceReason( unFulfillItemDO.getRefundAddSpiceReason() );
        taskUnFulfillItemModel.setPackingBox( unFulfillItemDO.getPackingBox() );
        taskUnFulfillItemModel.setPackName( unFulfillItemDO.getPackName() );
        taskUnFulfillItemModel.setMainOrderItemId( unFulfillItemDO.getMainOrderItemId() );
        taskUnFulfillItemModel.setJoinItemType( unFulfillItemDO.getJoinItemType() );
        // The weight is wrapped in a BigDecimal only when present, and a null leaves the model's
        // weight unset. If new BigDecimal cannot represent the value, it throws
        // NumberFormatException and the conversion stops.
        if ( unFulfillItemDO.getDishSkuWeight() != null ) {
            taskUnFulfillItemModel.setDishSkuWeight( new BigDecimal( unFulfillItemDO.getDishSkuWeight() ) );
        }
        taskUnFulfillItemModel.setExpeditedState( unFulfillItemDO.getExpeditedState() );
        taskUnFulfillItemModel.setSkuId( unFulfillItemDO.getSkuId() );

        return taskUnFulfillItemModel;
    }

    /**
     * Copies per-item fulfil statistics into the model: the total, single, unfulfilled and
     * in-progress counts, the batch and the status. stationId is the only field that changes type.
     */
    @Override
    public TaskStatisticsModel covertTaskStatisticsDOToModel(TaskStatisticsDO taskStatisticsDO) {
        if ( taskStatisticsDO == null ) {
            return null;
        }

        TaskStatisticsModel taskStatisticsModel = new TaskStatisticsModel();

        // Parsed from text to Long as in covertTaskFlowDoToModel. "77" becomes 77L, non-numeric
        // text throws NumberFormatException, and a null skips the set.
        if ( taskStatisticsDO.getStationId() != null ) {
            taskStatisticsModel.setStationId( Long.parseLong( taskStatisticsDO.getStationId() ) );
        }
        taskStatisticsModel.setKitchenOrderId( taskStatisticsDO.getKitchenOrderId() );
        taskStatisticsModel.setKitchenOrderItemId( taskStatisticsDO.getKitchenOrderItemId() );
        taskStatisticsModel.setBatchNo( taskStatisticsDO.getBatchNo() );
        taskStatisticsModel.setItemNum( taskStatisticsDO.getItemNum() );
        taskStatisticsModel.setSingleItemNum( taskStatisticsDO.getSingleItemNum() );
        taskStatisticsModel.setUnFulfillNum( taskStatisticsDO.getUnFulfillNum() );
        taskStatisticsModel.setFulfillingNum( taskStatisticsDO.getFulfillingNum() );
        taskStatisticsModel.setFulfillStatus( taskStatisticsDO.getFulfillStatus() );

        return taskStatisticsModel;
    }

    /**
     * Builds the stall-side item model from a joined row, carrying the item, order, flow, user and
     * count fields. urgingCount and dishSkuWeight are copied only when present, with the weight
     * becoming a BigDecimal, and the category pair goes through TaskFlowCovertUtils as for order
     * items. orderId, orderNo, openTime, workPriority and the join and sub-item links are not set
     * here.
     */
    @Override
    public TaskStallItemModel covertTaskStallItemDOToModel(TaskStallItemDO taskFlowStallItemDO) {
        if ( taskFlowStallItemDO == null ) {
            return null;
        }

        TaskStallItemModel taskFlowStallItemModel = new TaskStallItemModel();

        taskFlowStallItemModel.setOrderItemId( taskFlowStallItemDO.getOrderItemId() );
        taskFlowStallItemModel.setParentId( taskFlowStallItemDO.getParentId() );
        taskFlowStallItemModel.setSpuName( taskFlowStallItemDO.getSpuName() );
        taskFlowStallItemModel.setItemNum( taskFlowStallItemDO.getItemNum() );
        taskFlowStallItemModel.setSingleItemNum( taskFlowStallItemDO.getSingleItemNum() );
        taskFlowStallItemModel.setUnitName( taskFlowStallItemDO.getUnitName() );
        taskFlowStallItemModel.setItemType( taskFlowStallItemDO.getItemType() );
        taskFlowStallItemModel.setWeighDishFlag( taskFlowStallItemDO.getWeighDishFlag() );
        taskFlowStallItemModel.setRemark( taskFlowStallItemDO.getRemark() );
        taskFlowStallItemModel.setServingStatus( taskFlowStallItemDO.getServingStatus() );
        taskFlowStallItemModel.setServingTime( taskFlowStallItemDO.getServingTime() );
        taskFlowStallItemModel.setUrgingDishFlag( taskFlowStallItemDO.getUrgingDishFlag() );
        taskFlowStallItemModel.setUrgingStartTime( taskFlowStallItemDO.getUrgingStartTime() );
        if ( taskFlowStallItemDO.getUrgingCount() != null ) {
            taskFlowStallItemModel.setUrgingCount( taskFlowStallItemDO.getUrgingCount() );
        }
        taskFlowStallItemModel.setAttachProp( taskFlowStallItemDO.getAttachProp() );
        taskFlowStallItemModel.setAddSpice( taskFlowStallItemDO.getAddSpice() );
        taskFlowStallItemModel.setFulfillStatus( taskFlowStallItemDO.getFulfillStatus() );
        taskFlowStallItemModel.setWarnLimit( taskFlowStallItemDO.getWarnLimit() );
        taskFlowStallItemModel.setOutTimeLimit( taskFlowStallItemDO.getOutTimeLimit() );
        taskFlowStallItemModel.setMergeKey( taskFlowStallItemDO.getMergeKey() );
        taskFlowStallItemModel.setRefundAddSpice( taskFlowStallItemDO.getRefundAddSpice() );
        taskFlowStallItemModel.setPackingBox( taskFlowStallItemDO.getPackingBox() );
        taskFlowStallItemModel.setPackFlag( taskFlowStallItemDO.getPackFlag() );
        taskFlowStallItemModel.setBatchNote( taskFlowStallItemDO.getBatchNote() );
        taskFlowStallItemModel.setJoinItemType( taskFlowStallItemDO.getJoinItemType() );
        taskFlowStallItemModel.setExpeditedState( taskFlowStallItemDO.getExpeditedState() );
        if ( taskFlowStallItemDO.getDishSkuWeight() != null ) {
            taskFlowStallItemModel.setDishSkuWeight( new BigDecimal( taskFlowStallItemDO.getDishSkuWeight() ) );
        }
        taskFlowStallItemModel.setKitchenOrderId( taskFlowStallItemDO.getKitchenOrderId() );
        taskFlowStallItemModel.setBatchNo( taskFlowStallItemDO.getBatchNo() );
        taskFlowStallItemModel.setKitchenOrderItemId( taskFlowStallItemDO.getKitchenOrderItemId() );
        taskFlowStallItemModel.setOrderType( taskFlowStallItemDO.getOrderType() );
        taskFlowStallItemModel.setFulfillCode( taskFlowStallItemDO.getFulfillCode() );
        taskFlowStallItemModel.setTaskFlowId( taskFlowStallItemDO.getTaskFlowId() );
        taskFlowStallItemModel.setStallId( taskFlowStallItemDO.getStallId() );
        taskFlowStallItemModel.setStallName( taskFlowStallItemDO.getStallName() );
        taskFlowStallItemModel.setSort( taskFlowStallItemDO.getSort() );
        taskFlowStallItemModel.setUserId( taskFlowStallItemDO.getUserId() );
        taskFlowStallItemModel.setUserName( taskFlowStallItemDO.getUserName() );
        taskFlowStallItemModel.setUserSort( taskFlowStallItemDO.getUserSort() );
        taskFlowStallItemModel.setValidItemNum( taskFlowStallItemDO.getValidItemNum() );
        taskFlowStallItemModel.setFinishItemNum( taskFlowStallItemDO.getFinishItemNum() );
        taskFlowStallItemModel.setOrderUnitName( taskFlowStallItemDO.getOrderUnitName() );
        taskFlowStallItemModel.setOrderUnitNum( taskFlowStallItemDO.getOrderUnitNum() );
        taskFlowStallItemModel.setOrderRemark( taskFlowStallItemDO.getOrderRemark() );
        taskFlowStallItemModel.setSpuId( taskFlowStallItemDO.getSpuId() );
        taskFlowStallItemModel.setSkuId( taskFlowStallItemDO.getSkuId() );
        taskFlowStallItemModel.setNetDishFlag( taskFlowStallItemDO.getNetDishFlag() );
        taskFlowStallItemModel.setPackName( taskFlowStallItemDO.getPackName() );
        taskFlowStallItemModel.setMainOrderItemId( taskFlowStallItemDO.getMainOrderItemId() );
        taskFlowStallItemModel.setItemCreateTime( taskFlowStallItemDO.getItemCreateTime() );
        taskFlowStallItemModel.setCategoryName(TaskFlowCovertUtils.getDefaultCategoryName(taskFlowStallItemDO.getCategoryName()));
        taskFlowStallItemModel.setCategoryId(TaskFlowCovertUtils.getDefaultCategoryId(taskFlowStallItemDO.getCategoryId()));

        return taskFlowStallItemModel;
    }

    /**
     * Maps each row through covertTaskStallItemDOToModel in order. A null list gives null, an
     * empty list gives a new empty list, and a null row gives a null entry at the same position.
     */
    @Override
    public List<TaskStallItemModel> covertTaskStallItemDOToModelList(List<TaskStallItemDO> task) {
        if ( task == null ) {
            return null;
        }

        List<TaskStallItemModel> list = new ArrayList<TaskStallItemModel>( task.size() );
        for ( TaskStallItemDO taskFlowStallItemDO : task ) {
            list.add( covertTaskStallItemDOToModel( taskFlowStallItemDO ) );
        }

        return list;
    }

    /**
     * Builds a search suggestion from a stall row. Both itemNum and validItemNum are taken from
     * the row's validItemNum, so the row's own itemNum never reaches the tip. A row with itemNum 5
     * and validItemNum 3 gives a tip showing 3 in both fields. itemNameIndex comes from
     * skuNameCode and the name from spuName.
     */
    @Override
    public SearchItemTipModel covertTaskStallItemDoToSearchModel(TaskStallItemDO orderItemDO) {
        if ( orderItemDO == null ) {
            return null;
        }

        SearchItemTipModel searchItemTipModel = new SearchItemTipModel();

        searchItemTipModel.setItemNum( orderItemDO.getValidItemNum() );
        searchItemTipModel.setItemName( orderItemDO.getSpuName() );
        searchItemTipModel.setItemNameIndex( orderItemDO.getSkuNameCode() );
        searchItemTipModel.setValidItemNum( orderItemDO.getValidItemNum() );

        return searchItemTipModel;
    }

    /**
     * Builds a search suggestion from an order item model. Unlike the stall-row version, it takes
     * itemNum from the item's own itemNum and leaves validItemNum unset. Of the tip converters
     * here, only covertTaskStallItemDoToSearchModel fills validItemNum.
     */
    @Override
    public SearchItemTipModel covertOrderItemModelToSearchModel(OrderItemModel orderItemModel) {
        if ( orderItemModel == null ) {
            return null;
        }

        SearchItemTipModel searchItemTipModel = new SearchItemTipModel();

        searchItemTipModel.setItemNameIndex( orderItemModel.getSkuNameCode() );
        searchItemTipModel.setItemName( orderItemModel.getSpuName() );
        searchItemTipModel.setItemNum( orderItemModel.getItemNum() );

        return searchItemTipModel;
    }

    /**
     * Copies a stored search tip field for field. Like the order-item version, it leaves
     * validItemNum unset.
     */
    @Override
    public SearchItemTipModel covertSearchTipDOToSearchModel(SearchTipDO searchTipDO) {
        if ( searchTipDO == null ) {
            return null;
        }

        SearchItemTipModel searchItemTipModel = new SearchItemTipModel();

        searchItemTipModel.setItemName( searchTipDO.getItemName() );
        searchItemTipModel.setItemNum( searchTipDO.getItemNum() );
        searchItemTipModel.setItemNameIndex( searchTipDO.getItemNameIndex() );

        return searchItemTipModel;
    }

    /**
     * Builds a call-dish speech model from the same TaskUrgingSpeechDO row type that the urging
     * converter reads, copying exactly the same fields. The two methods differ only in the model
     * type they return. stationId passes through as-is, while stallId is parsed from text.
     */
    @Override
    public TaskCallDishSpeechModel covertTaskCallDishSpeechDOToModel(TaskUrgingSpeechDO taskUrgingSpeechDO) {
        if ( taskUrgingSpeechDO == null ) {
            return null;
        }

        TaskCallDishSpeechModel taskCallDishSpeechModel = new TaskCallDishSpeechModel();

        taskCallDishSpeechModel.setKitchenOrderId( taskUrgingSpeechDO.getKitchenOrderId() );
        taskCallDishSpeechModel.setFulfillCode( taskUrgingSpeechDO.getFulfillCode() );
        taskCallDishSpeechModel.setKitchenOrderItemId( taskUrgingSpeechDO.getKitchenOrderItemId() );
        taskCallDishSpeechModel.setSkuName( taskUrgingSpeechDO.getSkuName() );
        taskCallDishSpeechModel.setMergeKey( taskUrgingSpeechDO.getMergeKey() );
        taskCallDishSpeechModel.setTaskFlowId( taskUrgingSpeechDO.getTaskFlowId() );
        taskCallDishSpeechModel.setStationId( taskUrgingSpeechDO.getStationId() );
        // stallId is text in the row and a Long in the model, so "12" becomes 12L. Non-numeric
        // text throws NumberFormatException, and a null skips the set.
        if ( taskUrgingSpeechDO.getStallId() != null ) {
            taskCallDishSpeechModel.setStallId( Long.parseLong( taskUrgingSpeechDO.getStallId() ) );
        }

        return taskCallDishSpeechModel;
    }

    /**
     * Builds the urging speech model with the same fields and the same stallId parsing as
     * covertTaskCallDishSpeechDOToModel.
     */
    @Override
    public TaskUrgingSpeechModel covertTaskUrgingSpeechDOToModel(TaskUrgingSpeechDO taskUrgingSpeechDO) {
        if ( taskUrgingSpeechDO == null ) {
            return null;
        }

        TaskUrgingSpeechModel taskUrgingSpeechModel = new TaskUrgingSpeechModel();

        taskUrgingSpeechModel.setKitchenOrderId( taskUrgingSpeechDO.getKitchenOrderId() );
        taskUrgingSpeechModel.setFulfillCode( taskUrgingSpeechDO.getFulfillCode() );
        taskUrgingSpeechModel.setKitchenOrderItemId( taskUrgingSpeechDO.getKitchenOrderItemId() );
        taskUrgingSpeechModel.setSkuName( taskUrgingSpeechDO.getSkuName() );
        taskUrgingSpeechModel.setMergeKey( taskUrgingSpeechDO.getMergeKey() );
        taskUrgingSpeechModel.setTaskFlowId( taskUrgingSpeechDO.getTaskFlowId() );
        taskUrgingSpeechModel.setStationId( taskUrgingSpeechDO.getStationId() );
        if ( taskUrgingSpeechDO.getStallId() != null ) {
            taskUrgingSpeechModel.setStallId( Long.parseLong( taskUrgingSpeechDO.getStallId() ) );
        }

        return taskUrgingSpeechModel;
    }

    /**
     * Builds the refund speech model. Unlike the other speech converters here, stallId is copied
     * without parsing. The unit name, validItemNum and finishItemNum are also carried over.
     */
    @Override
    public TaskRefundSpeechModel covertTaskRefundSpeechDOToModel(TaskRefundSpeechDO taskRefundSpeechDO) {
        if ( taskRefundSpeechDO == null ) {
            return null;
        }

        TaskRefundSpeechModel taskRefundSpeechModel = new TaskRefundSpeechModel();

        taskRefundSpeechModel.setKitchenOrderId( taskRefundSpeechDO.getKitchenOrderId() );
        taskRefundSpeechModel.setFulfillCode( taskRefundSpeechDO.getFulfillCode() );
        taskRefundSpeechModel.setKitchenOrderItemId( taskRefundSpeechDO.getKitchenOrderItemId() );
        taskRefundSpeechModel.setSkuName( taskRefundSpeechDO.getSkuName() );
        taskRefundSpeechModel.setUnitName( taskRefundSpeechDO.getUnitName() );
        taskRefundSpeechModel.setMergeKey( taskRefundSpeechDO.getMergeKey() );
        taskRefundSpeechModel.setTaskFlowId( taskRefundSpeechDO.getTaskFlowId() );
        taskRefundSpeechModel.setStationId( taskRefundSpeechDO.getStationId() );
        taskRefundSpeechModel.setStallId( taskRefundSpeechDO.getStallId() );
        taskRefundSpeechModel.setValidItemNum( taskRefundSpeechDO.getValidItemNum() );
        taskRefundSpeechModel.setFinishItemNum( taskRefundSpeechDO.getFinishItemNum() );

        return taskRefundSpeechModel;
    }

    /**
     * Builds the overtime speech model. It is the only speech converter here that carries orderId
     * and the weighed-dish flag, and the only one that wraps itemNum in a BigDecimal.
     */
    @Override
    public TaskOutTimeSpeechModel covertTaskOutTimeSpeechDOToModel(TaskOutTimeSpeechDO taskOutTimeSpeechDO) {
        if ( taskOutTimeSpeechDO == null ) {
            return null;
        }

        TaskOutTimeSpeechModel taskOutTimeSpeechModel = new TaskOutTimeSpeechModel();

        taskOutTimeSpeechModel.setKitchenOrderId( taskOutTimeSpeechDO.getKitchenOrderId() );
        taskOutTimeSpeechModel.setOrderId( taskOutTimeSpeechDO.getOrderId() );
        taskOutTimeSpeechModel.setFulfillCode( taskOutTimeSpeechDO.getFulfillCode() );
        taskOutTimeSpeechModel.setKitchenOrderItemId( taskOutTimeSpeechDO.getKitchenOrderItemId() );
        taskOutTimeSpeechModel.setSkuName( taskOutTimeSpeechDO.getSkuName() );
        // itemNum is wrapped in a BigDecimal only when present; a null leaves the model's quantity
        // unset.
        if ( taskOutTimeSpeechDO.getItemNum() != null ) {
            taskOutTimeSpeechModel.setItemNum( new BigDecimal( taskOutTimeSpeechDO.getItemNum() ) );
        }
        taskOutTimeSpeechModel.setUnitName( taskOutTimeSpeechDO.getUnitName() );
        taskOutTimeSpeechModel.setWeighDishFlag( taskOutTimeSpeechDO.getWeighDishFlag() );
        taskOutTimeSpeechModel.setMergeKey( taskOutTimeSpeechDO.getMergeKey() );
        taskOutTimeSpeechModel.setTaskFlowId( taskOutTimeSpeechDO.getTaskFlowId() );
        taskOutTimeSpeechModel.setStationId( taskOutTimeSpeechDO.getStationId() );
        // The same guarded text-to-Long parse as in the other speech converters: a non-numeric
        // stall id throws instead of being skipped.
        if ( taskOutTimeSpeechDO.getStallId() != null ) {
            taskOutTimeSpeechModel.setStallId( Long.parseLong( taskOutTimeSpeechDO.getStallId() ) );
        }

        return taskOutTimeSpeechModel;
    }

    /**
     * Builds the outward fulfil-flow record for one flow model, renaming the identity and link
     * fields. The flow id fills both businessId and flowId, preTaskFlowId becomes preBusinessId,
     * nextTaskFlowId becomes nextProcessId, and finishItemNum is reported as fulfillNum. Station,
     * user, valid and refund counts and the remaining model fields are not sent.
     */
    @Override
    public FulfillFlowDTO covertFulfillFlowDTO(TaskFlowModel taskFlowModel) {
        if ( taskFlowModel == null ) {
            return null;
        }

        FulfillFlowDTO fulfillFlowDTO = new FulfillFlowDTO();

        fulfillFlowDTO.setPreBusinessId( taskFlowModel.getPreTaskFlowId() );
        fulfillFlowDTO.setFulfillNum( taskFlowModel.getFinishItemNum() );
        fulfillFlowDTO.setBusinessId( taskFlowModel.getId() );
        fulfillFlowDTO.setNextProcessId( taskFlowModel.getNextTaskFlowId() );
        fulfillFlowDTO.setFlowId( taskFlowModel.getId() );
        // The Long stall id is sent as text, so 8L goes out as "8". The null check stops
        // String.valueOf from turning a missing id into the string "null".
        if ( taskFlowModel.getStallId() != null ) {
            fulfillFlowDTO.setStallId( String.valueOf( taskFlowModel.getStallId() ) );
        }
        fulfillFlowDTO.setStallName( taskFlowModel.getStallName() );
        fulfillFlowDTO.setItemNum( taskFlowModel.getItemNum() );
        fulfillFlowDTO.setFulfillStatus( taskFlowModel.getFulfillStatus() );
        fulfillFlowDTO.setSort( taskFlowModel.getSort() );
        // extInfo goes into a new HashMap, so later edits to the DTO's map do not reach the
        // model's map, and the reverse holds too.
        Map<String, String> extInfo = taskFlowModel.getExtInfo();
        if ( extInfo != null ) {
            fulfillFlowDTO.setExtInfo( new HashMap<String, String>( extInfo ) );
        }
        else {
            fulfillFlowDTO.setExtInfo( null );
        }
        fulfillFlowDTO.setGmtCreate( taskFlowModel.getGmtCreate() );
        fulfillFlowDTO.setGmtModified( taskFlowModel.getGmtModified() );

        // Start and end times are rendered with the 24-hour pattern yyyy-MM-dd HH:mm:ss, so a time
        // of 2:05:09 in the afternoon appears as 14:05:09 after the date part. What
        // DateUtil.format returns for a null time is decided inside that helper.
        fulfillFlowDTO.setFulfillEndTime(DateUtil.format(taskFlowModel.getEndTime(), "yyyy-MM-dd HH:mm:ss"));
        fulfillFlowDTO.setFulfillStartTime(DateUtil.format(taskFlowModel.getStartTime(), "yyyy-MM-dd HH:mm:ss"));
        // Every DTO built here carries the same type and sub-type codes, taken from
        // BusinessTypeEnum.KDS and BusinessSubTypeEnum.KDS_FLOW.
        fulfillFlowDTO.setBusinessSubType(BusinessSubTypeEnum.KDS_FLOW.getCode());
        fulfillFlowDTO.setBusinessType(BusinessTypeEnum.KDS.getCode());

        return fulfillFlowDTO;
    }

    /**
     * Copies a dish-to-stall binding field by field: spu, stall, station, sort, make and work
     * priorities, and the warn and overtime limits.
     */
    @Override
    public KdsDishStallModel copyDishStallModel(KdsDishStallModel kdsDishStallModel) {
        if ( kdsDishStallModel == null ) {
            return null;
        }

        KdsDishStallModel dishStallModel = new KdsDishStallModel();

        dishStallModel.setSpuId( kdsDishStallModel.getSpuId() );
        dishStallModel.setStallId( kdsDishStallModel.getStallId() );
        dishStallModel.setStallName( kdsDishStallModel.getStallName() );
        dishStallModel.setStationId( kdsDishStallModel.getStationId() );
        // stationIds gets a new list of the same Long values. Long is immutable, so the copy's
        // station list can be changed without affecting the source. A null list stays null.
        List<Long> stationIds = kdsDishStallModel.getStationIds();
        if ( stationIds != null ) {
            dishStallModel.setStationIds( new ArrayList<Long>( stationIds ) );
        }
        else {
            dishStallModel.setStationIds( null );
        }
        dishStallModel.setSort( kdsDishStallModel.getSort() );
        dishStallModel.setMakePriority( kdsDishStallModel.getMakePriority() );
        dishStallModel.setWorkPriority( kdsDishStallModel.getWorkPriority() );
        dishStallModel.setWarnLimit( kdsDishStallModel.getWarnLimit() );
        dishStallModel.setOutTimeLimit( kdsDishStallModel.getOutTimeLimit() );

        return dishStallModel;
    }

    /**
     * Copies a stall item model with all its fields, including in-memory ones the row converter
     * never sets, such as workPriority, unMakeNum, unMakeType, stallDishFulfillStatus and
     * itemSign. Nesting is copied unevenly: subTaskStallItems and joinItems become new lists over
     * the same child objects, while joinParentItem is copied recursively.
     */
    @Override
    public TaskStallItemModel copyTaskStallItemModel(TaskStallItemModel task) {
        if ( task == null ) {
            return null;
        }

        TaskStallItemModel taskFlowStallItemModel = new TaskStallItemModel();

        taskFlowStallItemModel.setOrderId( task.getOrderId() );
        taskFlowStallItemModel.setOrderItemId( task.getOrderItemId() );
        taskFlowStallItemModel.setOrderNo( task.getOrderNo() );
        taskFlowStallItemModel.setOpenTime( task.getOpenTime() );
        taskFlowStallItemModel.setParentId( task.getParentId() );
        taskFlowStallItemModel.setSpuName( task.getSpuName() );
        taskFlowStallItemModel.setSkuName( task.getSkuName() );
        taskFlowStallItemModel.setItemNum( task.getItemNum() );
        taskFlowStallItemModel.setSingleItemNum( task.getSingleItemNum() );
        taskFlowStallItemModel.setUnitName( task.getUnitName() );
        taskFlowStallItemModel.setItemType( task.getItemType() );
        taskFlowStallItemModel.setWeighDishFlag( task.getWeighDishFlag() );
        taskFlowStallItemModel.setRemark( task.getRemark() );
        taskFlowStallItemModel.setServingStatus( task.getServingStatus() );
        taskFlowStallItemModel.setServingTime( task.getServingTime() );
        taskFlowStallItemModel.setUrgingDishFlag( task.getUrgingDishFlag() );
        taskFlowStallItemModel.setUrgingStartTime( task.getUrgingStartTime() );
        taskFlowStallItemModel.setUrgingCount( task.getUrgingCount() );
        taskFlowStallItemModel.setAttachProp( task.getAttachProp() );
        taskFlowStallItemModel.setAddSpice( task.getAddSpice() );
        taskFlowStallItemModel.setFulfillStatus( task.getFulfillStatus() );
        taskFlowStallItemModel.setMakePriority( task.getMakePriority() );
        taskFlowStallItemModel.setWorkPriority( task.getWorkPriority() );
        taskFlowStallItemModel.setWarnLimit( task.getWarnLimit() );
        taskFlowStallItemModel.setOutTimeLimit( task.getOutTimeLimit() );
        taskFlowStallItemModel.setMergeKey( task.getMergeKey() );
        taskFlowStallItemModel.setRefundAddSpice( task.getRefundAddSpice() );
        taskFlowStallItemModel.setRefundAddSpiceReason( task.getRefundAddSpiceReason() );
        taskFlowStallItemModel.setPackingBox( task.getPackingBox() );
        taskFlowStallItemModel.setPackFlag( task.getPackFlag() );
        taskFlowStallItemModel.setBatchNote( task.getBatchNote() );
        taskFlowStallItemModel.setJoinItemType( task.getJoinItemType() );
        taskFlowStallItemModel.setExpeditedState( task.getExpeditedState() );
        // The weight is passed by reference rather than rebuilt. A BigDecimal cannot be changed in
        // place, so sharing the same object between source and copy is enough.
        taskFlowStallItemModel.setDishSkuWeight( task.getDishSkuWeight() );
        taskFlowStallItemModel.setCategoryId(task.getCategoryId());
        taskFlowStallItemModel.setCategoryName(task.getCategoryName());
        taskFlowStallItemModel.setKitchenOrderId( task.getKitchenOrderId() );
        taskFlowStallItemModel.setBatchNo( task.getBatchNo() );
        taskFlowStallItemModel.setKitchenOrderItemId( task.getKitchenOrderItemId() );
        taskFlowStallItemModel.setOrderType( task.getOrderType() );
        taskFlowStallItemModel.setFulfillCode( task.getFulfillCode() );
        taskFlowStallItemModel.setTaskFlowId( task.getTaskFlowId() );
        taskFlowStallItemModel.setStallId( task.getStallId() );
        taskFlowStallItemModel.setStallName( task.getStallName() );
        taskFlowStallItemModel.setSort( task.getSort() );
        taskFlowStallItemModel.setUserId( task.getUserId() );
        taskFlowStallItemModel.setUserName( task.getUserName() );
        taskFlowStallItemModel.setUserSort( task.getUserSort() );
        taskFlowStallItemModel.setValidItemNum( task.getValidItemNum() );
        taskFlowStallItemModel.setFulfillFinishTime( task.getFulfillFinishTime() );
        taskFlowStallItemModel.setFinishItemNum( task.getFinishItemNum() );
        taskFlowStallItemModel.setOrderUnitName( task.getOrderUnitName() );
        taskFlowStallItemModel.setOrderUnitNum( task.getOrderUnitNum() );
        taskFlowStallItemModel.setOrderRemark( task.getOrderRemark() );
        taskFlowStallItemModel.setSpuId( task.getSpuId() );
        taskFlowStallItemModel.setSkuId( task.getSkuId() );
        taskFlowStallItemModel.setNetDishFlag( task.getNetDishFlag() );
        taskFlowStallItemModel.setPackName( task.getPackName() );
        taskFlowStallItemModel.setMainOrderItemId( task.getMainOrderItemId() );
        taskFlowStallItemModel.setUnMakeNum( task.getUnMakeNum() );
        taskFlowStallItemModel.setStallDishFulfillStatus( task.getStallDishFulfillStatus() );
        taskFlowStallItemModel.setUnMakeType( task.getUnMakeType() );
        taskFlowStallItemModel.setItemCreateTime( task.getItemCreateTime() );
        taskFlowStallItemModel.setItemSign( task.getItemSign() );
        // New list, same children. Reordering or removing entries on the copy stays private, but
        // editing a child is seen through both lists.
        List<TaskStallItemModel> subTaskStallItems = task.getSubTaskStallItems();
        if ( subTaskStallItems != null ) {
            taskFlowStallItemModel.setSubTaskStallItems( new ArrayList<TaskStallItemModel>( subTaskStallItems ) );
        }
        else {
            taskFlowStallItemModel.setSubTaskStallItems( null );
        }
        List<TaskStallItemModel> joinItems = task.getJoinItems();
        if ( joinItems != null ) {
            taskFlowStallItemModel.setJoinItems( new ArrayList<TaskStallItemModel>( joinItems ) );
        }
        else {
            taskFlowStallItemModel.setJoinItems( null );
        }
        // The recursion runs up the parent chain only, and it stops when a null parent returns
        // null. For C with parent B and B with parent A, it yields C', B' and A' linked the same
        // way, while their joinItems lists still hold the source children. The chain must end,
        // because an item that is its own ancestor would recurse until the stack overflows.
        taskFlowStallItemModel.setJoinParentItem( copyTaskStallItemModel( task.getJoinParentItem() ) );

        return taskFlowStallItemModel;
    }

    /**
     * Copies an order item model together with its flows and its bookkeeping fields: batch and
     * order counts, stroke data, record id and item status. Nested parts are handled in three
     * ways. taskFlows are copied flow by flow, string lists and the ext-info map go into new
     * containers, and subTaskItems and joinItems become new lists over the same children.
     * joinParentItem is copied recursively.
     */
    @Override
    public TaskOrderItemModel copyTaskOrderItemModel(TaskOrderItemModel task) {
        if ( task == null ) {
            return null;
        }

        TaskOrderItemModel taskFlowOrderItemModel = new TaskOrderItemModel();

        taskFlowOrderItemModel.setOrderId( task.getOrderId() );
        taskFlowOrderItemModel.setOrderItemId( task.getOrderItemId() );
        taskFlowOrderItemModel.setOrderNo( task.getOrderNo() );
        taskFlowOrderItemModel.setOpenTime( task.getOpenTime() );
        taskFlowOrderItemModel.setParentId( task.getParentId() );
        taskFlowOrderItemModel.setSpuName( task.getSpuName() );
        taskFlowOrderItemModel.setSkuName( task.getSkuName() );
        taskFlowOrderItemModel.setItemNum( task.getItemNum() );
        taskFlowOrderItemModel.setSingleItemNum( task.getSingleItemNum() );
        taskFlowOrderItemModel.setUnitName( task.getUnitName() );
        taskFlowOrderItemModel.setItemType( task.getItemType() );
        taskFlowOrderItemModel.setWeighDishFlag( task.getWeighDishFlag() );
        taskFlowOrderItemModel.setRemark( task.getRemark() );
        taskFlowOrderItemModel.setServingStatus( task.getServingStatus() );
        taskFlowOrderItemModel.setServingTime( task.getServingTime() );
        taskFlowOrderItemModel.setUrgingDishFlag( task.getUrgingDishFlag() );
        taskFlowOrderItemModel.setUrgingStartTime( task.getUrgingStartTime() );
        taskFlowOrderItemModel.setUrgingCount( task.getUrgingCount() );
        taskFlowOrderItemModel.setAttachProp( task.getAttachProp() );
        taskFlowOrderItemModel.setAddSpice( task.getAddSpice() );
        taskFlowOrderItemModel.setFulfillStatus( task.getFulfillStatus() );
        taskFlowOrderItemModel.setMakePriority( task.getMakePriority() );
        taskFlowOrderItemModel.setWorkPriority( task.getWorkPriority() );
        taskFlowOrderItemModel.setWarnLimit( task.getWarnLimit() );
        taskFlowOrderItemModel.setOutTimeLimit( task.getOutTimeLimit() );
        taskFlowOrderItemModel.setMergeKey( task.getMergeKey() );
        taskFlowOrderItemModel.setRefundAddSpice( task.getRefundAddSpice() );
        taskFlowOrderItemModel.setRefundAddSpiceReason( task.getRefundAddSpiceReason() );
        taskFlowOrderItemModel.setPackingBox( task.getPackingBox() );
        taskFlowOrderItemModel.setPackFlag( task.getPackFlag() );
        taskFlowOrderItemModel.setBatchNote( task.getBatchNote() );
        taskFlowOrderItemModel.setJoinItemType( task.getJoinItemType() );
        taskFlowOrderItemModel.setExpeditedState( task.getExpeditedState() );
        taskFlowOrderItemModel.setDishSkuWeight( task.getDishSkuWeight() );
        taskFlowOrderItemModel.setCategoryId(task.getCategoryId());
        taskFlowOrderItemModel.setCategoryName(task.getCategoryName());
        taskFlowOrderItemModel.setKitchenOrderId( task.getKitchenOrderId() );
        // Both id lists hold strings, so the new ArrayList makes them fully independent of the
        // source; a null list stays null.
        List<String> kitchenOrderItemIds = task.getKitchenOrderItemIds();
        if ( kitchenOrderItemIds != null ) {
            taskFlowOrderItemModel.setKitchenOrderItemIds( new ArrayList<String>( kitchenOrderItemIds ) );
        }
        else {
            taskFlowOrderItemModel.setKitchenOrderItemIds( null );
        }
        taskFlowOrderItemModel.setOrderType( task.getOrderType() );
        taskFlowOrderItemModel.setOrderRemark( task.getOrderRemark() );
        taskFlowOrderItemModel.setOrderPackFlag( task.getOrderPackFlag() );
        taskFlowOrderItemModel.setFulfillCode( task.getFulfillCode() );
        taskFlowOrderItemModel.setBatchNo( task.getBatchNo() );
        taskFlowOrderItemModel.setBatchSeqNo( task.getBatchSeqNo() );
        taskFlowOrderItemModel.setItemCreateTime( task.getItemCreateTime() );
        taskFlowOrderItemModel.setOrderUnitName( task.getOrderUnitName() );
        taskFlowOrderItemModel.setOrderUnitNum( task.getOrderUnitNum() );
        // Each flow is copied through copyTaskFlowModel, so changing a flow's fields on the copy
        // leaves the source item's flows alone. Only each flow's detail models stay shared, and a
        // null list stays null.
        taskFlowOrderItemModel.setTaskFlows( copyTaskFlowModels( task.getTaskFlows() ) );
        taskFlowOrderItemModel.setDishItemNum( task.getDishItemNum() );
        taskFlowOrderItemModel.setPackName( task.getPackName() );
        // The child items are not copied: the new list holds the same TaskOrderItemModel objects
        // as the source.
        List<TaskOrderItemModel> subTaskItems = task.getSubTaskItems();
        if ( subTaskItems != null ) {
            taskFlowOrderItemModel.setSubTaskItems( new ArrayList<TaskOrderItemModel>( subTaskItems ) );
        }
        else {
            taskFlowOrderItemModel.setSubTaskItems( null );
        }
        List<TaskOrderItemModel> joinItems = task.getJoinItems();
        if ( joinItems != null ) {
            taskFlowOrderItemModel.setJoinItems( new ArrayList<TaskOrderItemModel>( joinItems ) );
        }
        else {
            taskFlowOrderItemModel.setJoinItems( null );
        }
        // Recurses up the parent chain the same way copyTaskStallItemModel does, so the chain must
        // end in a null parent.
        taskFlowOrderItemModel.setJoinParentItem( copyTaskOrderItemModel( task.getJoinParentItem() ) );
        taskFlowOrderItemModel.setMainOrderItemId( task.getMainOrderItemId() );
        taskFlowOrderItemModel.setDinersNum( task.getDinersNum() );
        taskFlowOrderItemModel.setOrderItemNum( task.getOrderItemNum() );
        taskFlowOrderItemModel.setOrderFinishItemNum( task.getOrderFinishItemNum() );
        taskFlowOrderItemModel.setBatchItemNum( task.getBatchItemNum() );
        taskFlowOrderItemModel.setBatchFinishItemNum( task.getBatchFinishItemNum() );
        taskFlowOrderItemModel.setStrokeTime( task.getStrokeTime() );
        taskFlowOrderItemModel.setRecordId( task.getRecordId() );
        List<String> taskFlowDetailIds = task.getTaskFlowDetailIds();
        if ( taskFlowDetailIds != null ) {
            taskFlowOrderItemModel.setTaskFlowDetailIds( new ArrayList<String>( taskFlowDetailIds ) );
        }
        else {
            taskFlowOrderItemModel.setTaskFlowDetailIds( null );
        }
        taskFlowOrderItemModel.setStrokeType( task.getStrokeType() );
        taskFlowOrderItemModel.setOrderItemStatus( task.getOrderItemStatus() );
        // itemExtInfo is copied into a new HashMap of strings that is independent of the source
        // map.
        Map<String, String> itemExtInfo = task.getItemExtInfo();
        if ( itemExtInfo != null ) {
            taskFlowOrderItemModel.setItemExtInfo( new HashMap<String, String>( itemExtInfo ) );
        }
        else {
            taskFlowOrderItemModel.setItemExtInfo( null );
        }
        taskFlowOrderItemModel.setDivideItemType( task.getDivideItemType() );
        taskFlowOrderItemModel.setDivideParentId( task.getDivideParentId() );

        return taskFlowOrderItemModel;
    }

    /**
     * spuItems becomes a new list over the same FulfillItemModel objects, so editing an item
     * through the copy also changes the source group's item.
     */
    @Override
    public StallSpuGroupModel copyStallSpuGroupModel(StallSpuGroupModel group) {
        // A null group yields null. Apart from spuItems, every field is carried over unchanged:
        // stall, lane, sort time, urging, expedited and serving states, warn level, fulfil count,
        // dish fulfil status and merge key.
        if ( group == null ) {
            return null;
        }

        StallSpuGroupModel stallSpuGroupModel = new StallSpuGroupModel();

        stallSpuGroupModel.setStallId( group.getStallId() );
        stallSpuGroupModel.setStallName( group.getStallName() );
        stallSpuGroupModel.setStallSort( group.getStallSort() );
        stallSpuGroupModel.setLaneId( group.getLaneId() );
        stallSpuGroupModel.setLaneName( group.getLaneName() );
        stallSpuGroupModel.setSortTime( group.getSortTime() );
        stallSpuGroupModel.setUrgingStatus( group.getUrgingStatus() );
        stallSpuGroupModel.setExpeditedState( group.getExpeditedState() );
        stallSpuGroupModel.setServingStatus( group.getServingStatus() );
        stallSpuGroupModel.setWarnLevelEnum( group.getWarnLevelEnum() );
        stallSpuGroupModel.setFulfillCount( group.getFulfillCount() );
        stallSpuGroupModel.setStallDishFulfillStatus( group.getStallDishFulfillStatus() );
        List<FulfillItemModel> spuItems = group.getSpuItems();
        if ( spuItems != null ) {
            stallSpuGroupModel.setSpuItems( new ArrayList<FulfillItemModel>( spuItems ) );
        }
        else {
            stallSpuGroupModel.setSpuItems( null );
        }
        stallSpuGroupModel.setMergeStallSpuKey( group.getMergeStallSpuKey() );

        return stallSpuGroupModel;
    }

    /**
     * Reshapes a stored order item row into the joined task order-item row shape. The row's id
     * becomes kitchenOrderItemId and gmtCreate becomes itemCreateTime, the same fields
     * covertTaskOrderItemDOToModel later reads. Flow-side fields of the target, such as
     * taskFlowId, stall, sort, validItemNum and finishItemNum, are not set here.
     */
    @Override
    public TaskOrderItemDO covertOrderItemDOToTaskFlowOrderItemDO(OrderItemDO task) {
        if ( task == null ) {
            return null;
        }

        TaskOrderItemDO taskFlowOrderItemDO = new TaskOrderItemDO();

        // itemNum feeds two targets, dishItemNum here and itemNum below, and each gets its own
        // BigDecimal of the same value. A quantity of 2 becomes two separate BigDecimal objects
        // both equal to 2, and a null leaves both fields unset.
        if ( task.getItemNum() != null ) {
            taskFlowOrderItemDO.setDishItemNum( new BigDecimal( task.getItemNum() ) );
        }
        // The order row's ext info is stored unchanged in itemExtInfo.
        // covertTaskOrderItemDOToModel is where this field is parsed into a map.
        taskFlowOrderItemDO.setItemExtInfo( task.getExtInfo() );
        taskFlowOrderItemDO.setKitchenOrderItemId( task.getId() );
        taskFlowOrderItemDO.setItemCreateTime( task.getGmtCreate() );
        taskFlowOrderItemDO.setKitchenOrderId( task.getKitchenOrderId() );
        taskFlowOrderItemDO.setOrderId( task.getOrderId() );
        taskFlowOrderItemDO.setOrderNo( task.getOrderNo() );
        taskFlowOrderItemDO.setOrderItemId( task.getOrderItemId() );
        taskFlowOrderItemDO.setSpuName( task.getSpuName() );
        taskFlowOrderItemDO.setUnitName( task.getUnitName() );
        if ( task.getItemNum() != null ) {
            taskFlowOrderItemDO.setItemNum( new BigDecimal( task.getItemNum() ) );
        }
        taskFlowOrderItemDO.setSingleItemNum( task.getSingleItemNum() );
        taskFlowOrderItemDO.setBatchNo( task.getBatchNo() );
        taskFlowOrderItemDO.setBatchSeqNo( task.getBatchSeqNo() );
        taskFlowOrderItemDO.setServingTime( task.getServingTime() );
        taskFlowOrderItemDO.setServingStatus( task.getServingStatus() );
        taskFlowOrderItemDO.setUrgingDishFlag( task.getUrgingDishFlag() );
        taskFlowOrderItemDO.setUrgingStartTime( task.getUrgingStartTime() );
        // urgingCount is text on the order row and an integer count on the task row, so "4"
        // becomes 4. Non-numeric text makes Integer.parseInt throw NumberFormatException, and a
        // null skips the set.
        if ( task.getUrgingCount() != null ) {
            taskFlowOrderItemDO.setUrgingCount( Integer.parseInt( task.getUrgingCount() ) );
        }
        taskFlowOrderItemDO.setAttachProp( task.getAttachProp() );
        taskFlowOrderItemDO.setAddSpice( task.getAddSpice() );
        taskFlowOrderItemDO.setRemark( task.getRemark() );
        taskFlowOrderItemDO.setWeighDishFlag( task.getWeighDishFlag() );
        taskFlowOrderItemDO.setWarnLimit( task.getWarnLimit() );
        taskFlowOrderItemDO.setOutTimeLimit( task.getOutTimeLimit() );
        taskFlowOrderItemDO.setMakePriority( task.getMakePriority() );
        taskFlowOrderItemDO.setFulfillStatus( task.getFulfillStatus() );
        taskFlowOrderItemDO.setMergeKey( task.getMergeKey() );
        taskFlowOrderItemDO.setRefundAddSpice( task.getRefundAddSpice() );
        taskFlowOrderItemDO.setPackingBox( task.getPackingBox() );
        taskFlowOrderItemDO.setOrderUnitName( task.getOrderUnitName() );
        taskFlowOrderItemDO.setOrderUnitNum( task.getOrderUnitNum() );
        taskFlowOrderItemDO.setPackFlag( task.getPackFlag() );
        taskFlowOrderItemDO.setBatchNote( task.getBatchNote() );
        taskFlowOrderItemDO.setItemType( task.getItemType() );
        taskFlowOrderItemDO.setParentId( task.getParentId() );
        taskFlowOrderItemDO.setJoinItemType( task.getJoinItemType() );
        taskFlowOrderItemDO.setPackName( task.getPackName() );
        taskFlowOrderItemDO.setMainOrderItemId( task.getMainOrderItemId() );
        taskFlowOrderItemDO.setExpeditedState( task.getExpeditedState() );
        taskFlowOrderItemDO.setSkuNameCode( task.getSkuNameCode() );
        taskFlowOrderItemDO.setDivideItemType( task.getDivideItemType() );
        taskFlowOrderItemDO.setDivideParentId( task.getDivideParentId() );
        // Category values go through the same TaskFlowCovertUtils helpers as in the other item
        // converters, so the task row holds the helpers' output rather than the raw category
        // values.
        taskFlowOrderItemDO.setCategoryName(TaskFlowCovertUtils.getDefaultCategoryName(task.getCategoryName()));
        taskFlowOrderItemDO.setCategoryId(TaskFlowCovertUtils.getDefaultCategoryId(task.getCategoryId()));

        return taskFlowOrderItemDO;
    }

    /**
     * Builds a task order-item model from an in-memory order item. itemNum fills both dishItemNum
     * and itemNum, gmtCreate becomes itemCreateTime, and the item's own id becomes the single
     * entry of kitchenOrderItemIds. Join links are converted too: each join child goes through
     * orderItemModelListToTaskOrderItemModelList, and the join parent goes through this same
     * method.
     */
    @Override
    public TaskOrderItemModel covertOrderItemModelToTaskFlowOrderItemModel(OrderItemModel orderItem) {
        if ( orderItem == null ) {
            return null;
        }

        TaskOrderItemModel taskFlowOrderItemModel = new TaskOrderItemModel();

        // dishItemNum and itemNum receive the same value object from getItemNum. No BigDecimal is
        // built here, unlike in the row converter.
        taskFlowOrderItemModel.setDishItemNum( orderItem.getItemNum() );
        // The ext info map is copied into a new HashMap, so the task model's itemExtInfo can be
        // edited without touching the order item's map.
        Map<String, String> extInfo = orderItem.getExtInfo();
        if ( extInfo != null ) {
            taskFlowOrderItemModel.setItemExtInfo( new HashMap<String, String>( extInfo ) );
        }
        else {
            taskFlowOrderItemModel.setItemExtInfo( null );
        }
        taskFlowOrderItemModel.setItemCreateTime( orderItem.getGmtCreate() );
        taskFlowOrderItemModel.setOrderId( orderItem.getOrderId() );
        taskFlowOrderItemModel.setOrderItemId( orderItem.getOrderItemId() );
        taskFlowOrderItemModel.setOrderNo( orderItem.getOrderNo() );
        taskFlowOrderItemModel.setParentId( orderItem.getParentId() );
        taskFlowOrderItemModel.setSpuName( orderItem.getSpuName() );
        taskFlowOrderItemModel.setSkuName( orderItem.getSkuName() );
        taskFlowOrderItemModel.setItemNum( orderItem.getItemNum() );
        taskFlowOrderItemModel.setSingleItemNum( orderItem.getSingleItemNum() );
        taskFlowOrderItemModel.setUnitName( orderItem.getUnitName() );
        taskFlowOrderItemModel.setItemType( orderItem.getItemType() );
        taskFlowOrderItemModel.setWeighDishFlag( orderItem.getWeighDishFlag() );
        taskFlowOrderItemModel.setRemark( orderItem.getRemark() );
        taskFlowOrderItemModel.setServingStatus( orderItem.getServingStatus() );
        taskFlowOrderItemModel.setServingTime( orderItem.getServingTime() );
        taskFlowOrderItemModel.setUrgingDishFlag( orderItem.getUrgingDishFlag() );
        taskFlowOrderItemModel.setUrgingStartTime( orderItem.getUrgingStartTime() );
        taskFlowOrderItemModel.setUrgingCount( orderItem.getUrgingCount() );
        taskFlowOrderItemModel.setAttachProp( orderItem.getAttachProp() );
        taskFlowOrderItemModel.setAddSpice( orderItem.getAddSpice() );
        taskFlowOrderItemModel.setFulfillStatus( orderItem.getFulfillStatus() );
        taskFlowOrderItemModel.setMakePriority( orderItem.getMakePriority() );
        taskFlowOrderItemModel.setWorkPriority( orderItem.getWorkPriority() );
        taskFlowOrderItemModel.setWarnLimit( orderItem.getWarnLimit() );
        taskFlowOrderItemModel.setOutTimeLimit( orderItem.getOutTimeLimit() );
        taskFlowOrderItemModel.setMergeKey( orderItem.getMergeKey() );
        taskFlowOrderItemModel.setRefundAddSpice( orderItem.getRefundAddSpice() );
        taskFlowOrderItemModel.setRefundAddSpiceReason( orderItem.getRefundAddSpiceReason() );
        taskFlowOrderItemModel.setPackingBox( orderItem.getPackingBox() );
        taskFlowOrderItemModel.setPackFlag( orderItem.getPackFlag() );
        taskFlowOrderItemModel.setBatchNote( orderItem.getBatchNote() );
        taskFlowOrderItemModel.setJoinItemType( orderItem.getJoinItemType() );
        taskFlowOrderItemModel.setExpeditedState( orderItem.getExpeditedState() );
        taskFlowOrderItemModel.setDishSkuWeight( orderItem.getDishSkuWeight() );
        taskFlowOrderItemModel.setKitchenOrderId( orderItem.getKitchenOrderId() );
        taskFlowOrderItemModel.setBatchNo( orderItem.getBatchNo() );
        taskFlowOrderItemModel.setBatchSeqNo( orderItem.getBatchSeqNo() );
        taskFlowOrderItemModel.setOrderUnitName( orderItem.getOrderUnitName() );
        taskFlowOrderItemModel.setOrderUnitNum( orderItem.getOrderUnitNum() );
        taskFlowOrderItemModel.setPackName( orderItem.getPackName() );
        // Every join child is converted, and each of those conversions also converts that child's
        // own joinParentItem. The input must be free of loops along these links for the recursion
        // to end: a parent and child that point at each other would recurse until the stack
        // overflows.
        taskFlowOrderItemModel.setJoinItems( orderItemModelListToTaskOrderItemModelList( orderItem.getJoinItems() ) );
        taskFlowOrderItemModel.setJoinParentItem( covertOrderItemModelToTaskFlowOrderItemModel( orderItem.getJoinParentItem() ) );
        taskFlowOrderItemModel.setMainOrderItemId( orderItem.getMainOrderItemId() );
        taskFlowOrderItemModel.setDivideItemType( orderItem.getDivideItemType() );
        taskFlowOrderItemModel.setDivideParentId( orderItem.getDivideParentId() );
        // ListUtil.toList wraps the order item's own id into kitchenOrderItemIds, just as the
        // row-based converter wraps kitchenOrderItemId.
        taskFlowOrderItemModel.setKitchenOrderItemIds( ListUtil.toList(orderItem.getId()) );
        taskFlowOrderItemModel.setCategoryName(TaskFlowCovertUtils.getDefaultCategoryName(orderItem.getCategoryName()));
        taskFlowOrderItemModel.setCategoryId(TaskFlowCovertUtils.getDefaultCategoryId(orderItem.getCategoryId()));

        return taskFlowOrderItemModel;
    }

    /**
     * Builds the unfulfilled-item model straight from an order item model, with the item's id as
     * kitchenOrderItemId and gmtCreate as itemCreateTime. Compared with the row-based converter,
     * it sets orderId but not fulfillCode, validItemNum or finishItemNum, and it does no
     * BigDecimal wrapping.
     */
    @Override
    public TaskUnFulfillItemModel covertOrderItemModelToUnFulfillItemModel(OrderItemModel orderItem) {
        if ( orderItem == null ) {
            return null;
        }

        TaskUnFulfillItemModel taskUnFulfillItemModel = new TaskUnFulfillItemModel();

        taskUnFulfillItemModel.setKitchenOrderItemId( orderItem.getId() );
        taskUnFulfillItemModel.setItemCreateTime( orderItem.getGmtCreate() );
        taskUnFulfillItemModel.setOrderId( orderItem.getOrderId() );
        taskUnFulfillItemModel.setKitchenOrderId( orderItem.getKitchenOrderId() );
        taskUnFulfillItemModel.setSpuName( orderItem.getSpuName() );
        taskUnFulfillItemModel.setUnitName( orderItem.getUnitName() );
        taskUnFulfillItemModel.setItemNum( orderItem.getItemNum() );
        taskUnFulfillItemModel.setServingTime( orderItem.getServingTime() );
        taskUnFulfillItemModel.setUrgingDishFlag( orderItem.getUrgingDishFlag() );
        taskUnFulfillItemModel.setUrgingStartTime( orderItem.getUrgingStartTime() );
        taskUnFulfillItemModel.setUrgingCount( orderItem.getUrgingCount() );
        taskUnFulfillItemModel.setServingStatus( orderItem.getServingStatus() );
        taskUnFulfillItemModel.setAttachProp( orderItem.getAttachProp() );
        taskUnFulfillItemModel.setAddSpice( orderItem.getAddSpice() );
        taskUnFulfillItemModel.setRemark( orderItem.getRemark() );
        taskUnFulfillItemModel.setWeighDishFlag( orderItem.getWeighDishFlag() );
        taskUnFulfillItemModel.setWarnLimit( orderItem.getWarnLimit() );
        taskUnFulfillItemModel.setOutTimeLimit( orderItem.getOutTimeLimit() );
        taskUnFulfillItemModel.setMergeKey( orderItem.getMergeKey() );
        taskUnFulfillItemModel.setFulfillStatus( orderItem.getFulfillStatus() );
        taskUnFulfillItemModel.setPackFlag( orderItem.getPackFlag() );
        taskUnFulfillItemModel.setOrderUnitName( orderItem.getOrderUnitName() );
        taskUnFulfillItemModel.setOrderUnitNum( orderItem.getOrderUnitNum() );
        taskUnFulfillItemModel.setRefundAddSpiceReason( orderItem.getRefundAddSpiceReason() );
        taskUnFulfillItemModel.setPackingBox( orderItem.getPackingBox() );
        taskUnFulfillItemModel.setPackName( orderItem.getPackName() );
        taskUnFulfillItemModel.setMainOrderItemId( orderItem.getMainOrderItemId() );
        taskUnFulfillItemModel.setJoinItemType( orderItem.getJoinItemType() );
        // The join parent is passed as the same OrderItemModel object without being converted, so
        // the result and the source share it.
        taskUnFulfillItemModel.setJoinParentItem( orderItem.getJoinParentItem() );
        taskUnFulfillItemModel.setDishSkuWeight( orderItem.getDishSkuWeight() );
        taskUnFulfillItemModel.setExpeditedState( orderItem.getExpeditedState() );
        taskUnFulfillItemModel.setSkuId( orderItem.getSkuId() );

        return taskUnFulfillItemModel;
    }

    /**
     * Builds a table-monitor item model from an order item model. Area and table fields,
     * taskFlowId, the stall fields, fulfillCode and the join parent are not set here. Join
     * children are converted through a helper that calls back into this method, so nested joins
     * become table item models at every depth.
     */
    @Override
    public TaskTableItemModel covertOrderItemModelToTaskTableItemModel(OrderItemModel orderItem) {
        if ( orderItem == null ) {
            return null;
        }

        TaskTableItemModel taskTableItemModel = new TaskTableItemModel();

        // The item's own id fills kitchenOrderItemId and gmtCreate fills itemCreateTime, the same
        // renaming the other order-item converters here use.
        taskTableItemModel.setKitchenOrderItemId( orderItem.getId() );
        taskTableItemModel.setItemCreateTime( orderItem.getGmtCreate() );
        taskTableItemModel.setOrderId( orderItem.getOrderId() );
        taskTableItemModel.setOrderItemId( orderItem.getOrderItemId() );
        taskTableItemModel.setOrderNo( orderItem.getOrderNo() );
        taskTableItemModel.setParentId( orderItem.getParentId() );
        taskTableItemModel.setSpuName( orderItem.getSpuName() );
        taskTableItemModel.setSkuName( orderItem.getSkuName() );
        taskTableItemModel.setItemNum( orderItem.getItemNum() );
        taskTableItemModel.setSingleItemNum( orderItem.getSingleItemNum() );
        taskTableItemModel.setUnitName( orderItem.getUnitName() );
        taskTableItemModel.setItemType( orderItem.getItemType() );
        taskTableItemModel.setWeighDishFlag( orderItem.getWeighDishFlag() );
        taskTableItemModel.setRemark( orderItem.getRemark() );
        taskTableItemModel.setServingStatus( orderItem.getServingStatus() );
        taskTableItemModel.setServingTime( orderItem.getServingTime() );
        taskTableItemModel.setUrgingDishFlag( orderItem.getUrgingDishFlag() );
        taskTableItemModel.setUrgingStartTime( orderItem.getUrgingStartTime() );
        taskTableItemModel.setUrgingCount( orderItem.getUrgingCount() );
        taskTableItemModel.setAttachProp( orderItem.getAttachProp() );
        taskTableItemModel.setAddSpice( orderItem.getAddSpice() );
        taskTableItemModel.setFulfillStatus( orderItem.getFulfillStatus() );
        taskTableItemModel.setMakePriority( orderItem.getMakePriority() );
        taskTableItemModel.setWorkPriority( orderItem.getWorkPriority() );
        taskTableItemModel.setWarnLimit( orderItem.getWarnLimit() );
        taskTableItemModel.setOutTimeLimit( orderItem.getOutTimeLimit() );
        taskTableItemModel.setMergeKey( orderItem.getMergeKey() );
        taskTableItemModel.setRefundAddSpice( orderItem.getRefundAddSpice() );
        taskTableItemModel.setRefundAddSpiceReason( orderItem.getRefundAddSpiceReason() );
        taskTableItemModel.setPackingBox( orderItem.getPackingBox() );
        taskTableItemModel.setPackFlag( orderItem.getPackFlag() );
        taskTableItemModel.setBatchNote( orderItem.getBatchNote() );
        taskTableItemModel.setJoinItemType( orderItem.getJoinItemType() );
        taskTableItemModel.setExpeditedState( orderItem.getExpeditedState() );
        taskTableItemModel.setDishSkuWeight( orderItem.getDishSkuWeight() );
        taskTableItemModel.setKitchenOrderId( orderItem.getKitchenOrderId() );
        taskTableItemModel.setBatchNo( orderItem.getBatchNo() );
        taskTableItemModel.setOrderUnitName( orderItem.getOrderUnitName() );
        taskTableItemModel.setOrderUnitNum( orderItem.getOrderUnitNum() );
        taskTableItemModel.setSpuId( orderItem.getSpuId() );
        taskTableItemModel.setSkuId( orderItem.getSkuId() );
        taskTableItemModel.setNetDishFlag( orderItem.getNetDishFlag() );
        taskTableItemModel.setPackName( orderItem.getPackName() );
        taskTableItemModel.setMainOrderItemId( orderItem.getMainOrderItemId() );
        // Join children are converted recursively, and each child's own joinItems are converted in
        // turn. The recursion ends at items whose join list is null or empty.
        taskTableItemModel.setJoinItems( orderItemModelListToTaskStallItemModelList( orderItem.getJoinItems() ) );
        taskTableItemModel.setCategoryName(TaskFlowCovertUtils.getDefaultCategoryName(orderItem.getCategoryName()));
        taskTableItemModel.setCategoryId(TaskFlowCovertUtils.getDefaultCategoryId(orderItem.getCategoryId()));

        return taskTableItemModel;
    }

    /**
     * Converts join children for covertOrderItemModelToTaskFlowOrderItemModel, one call per entry
     * in list order. A null list gives null, an empty list gives a new empty list, and a null
     * entry stays null at its position.
     */
    protected List<TaskOrderItemModel> orderItemModelListToTaskOrderItemModelList(List<OrderItemModel> list) {
        if ( list == null ) {
            return null;
        }

        List<TaskOrderItemModel> list1 = new ArrayList<TaskOrderItemModel>( list.size() );
        for ( OrderItemModel orderItemModel : list ) {
            list1.add( covertOrderItemModelToTaskFlowOrderItemModel( orderItemModel ) );
        }

        return list1;
    }

    /**
     * Fills a List<TaskStallItemModel> with TaskTableItemModel results, which compiles only
     * because TaskTableItemModel is a TaskStallItemModel. Callers reading these join items as
     * stall items get table item objects. Null, empty and null-entry inputs behave as in the other
     * list converters.
     */
    protected List<TaskStallItemModel> orderItemModelListToTaskStallItemModelList(List<OrderItemModel> list) {
        if ( list == null ) {
            return null;
        }

        List<TaskStallItemModel> list1 = new ArrayList<TaskStallItemModel>( list.size() );
        for ( OrderItemModel orderItemModel : list ) {
            list1.add( covertOrderItemModelToTaskTableItemModel( orderItemModel ) );
        }

        return list1;
    }


}
