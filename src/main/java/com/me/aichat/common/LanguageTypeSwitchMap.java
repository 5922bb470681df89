/*
 * Builds a table, indexed by LanguageHelp.LanguageType ordinal, that gives each of the 26 listed
 * languages a label from 1 to 26 in listing order. Code can then switch on a stable int instead of
 * on the ordinal itself. Ordinals that are not listed keep the default 0. The table is filled
 * once, in the static initializer, when the class is first used.
 */
package com.me.aichat.common;

public abstract class LanguageTypeSwitchMap {
    /**
     * The array length equals LanguageType.values().length, so a lookup with any constant's
     * ordinal stays in bounds. For example, map[EN.ordinal()] is 1 and map[CS.ordinal()] is 26.
     */
    public static final int[] $SwitchMap$com$me$aichat$common$LanguageHelp$LanguageType;

    static {
        int[] map = new int[LanguageHelp.LanguageType.values().length];
        // Each assignment sits in its own try. If a constant is absent at run time, the
        // NoSuchFieldError affects only that entry: the rest still get their labels, and the
        // missing one stays 0.
        try {
            map[LanguageHelp.LanguageType.EN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[LanguageHelp.LanguageType.FR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[LanguageHelp.LanguageType.ES.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[LanguageHelp.LanguageType.AR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[LanguageHelp.LanguageType.IN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[LanguageHelp.LanguageType.DE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[LanguageHelp.LanguageType.JA.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[LanguageHelp.LanguageType.PT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[LanguageHelp.LanguageType.KO.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            map[LanguageHelp.LanguageType.IT.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            map[LanguageHelp.LanguageType.NL.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            map[LanguageHelp.LanguageType.RU.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            map[LanguageHelp.LanguageType.MS.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            map[LanguageHelp.LanguageType.TH.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            map[LanguageHelp.LanguageType.VI.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            map[LanguageHelp.LanguageType.HI.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            map[LanguageHelp.LanguageType.BN.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            map[LanguageHelp.LanguageType.UR.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            map[LanguageHelp.LanguageType.FIL.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            map[LanguageHelp.LanguageType.TR.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            map[LanguageHelp.LanguageType.PL.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            map[LanguageHelp.LanguageType.UK.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            map[LanguageHelp.LanguageType.RO.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            map[LanguageHelp.LanguageType.HU.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            map[LanguageHelp.LanguageType.EL.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            map[LanguageHelp.LanguageType.CS.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        // The table is published only after every entry is written, because the assignment to the
        // final static field comes last in the initializer.
        $SwitchMap$com$me$aichat$common$LanguageHelp$LanguageType = map;
    }
}
