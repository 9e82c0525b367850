package com.lm.mly.zxing;

/**
 * 描   述：Camera 后置和 前置
 */

public enum CameraFacing {
    /**
     * 后置
     */
    BACK,
    /**
     * 前置
     */
    FRONT
}
