package com.jalvivik.an.bean;

/**
 * A terminal's details, as DeviceInfoBean describes them.
 */
public class TerminalDetailsBean extends DeviceInfoBean {
}
