/*
 * Holds event payload classes; ExitEvent carries only a public exit flag.
 */
package com.lm.mly.component_base.event;

/**
 * <p>
 *     Application关于eventBus的订阅者和发布者
 * </p>
 */
public class Event {


    public static class ExitEvent {
        public boolean exit;
    }
}
