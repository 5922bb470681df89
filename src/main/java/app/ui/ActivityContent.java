/*
 * Supplies the composable body for a BaseComposeActivity as a two-argument function of a Composer
 * and a change mask. An instance with kind 0 calls activity.setContent with a fill modifier. Any
 * other kind calls CursorUtil.Host with a composable lambda that wraps a new kind-0 instance for
 * the same activity, so the outer body nests the inner one. Both bodies return Unit.INSTANCE and
 * skip their work when the composer allows it.
 */
package app.ui;

import app.common.CursorUtil;
import app.lambda.ComposableLambdaFactory;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.K_2;
import androidx.compose.runtime.Composer;

import com.me.aichat.base.BaseComposeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Composable content of a {@link BaseComposeActivity}; {@code kind} selects the body. */
public final class ActivityContent implements Function2 {
    /**
     * Picks the body: 0 gives the setContent body, and every other value gives the Host wrapper.
     */
    public final int kind;
    public final BaseComposeActivity activity;

    public ActivityContent(BaseComposeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    Composer composerImpl;
                    // skip when nothing changed and the composer may skip
                    if ((((Number) o1).intValue() & 0xb) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        FillElement modifier = K_2.new__3;
                        activity.setContent(modifier, composer, 70);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) o;
                    Composer composerImpl;
                    if ((((Number) o1).intValue() & 0xb) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        // The wrapper and the nested kind-0 instance share one activity reference,
                        // and the same fixed key -1531073062 is passed to composableLambda on
                        // every call.
                        CursorUtil.Host(ComposableLambdaFactory.composableLambda(-1531073062,
                                new ActivityContent(activity, 0), composer), composer, 6);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
