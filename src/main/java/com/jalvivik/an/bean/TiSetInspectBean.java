package com.jalvivik.an.bean;

/**
 * The inspect settings of a check-in as the verify calls carry them; same shape as
 * TerminalSetBean.DataData.TiSetInspectData, whose fields and accessors it takes.
 */
public class TiSetInspectBean extends TerminalSetBean.DataData.TiSetInspectData {
}
