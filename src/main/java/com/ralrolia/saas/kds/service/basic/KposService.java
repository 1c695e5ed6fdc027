package com.ralrolia.saas.kds.service.basic;

import com.ralrolia.saas.kds.model.basic.KposServerModel;
import com.ralrolia.saas.kds.model.task.ScheduleTaskModel;

import java.util.List;

/**
 * kpos 交互服务
 */
public interface KposService {

  /**
   * 获取最新有效 KPOS IP 信息
   */
  KposServerModel getKposServer();

  /**
   * 保存 KPOS 地址
   *
   * @param kposServerModel KPOS 地址信息
   */
  Boolean saveKposServerIp(KposServerModel kposServerModel);

  /**
   * 连接 KPOS ，会更新 KPOS 地址
   *
   * @param kposServerModel KPOS 地址信息
   */
  Boolean connectKposServer(KposServerModel kposServerModel);

  /**
   * 初始化 KPOS IP 信息
   */
  void initKposServerIp();

  /**
   * 设置为主设备
   *
   * @param kposIp KPOS IP
   * @return 是否设置成功
   */
  Boolean setMasterDevice(String kposIp);

  /**
   * KPOS数据变动通知
   */
  List<String> dataChangedEvent(List<ScheduleTaskModel> taskModels);
}
