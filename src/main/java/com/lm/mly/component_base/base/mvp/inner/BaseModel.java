package com.lm.mly.component_base.base.mvp.inner;

/**
 * <p>描述：所有Model层的基类接口</p>
 */
public interface BaseModel {

}
