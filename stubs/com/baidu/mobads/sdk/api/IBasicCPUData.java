package com.baidu.mobads.sdk.api;

/** Stand-in for one item of the Baidu content feed (the app only passes items along). */
public interface IBasicCPUData {
}
