package com.ralrolia.saas.kds.service.allocation;

import java.util.List;

/**
 * 智能分单事件服务
 */
public interface SmartAllocationEventService {

  /**
  * 触发智能分单事件
  */
  void sendSmartAllocationEvent(List<Long> stallIds);
}
