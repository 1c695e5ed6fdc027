package alsc.saas.pos.android.pos.hm.smartplate

/**
 * @desc 智能餐牌的启动方式
 */
enum class SmartPlateStartType {
  /**
   * 读写模式
   */
  ReadAndWrite,

  /**
   * 只读模式，仅处理返回数据
   */
  OnlyRead
}
