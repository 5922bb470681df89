/*
 * Maps each listed NativeDataStateEnum constant, by ordinal, to a fixed case number from 1 to 9,
 * so a switch can branch on stable integers whatever the constants' order. For example, RETRY
 * always maps to 1. Any constant that is not listed keeps the default 0.
 */
package com.me.aichat.ui.role;

import com.me.aichat.repository.msgBuild.enum_data.NativeDataStateEnum;

// Ordinal lookup table for switches over NativeDataStateEnum
public abstract class DataStateSwitchMap {
    /**
     * Indexed by ordinal and sized from values() when the class loads, so every current ordinal is
     * in range.
     */
    public static final int[] $SwitchMap$com$me$aichat$repository$msgBuild$enum_data$NativeDataStateEnum;

    static {
        int[] map = new int[NativeDataStateEnum.values().length];
        // Each assignment has its own try block, so a constant that is absent at run time raises
        // NoSuchFieldError for that entry alone; its slot stays 0 and the remaining entries are
        // still filled.
        try {
            map[NativeDataStateEnum.RETRY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[NativeDataStateEnum.UPDATE_ACTION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[NativeDataStateEnum.TOAST_UPDATE_ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[NativeDataStateEnum.TOAST_UPDATE_ERROR_NO_NETWORK.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[NativeDataStateEnum.TOAST_UPDATE_SUCCESS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[NativeDataStateEnum.PARSE_ERROR.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[NativeDataStateEnum.PARSE_OK.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[NativeDataStateEnum.LOADING_IMAGE_PIECE_END.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[NativeDataStateEnum.LOADING_END.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$me$aichat$repository$msgBuild$enum_data$NativeDataStateEnum = map;
    }
}
