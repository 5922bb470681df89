/*
 * Maps each BasePlanID constant's ordinal to a small switch label: WEEK maps to 1 and MONTHLY maps
 * to 2, and every other ordinal stays at 0.
 */
package com.me.aichat.common;

import com.me.aichat.dataclass.pay.BasePlanID;

public abstract class BasePlanSwitchMap {
    public static final int[] $SwitchMap$com$me$aichat$dataclass$pay$BasePlanID;

    static {
        int[] map = new int[BasePlanID.values().length];
        try {
            map[BasePlanID.WEEK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[BasePlanID.MONTHLY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$me$aichat$dataclass$pay$BasePlanID = map;
    }
}
