/*
 * Names steps one to four, with the fourth split into success and failure.
 */
package com.jalvivik.an.bean;

public enum NetWorkStep {
    STEP_1,
    STEP_2,
    STEP_3,
    STEP_4,
    STEP_4_SUCCESS,
    STEP_4_FAILED
}
