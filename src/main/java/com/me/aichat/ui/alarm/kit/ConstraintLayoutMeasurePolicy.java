/*
 * Measures a constraint-based layout and returns the result through f_2.super__3. for__3 passes
 * the incoming long j, the scope's layout direction, the measurer, the child list and a fresh map
 * to ruleSet.else__3, which returns a packed size. It then unpacks width and height and hands them
 * to f_2.super__3 together with a placement object built from ruleSet, the list and that same map.
 * index picks which placement class is built, while trackerState and pendingState are only read,
 * before measuring and before building the result respectively.
 */
package com.me.aichat.ui.alarm.kit;

import A.d_2;
import A.e_2;
import A.f_2;

import androidx.compose.runtime.MutableState;
import androidx.constraintlayout.compose.return__2;
import androidx.constraintlayout.compose.super__2;

import com.me.aichat.ui.alarm.widget.AlarmDialogViewKt$AlarmDialogView$$inlined$ConstraintLayout$2$1;
import com.me.aichat.ui.chat.ModelTextChatActivity$ChildTitle$lambda$5$$inlined$ConstraintLayout$2$1;
import com.me.aichat.ui.role.RoleEmptyViewKt$RoleEmptyView$$inlined$ConstraintLayout$2$1;
import com.me.aichat.ui.settings.kit.AlarmLureCardKt$AlarmLureCard$$inlined$ConstraintLayout$2$1;
import com.me.aichat.ui.settings.kit.AlarmNextViewCardKt$AlarmNextView$$inlined$ConstraintLayout$2$1;
import com.me.aichat.ui.settings.kit.AlarmNextViewCardKt$AlarmNextView$lambda$16$$inlined$ConstraintLayout$2$1;
import com.me.aichat.ui.start.guide.fragment.GuideViewKt$GuideView$lambda$17$lambda$16$$inlined$ConstraintLayout$12$1;
import com.me.aichat.ui.start.guide.fragment.GuideViewKt$GuideView$lambda$17$lambda$16$$inlined$ConstraintLayout$2$1;
import com.me.aichat.ui.start.guide.fragment.GuideViewKt$GuideView$lambda$17$lambda$16$$inlined$ConstraintLayout$7$1;
import com.me.aichat.ui.subscription.kt.RetentionDialogKt$RetentionView$$inlined$ConstraintLayout$2$1;
import com.me.aichat.ui.subscription.kt.SubViewKt$EquityCard$$inlined$ConstraintLayout$2$1;

import java.util.LinkedHashMap;
import java.util.List;

public final class ConstraintLayoutMeasurePolicy implements d_2 {
    /**
     * Values 0 to 11 each select one placement class; every other value, negative ones included,
     * falls to the default branch.
     */
    public final int index;
    /**
     * Read at the start of every measure pass and never written here; the value read is discarded.
     */
    public final MutableState trackerState;
    public final return__2 ruleSet;
    public final super__2 measurer;
    /**
     * Read just before each result is built; like trackerState, its value is unused and only the
     * read itself matters.
     */
    public final MutableState pendingState;

    public ConstraintLayoutMeasurePolicy(MutableState trackerState, return__2 ruleSet, super__2 measurer, MutableState pendingState, int index) {
        this.index = index;
        this.trackerState = trackerState;
        this.ruleSet = ruleSet;
        this.measurer = measurer;
        this.pendingState = pendingState;
    }

    @Override
    public final e_2 for__3(f_2 measureScope, List list, long j) {
        int i3 = this.index;
        // Created empty on each call and shared: else__3 and the placement object receive the same
        // instance, so anything stored in it while measuring is visible at placement.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // Compose records this state read, so a change to trackerState invalidates and reruns the
        // measurement even though the value is thrown away.
        this.trackerState.getValue();
        // Packed size: width in the high 32 bits, height in the low 32 bits
        long size = this.ruleSet.else__3(j, measureScope.getLayoutDirection(), this.measurer, list, linkedHashMap, 257);
        // All branches are identical except for the placement class constructed; each reads
        // pendingState, then unpacks size into width and height.
        switch (i3) {
            case 0:
                this.pendingState.getValue();
                // Example: if size is (300L << 32) | 200, size >> 32 gives width 300 and masking
                // with 4294967295L keeps the low word, height 200.
                return f_2.super__3(measureScope, (int) (size >> 32), (int) (4294967295L & size), new AlarmSettingKitKt$AlarmSettingKitView$$inlined$ConstraintLayout$2$1(this.ruleSet, list, linkedHashMap));
            case 1:
                this.pendingState.getValue();
                return f_2.super__3(measureScope, (int) (size >> 32), (int) (4294967295L & size), new AlarmSettingKitKt$Title$$inlined$ConstraintLayout$2$1(this.ruleSet, list, linkedHashMap));
            case 2:
                this.pendingState.getValue();
                return f_2.super__3(measureScope, (int) (size >> 32), (int) (4294967295L & size), new AlarmDialogViewKt$AlarmDialogView$$inlined$ConstraintLayout$2$1(this.ruleSet, list, linkedHashMap));
            case 3:
                this.pendingState.getValue();
                return f_2.super__3(measureScope, (int) (size >> 32), (int) (4294967295L & size), new ModelTextChatActivity$ChildTitle$lambda$5$$inlined$ConstraintLayout$2$1(this.ruleSet, list, linkedHashMap));
            case 4:
                this.pendingState.getValue();
                return f_2.super__3(measureScope, (int) (size >> 32), (int) (4294967295L & size), new RoleEmptyViewKt$RoleEmptyView$$inlined$ConstraintLayout$2$1(this.ruleSet, list, linkedHashMap));
            case 5:
                this.pendingState.getValue();
                return f_2.super__3(measureScope, (int) (size >> 32), (int) (4294967295L & size), new AlarmLureCardKt$AlarmLureCard$$inlined$ConstraintLayout$2$1(this.ruleSet, list, linkedHashMap));
            case 6:
                this.pendingState.getValue();
                return f_2.super__3(measureScope, (int) (size >> 32), (int) (4294967295L & size), new AlarmNextViewCardKt$AlarmNextView$$inlined$ConstraintLayout$2$1(this.ruleSet, list, linkedHashMap));
            case 7:
                this.pendingState.getValue();
                return f_2.super__3(measureScope, (int) (size >> 32), (int) (4294967295L & size), new AlarmNextViewCardKt$AlarmNextView$lambda$16$$inlined$ConstraintLayout$2$1(this.ruleSet, list, linkedHashMap));
            case 8:
                this.pendingState.getValue();
                return f_2.super__3(measureScope, (int) (size >> 32), (int) (4294967295L & size), new GuideViewKt$GuideView$lambda$17$lambda$16$$inlined$ConstraintLayout$12$1(this.ruleSet, list, linkedHashMap));
            case 9:
                this.pendingState.getValue();
                return f_2.super__3(measureScope, (int) (size >> 32), (int) (4294967295L & size), new GuideViewKt$GuideView$lambda$17$lambda$16$$inlined$ConstraintLayout$2$1(this.ruleSet, list, linkedHashMap));
            case 10:
                this.pendingState.getValue();
                return f_2.super__3(measureScope, (int) (size >> 32), (int) (4294967295L & size), new GuideViewKt$GuideView$lambda$17$lambda$16$$inlined$ConstraintLayout$7$1(this.ruleSet, list, linkedHashMap));
            case 11:
                this.pendingState.getValue();
                return f_2.super__3(measureScope, (int) (size >> 32), (int) (4294967295L & size), new RetentionDialogKt$RetentionView$$inlined$ConstraintLayout$2$1(this.ruleSet, list, linkedHashMap));
            // Reached for index 12 and for any value outside 0 to 11.
            default:
                this.pendingState.getValue();
                return f_2.super__3(measureScope, (int) (size >> 32), (int) (4294967295L & size), new SubViewKt$EquityCard$$inlined$ConstraintLayout$2$1(this.ruleSet, list, linkedHashMap));
        }
    }
}
