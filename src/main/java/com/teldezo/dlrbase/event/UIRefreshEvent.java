package com.teldezo.dlrbase.event;

/**
 * UI 刷新 事件
 */
public class UIRefreshEvent extends EventBase {
}
