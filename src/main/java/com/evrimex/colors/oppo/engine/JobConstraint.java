package com.evrimex.colors.oppo.engine;

/**
 * 任务执行的约束条件
 */
public enum JobConstraint {
    /**
     * 仅不计流量的网络
     */
    NETWORK_UNMETERED,

    /**
     * 仅设备空闲时
     */
    DEVICE_IDLE,

    /**
     * 仅充电时
     */
    DEVICE_CHARGING
}
