package com.jalvivik.an.bean;

/**
 * The maintain settings of a check-in as the verify calls carry them; same shape as
 * TerminalSetBean.DataData.TiSetMaintainData, whose fields and accessors it takes.
 */
public class TiSetMaintainBean extends TerminalSetBean.DataData.TiSetMaintainData {
}
