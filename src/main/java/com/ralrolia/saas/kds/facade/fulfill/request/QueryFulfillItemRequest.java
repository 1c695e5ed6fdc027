package com.ralrolia.saas.kds.facade.fulfill.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import lombok.Data;

import java.util.List;

/**
 * @Description: 查询执行(出品、呼叫、配送)商品数据
 */
@Data
public class QueryFulfillItemRequest extends BaseRequest {
    /**
     * 当前所在打印机id
     */
    private Long stationId;
    /**
     * 档口编码
     */
    private List<Long> stallIdList;
    /**
     * 查询类型
     * SUPPORT_ALLOCATION:支持调配
     */
    private String type;
    /**
     * 搜索条件
     * MEAL_CODE: 取餐号
     * CUSOMTYPE_TABLE: 座位号
     * ALL: 全部
     * TASK_STATUS_TO_WAIT:待制作
     * TASK_STATUS_TO_READY:制作中
     * TASK_STATUS_TO_COMPLETE: 制作完成
     * TASK_STATUS_TO_CLOSE: 关闭
     * FULFILL:出品执行任务项状态
     * FULFILL_NO:流水号
     */
    private String searchType;
    /**
     * 搜索关键字
     */
    private String keyWord;
    /**
     * 是否包含未制作的档口
     */
    private Boolean containUnMake;

    /**
     * 1 or 0
     * 是否把套餐子品信息摊开
     */
    private String showComboFlag;

}
