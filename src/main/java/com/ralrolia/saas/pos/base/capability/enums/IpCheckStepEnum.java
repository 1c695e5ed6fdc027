/*
 * Diagnostic steps for finding the master cashier's IP, first locally and then in the cloud, plus
 * builders for the step check lists. A static block sorts all constants by their order value into
 * SORTED_LIST once. getSortedList hands out a list built from it. getChecks and getDefChecks turn
 * each step into a CheckStepDTO through getDefCheck.
 */
package com.ralrolia.saas.pos.base.capability.enums;

import com.ralrolia.saas.pos.base.capability.dto.CheckStepDTO;
import com.ralrolia.saas.pos.common.util.ListUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 设备诊断流程枚举
 *
 */
public enum IpCheckStepEnum {

    /**
     * 本地步骤
     */
    LOCAL_IP_DISCOVERY("LOCAL_IP_DISCOVERY", 1, "正在本地查找主收银IP"),
    /**
     * 云端检查
     */
    CLOUD_IP_DISCOVERY("CLOUD_IP_DISCOVERY", 2, "正在云端查找主收银IP"),
    ;
    private final String code;

    private final String desc;
    //数字越小越先执行
    private final int order;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public int getOrder() {
        return order;
    }

    IpCheckStepEnum(String code, int order, String desc) {
        this.code = code;
        this.desc = desc;
        this.order = order;
    }

    /**
     * Enum constants are created before this field, and the static block below fills and sorts it.
     * It is therefore complete before any static method can run.
     */
    private static final List<IpCheckStepEnum> SORTED_LIST = new ArrayList<>(IpCheckStepEnum.values().length);
    private static final Comparator<IpCheckStepEnum> COMPARATOR = new Comparator<IpCheckStepEnum>() {
        @Override
        public int compare(IpCheckStepEnum o1, IpCheckStepEnum o2) {
            // Sorts ascending by order, so LOCAL_IP_DISCOVERY (1) comes before CLOUD_IP_DISCOVERY
            // (2).
            return o1.getOrder() - o2.getOrder();
        }
    };

    static {
        //进行排序
        SORTED_LIST.addAll(Arrays.asList(IpCheckStepEnum.values()));
        // COMPARATOR's declaration comes before this block, so it is already initialized when the
        // sort runs.
        Collections.sort(SORTED_LIST, COMPARATOR);
    }

    /**
     * 获取排序后的
     */
    public static List<IpCheckStepEnum> getSortedList() {
        return ListUtil.list(true, SORTED_LIST);
    }

    public static CheckStepDTO getDefCheck(IpCheckStepEnum stepEnum) {
        CheckStepDTO stepDTO = new CheckStepDTO();
        // Starts as checked; getChecks overwrites this value afterwards.
        stepDTO.setChecked(true);
        stepDTO.setStepCode(stepEnum.getCode());
        stepDTO.setStepDesc(stepEnum.getDesc());
        return stepDTO;
    }

    /**
     * 获取在指定诊断到哪一步就结束之前的选中结果都是成功
     */
    public static List<CheckStepDTO> getChecks(IpCheckStepEnum stepEnum) {
        // Steps sorted before stepEnum come out checked, and stepEnum and every later step come
        // out unchecked. For example, getChecks(CLOUD_IP_DISCOVERY) gives LOCAL checked and CLOUD
        // unchecked. A null stepEnum never equals any step, so every step stays checked.
        List<CheckStepDTO> stepDTOs = ListUtil.list(true);
        boolean finish = false;
        for (IpCheckStepEnum step : getSortedList()) {
            if (step.equals(stepEnum)) {
                finish = true;
            }
            CheckStepDTO stepDTO = getDefCheck(step);
            // The flag flips on the matching step before this line runs, so that step itself is
            // already unchecked.
            stepDTO.setChecked(!finish);
            stepDTOs.add(stepDTO);
        }
        return stepDTOs;
    }

    /**
     * 获取默认诊断项
     */
    public static List<CheckStepDTO> getDefChecks(){
        List<CheckStepDTO> stepDTOs = ListUtil.list(true);
        // Reads SORTED_LIST directly rather than through getSortedList, and each DTO keeps
        // getDefCheck's checked value of true.
        for (IpCheckStepEnum step : SORTED_LIST) {
            stepDTOs.add(getDefCheck(step));
        }
        return stepDTOs;
    }
}
