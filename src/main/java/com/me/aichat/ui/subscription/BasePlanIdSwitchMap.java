/*
 * Lookup table from BasePlanID ordinals to switch case numbers.
 */
package com.me.aichat.ui.subscription;

import com.me.aichat.dataclass.pay.BasePlanID;

// Maps BasePlanID constants to the case labels used by switch statements.
public abstract class BasePlanIdSwitchMap {
    public static final int[] $SwitchMap$com$me$aichat$dataclass$pay$BasePlanID;

    static {
        // Sized to the enum, so constants not listed map to 0, which is the default branch.
        int[] switchMap = new int[BasePlanID.values().length];
        try {
            // WEEK maps to case 1 and MONTHLY to case 2.
            switchMap[BasePlanID.WEEK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[BasePlanID.MONTHLY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$me$aichat$dataclass$pay$BasePlanID = switchMap;
    }
}
