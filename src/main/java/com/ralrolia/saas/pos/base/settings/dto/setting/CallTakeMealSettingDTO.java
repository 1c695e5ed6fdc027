/*
 * Holds a shop's call-number and meal-pickup settings as one Lombok data object, along with a
 * factory that fills in the default values. getDefault builds a new instance on each call. It sets
 * the scalar fields directly, then builds the nested wait-duration, auto-complete, call-timeout
 * and scan-code progress objects and attaches them. Only foodIntakeList is left unset, so it is
 * null in the default.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import com.ralrolia.business.setting.dto.calltakemeal.ScanCodeDisTakeMealProgressDto;
import com.ralrolia.saas.pos.base.settings.common.enums.setting.WaitDurationCalcRuleEnum;
import com.ralrolia.saas.pos.base.settings.dto.bizsetting.foodintake.ShopFoodIntakeDto;
import com.ralrolia.saas.pos.base.settings.enums.setting.takemeal.CallTakeMealNotifyClientTypeEnum;
import com.ralrolia.saas.pos.base.settings.enums.setting.takemeal.CallTakeMealOrderDisplaySortEnum;
import com.ralrolia.saas.pos.base.settings.enums.setting.takemeal.CallTakeMealOrderResourceEnum;
import com.ralrolia.saas.pos.common.util.ListUtil;
import lombok.Data;

import java.util.List;

@Data
public class CallTakeMealSettingDTO {

    /* 开启叫号 */
    private boolean allowCallTakeMeal;

    /* 接单列表 */
    private List<String> orderResource;

    /* 接单顺序 */
    private String orderDisplaySort;

    /* 接单超时提醒（默认为180）*/
    private int orderTimeOut;

    /* 启用手动标记取餐完成（默认true） */
    private boolean takeMealManualMark;

    /** 叫号方式 */
    private List<String> callTakeMealNotifyClientType;

    /** 播报内容【喇叭】 */
    private String callTakeMealVoiceContent;

    /** 播报次数【喇叭】 */
    private int callTakeMealVoiceTimes;

    /** 系统音源 */
    private String callTakeMealVoiceType;

    /** 播报语速 */
    private Integer callTakeMealVoiceSpeed;

    /** 叫号显示订单类型 */
    private List<String> callTakeMealDisplayOrderTypesOfScreen;

    /** 菜品取餐份数单位 */
    private String disDishUnit;

    /**
     * Null on a plain new instance, since only getDefault creates and attaches this nested object.
     */
    private WaitDurationCalcRuleDto waitDurationCalcRule;

    private DishMakeAutoCompleteDto dishMakeAutoComplete;

    /**
     * This field name ends in Dto, so its Lombok accessors are
     * getTakeMealCallNumberTimeOutSettingDto and setTakeMealCallNumberTimeOutSettingDto.
     */
    private TakeMealCallNumberTimeOutSettingDto takeMealCallNumberTimeOutSettingDto;

    /**
     * Boxed Boolean, so it can be null on a new instance, unlike the primitive allowCallTakeMeal,
     * which starts as false.
     */
    private Boolean scanCodeDisTakeMealStateEnable;

    /**
     * Has its own enable flag, separate from scanCodeDisTakeMealStateEnable, and getDefault turns
     * both off.
     */
    private ScanCodeDisTakeMealProgressDto scanCodeDisTakeMealProgress;

    private Boolean foodIntakeFlag;

    /**
     * getDefault does not fill this, so the default holds null here rather than an empty list,
     * alongside foodIntakeFlag false.
     */
    private List<ShopFoodIntakeDto> foodIntakeList;

    /**
     * Returns a new object on each call, so changing one returned default does not alter the next.
     */
    public static CallTakeMealSettingDTO getDefault() {
        CallTakeMealSettingDTO settingDTO = new CallTakeMealSettingDTO();

        // 默认不开启叫号
        settingDTO.setAllowCallTakeMeal(false);

        // 【接单列表设置】默认所有渠道
        settingDTO.setOrderResource(ListUtil.of(
                CallTakeMealOrderResourceEnum.POS.code(),
                CallTakeMealOrderResourceEnum.SCANCODE.code(),
                CallTakeMealOrderResourceEnum.TAKEOUT_PLATFORM.code(),
                CallTakeMealOrderResourceEnum.OPEN_PLATFORM.code(),
                CallTakeMealOrderResourceEnum.GROUP_ONLINE_POINT.code()
        ));

        // 【接单顺序】默认【订单创建时间倒序】
        settingDTO.setOrderDisplaySort(CallTakeMealOrderDisplaySortEnum.ORDER_CREATE_TIME_DESC.code());

        // 【接单超时提醒】默认180
        settingDTO.setOrderTimeOut(180);

        // 【启用手动标记取餐完成】状态默认开启
        settingDTO.setTakeMealManualMark(true);

        // 【叫号方式】默认【KPOS、K云蜂鸟、取餐屏广播】渠道
        settingDTO.setCallTakeMealNotifyClientType(ListUtil.of(
                CallTakeMealNotifyClientTypeEnum.POS.code(),
                CallTakeMealNotifyClientTypeEnum.K_MOBILE.code(),
                CallTakeMealNotifyClientTypeEnum.TAKE_MEAL_SCREEN.code()
        ));

        // 【播报内容】默认为“请XX号顾客到取餐口取餐”
        settingDTO.setCallTakeMealVoiceContent("请XX号顾客到取餐口取餐");

        // 【播报次数】默认2
        settingDTO.setCallTakeMealVoiceTimes(2);

        // 【系统音源】默认为【标准女声】
        settingDTO.setCallTakeMealVoiceType("STANDARD_FEMALE");

        // 【播报语速】默认100
        settingDTO.setCallTakeMealVoiceSpeed(100);

        // 【叫号显示订单来源】默认所有渠道
        settingDTO.setCallTakeMealDisplayOrderTypesOfScreen(ListUtil.of(
                CallTakeMealOrderResourceEnum.POS.code(),
                CallTakeMealOrderResourceEnum.SCANCODE.code(),
                CallTakeMealOrderResourceEnum.TAKEOUT_PLATFORM.code(),
                CallTakeMealOrderResourceEnum.OPEN_PLATFORM.code(),
                CallTakeMealOrderResourceEnum.GROUP_ONLINE_POINT.code()
        ));

        // 菜品取餐份数默认单位【份】
        settingDTO.setDisDishUnit("份");

        // 菜品等待时长规则：默认平均制作时长，300
        WaitDurationCalcRuleDto waitDurationCalcRuleDto = new WaitDurationCalcRuleDto();
        // Stores the enum's code rather than the enum constant, paired with an average cook time
        // of 300.
        waitDurationCalcRuleDto.setCalcMode(WaitDurationCalcRuleEnum.AVG.getCode());
        waitDurationCalcRuleDto.setAvgCookTime(300);
        settingDTO.setWaitDurationCalcRule(waitDurationCalcRuleDto);

        // 制作自动完成，默认关闭
        DishMakeAutoCompleteDto dishMakeAutoCompleteDto = new DishMakeAutoCompleteDto();
        dishMakeAutoCompleteDto.setEnable(false);
        // The wait duration is preset to 300 even while auto-complete is disabled, so turning it
        // on later already has a value.
        dishMakeAutoCompleteDto.setWaitDuration(300);
        settingDTO.setDishMakeAutoComplete(dishMakeAutoCompleteDto);

        // 取餐叫号超时设置：默认关闭，首次超时30
        TakeMealCallNumberTimeOutSettingDto takeMealTimeOut = new TakeMealCallNumberTimeOutSettingDto();
        takeMealTimeOut.setTakeMealCallNumberTimeOutMark(false);
        // The first timeout of 30 is preset although the timeout mark is off.
        takeMealTimeOut.setTakeMealCallNumberFirstTimeOut(30);
        settingDTO.setTakeMealCallNumberTimeOutSettingDto(takeMealTimeOut);

        /* 【扫码点餐顾客自查取餐状态】默认关闭 */
        settingDTO.setScanCodeDisTakeMealStateEnable(false);
        // Creating the progress object means the default carries an enable flag of false instead
        // of a null progress.
        ScanCodeDisTakeMealProgressDto progressDto = new ScanCodeDisTakeMealProgressDto();
        progressDto.setEnable(false);
        settingDTO.setScanCodeDisTakeMealProgress(progressDto);

        // 默认关闭多次取餐
        settingDTO.setFoodIntakeFlag(false);

        return settingDTO;
    }
}
