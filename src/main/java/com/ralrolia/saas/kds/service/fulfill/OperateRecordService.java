package com.ralrolia.saas.kds.service.fulfill;

import com.ralrolia.saas.kds.base.enums.OperateTypeEnum;
import com.ralrolia.saas.kds.model.fulfill.OperateRecordModel;
import com.ralrolia.saas.kds.prod.common.base.UserInfo;

import java.util.List;

/**
 * <p>
 *  服务类
 * </p>
 *
 */
public interface OperateRecordService {

    /**
     * 点击操作，构建操作记录数据
     *
     * @param stationId 工位id
     * @param operateType 操作类型
     * @param userInfo 用户信息
     * @param remark 备注信息
     * @return 操作记录
     */
    OperateRecordModel buildOperateRecordModel(Long stationId, OperateTypeEnum operateType, UserInfo userInfo,
                                               String remark);

    /**
     * 保存数据
     * @param operateRecordModel 操作记录
     * @return 保存
     */
    boolean insert(OperateRecordModel operateRecordModel);

    /**
     * 根据日志id查询日志信息
     * @param operation 操作
     * @return 日志
     */
    OperateRecordModel getOperateRecordById(String operation);

    /**
     * 更新
     *
     * @param model 日志
     */
    boolean update(OperateRecordModel model);

    /**
     * 根据批次号删除操作记录
     *
     * @param gmtCreate 批次号
     */
    void clearByTime(String gmtCreate);

    /**
     * 查询工位制作记录
     *
     * @param stationId 工位id
     * @param startTime 开始时间
     * @param endTime 结束时间
     * @return 制作记录
     */
    List<OperateRecordModel> queryRecordByParam(Long stationId, String startTime, String endTime);

    /**
     * 根据工位id查询最新的叫菜操作，业务含义，最新一次叫菜是需要
     *
     * @param stationId   工位id
     * @param operateType 操作类型
     * @return 最新一条操作内容
     */
    OperateRecordModel getLastStationOpByType(Long stationId, OperateTypeEnum operateType);

    /**
     * 查询指定时间范围内，指定操作的执行记录
     *
     * @param startTime   开始时间
     * @param endTime     结束时间
     * @param operateType 操作类型
     * @return 执行记录
     */
    List<OperateRecordModel> queryStrokeRecordByTime(String startTime, String endTime, OperateTypeEnum operateType);

    /**
     * 查询厨显工位的操作流水
     *
     * @param stationId 工位id
     * @param pageNo    请求页码
     * @param pageSize  分页大小
     * @return 工位操作流水（数据库原始数据）
     */
    List<OperateRecordModel> queryStrokeOpsByStation(Long stationId, int pageNo, int pageSize);

    /**
     * 查询操作流水记录是否存在
     *
     * @param stationId 工位id
     * @return 流水记录大小
     */
    int queryStrokeOpsSize(Long stationId);

    /**
     * 查询工位的操作流水信息 -- 用于向厨显推送历史数据
     *
     * @param stationIdLong 工位id
     * @param isSelfSysPush 是否是第一次同步
     * @return 操作流水
     */
    List<OperateRecordModel> queryStrokeOpsByStation(Long stationIdLong, boolean isSelfSysPush);
}
