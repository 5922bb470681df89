/*
 * Holds the composable bodies of several screens behind one two-argument function of a Composer
 * and a change mask. The kind field, fixed at construction, chooses one of eight bodies, and
 * target is cast to the type that body expects, such as a dialog fragment, an activity, a fragment
 * or a list item. Each body first applies the same skip test. When it cannot skip, it hands the
 * composer to a screen-level composable built from target's state or view models. Every path
 * returns Unit.INSTANCE.
 */
package app.ui;

import alarm.ui.AlarmToolbars;
import alarm.ui.MenuAction;
import alarm.ui.ModelListFragment;

import androidx.compose.foundation.layout.K_2;
import androidx.compose.foundation.native__2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.room.private__2;

import animation.LayoutComposablesKt;

import app.ads.AdTypeFallback;
import app.common.CursorUtil;
import app.compose.state.FlaggedItem;
import app.core.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import app.dispatch.ComposeDispatcher;
import app.dispatch.Dispatchers;
import app.graphics.Alpha;
import app.graphics.ColorUtils;
import app.history.ComposeHelpersKt;
import app.image.ViewModelDelegate;
import app.input.ViewFinder;
import app.unit.Dimension;

import com.me.aichat.base.chat.BaseChatActivity;
import com.me.aichat.ui.detail.RoleDetailAction;
import com.me.aichat.ui.history.HistoryFragment;
import com.me.aichat.ui.history.HistoryViewModel;
import com.me.aichat.ui.main.MainActivity;
import com.me.aichat.ui.main.MainViewModel;
import com.me.aichat.ui.role.RoleFragment;
import com.me.aichat.ui.role.RoleViewModel;
import com.me.aichat.ui.start.guide.fragment.GuideFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Composable content of several screens; {@code kind} selects the body and the type of {@code target}. */
public final class ScreenContent implements Function2 {
    /**
     * Chooses the body in invoke: 0 to 7 each have their own case, and any other value falls to
     * the guide screen.
     */
    public final int kind;
    /**
     * Its runtime type must match kind, for example a ModelListFragment for kind 1 or a
     * MainActivity for kind 6. A mismatch throws ClassCastException only once a body is not
     * skipped.
     */
    public final Object target;

    public ScreenContent(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    Composer composerImpl;
                    // skip when nothing changed and the composer may skip
                    if ((((Number) o1).intValue() & 0xb) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        ((ComposeDialogFragment) this.target).bindContent(composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) o;
                    Composer composerImpl;
                    // The mask keeps bits 0, 1 and 3 of the change flags. With o1 = 2 the result
                    // is 2, so skipping is checked; with o1 = 3 the result is 3, so the body runs.
                    if ((((Number) o1).intValue() & 0xb) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        // The three MenuAction values share this fragment and differ only in the
                        // numbers 2, 3 and 4.
                        ModelListFragment fragment = (ModelListFragment) this.target;
                        AlarmToolbars.showAlarmToolbar(new MenuAction(fragment, 2), new MenuAction(fragment, 3),
                                new MenuAction(fragment, 4), composer, 6);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // BaseChatActivity renders its own content; only the composer and the flag 8
                    // are passed to it.
                    Composer composer = (Composer) o;
                    Composer composerImpl;
                    if ((((Number) o1).intValue() & 0xb) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        ((BaseChatActivity) this.target).renderContent(composer, 8);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) o;
                    Composer composerImpl;
                    if ((((Number) o1).intValue() & 0xb) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        // Shows the item's source as a remote image. The modifier is built by
                        // styling Modifier.Companion with AdTypeFallback.INSTANCE, then passing
                        // the result with 56 through K_2.final__3.
                        FlaggedItem item = (FlaggedItem) this.target;
                        Modifier modifier = K_2.final__3(
                                CursorUtil.withStyle(Modifier.Companion, AdTypeFallback.INSTANCE), 56);
                        // The image is given Dispatchers.DEFAULT. The two null arguments and the
                        // flags 384 and 24 are passed unchanged on every run.
                        ComposeDispatcher dispatcher = Dispatchers.DEFAULT;
                        LayoutComposablesKt.RemoteImageContent(item.source, modifier, dispatcher, null, null, composer,
                                384, 24);
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Composer composer = (Composer) o;
                    Composer composerImpl;
                    if ((((Number) o1).intValue() & 0xb) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        // The target serves as the action for AboutSection. Its modifier is
                        // K_2.goto__3 applied with 94, then passed through padded with 4.0F.
                        com.me.aichat.ui.detail.DetailScreenKt.AboutSection(
                                ComposedModifierKt.padded(K_2.goto__3(Modifier.Companion, 94), 4.0F),
                                (RoleDetailAction) this.target, composer, 6);
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Composer composer = (Composer) o;
                    Composer composerImpl;
                    if ((((Number) o1).intValue() & 0xb) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        // The view model is read through the fragment's delegate on each
                        // non-skipped run, so this object never holds it. The modifier comes from
                        // native__2.case__2 with a fixed color and ColorUtils.DEFAULT_SHAPE.
                        ComposeHelpersKt.HistoryContent(native__2.case__2(Modifier.Companion,
                                ColorUtils.color(4294704123L), ColorUtils.DEFAULT_SHAPE),
                                (HistoryViewModel) ((HistoryFragment) this.target).viewModelDelegate.getValue(),
                                composer, 70);
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    Composer composer = (Composer) o;
                    Composer composerImpl;
                    if ((((Number) o1).intValue() & 0xb) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        Modifier.Companion companion = Modifier.Companion;
                        MainActivity activity = (MainActivity) this.target;
                        // Reads the tab list from the main view model's lazy holder. The view
                        // model is fetched from mainViewModelProvider three times in this body,
                        // each time through getValue.
                        List tabs = (List) ((MainViewModel) activity.mainViewModelProvider.getValue()).tabsLazy.getValue();
                        // Reading MutableState values during composition makes this body recompose
                        // when the dimension or the last-refresh state changes.
                        float dimension = ((Dimension) ((MutableState) activity.dimensionState).getValue()).value;
                        ViewModelDelegate mainViewModelProvider = activity.mainViewModelProvider;
                        CursorUtil.MainContent(companion, tabs, dimension,
                                ((Alpha) ((MutableState) ((MainViewModel) mainViewModelProvider.getValue()).lastRefreshState)
                                        .getValue()).value,
                                ((MainViewModel) mainViewModelProvider.getValue()).tabClickHandler, composer, 70);
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    Composer composer = (Composer) o;
                    Composer composerImpl;
                    if ((((Number) o1).intValue() & 0xb) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        // As in the history case, the role view model is taken from the fragment's
                        // delegate at call time rather than stored here.
                        com.me.aichat.ui.role.RoleScreenKt.RoleScreen(
                                (RoleViewModel) ((RoleFragment) this.target).viewModel.getValue(), composer, 70);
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
                        // Any kind other than 0 to 7 lands here, so target must then be a
                        // GuideFragment. The fragment is wrapped with the number 25 in a
                        // private__2, which is passed to ViewFinder.GuideScreen.
                        ViewFinder.GuideScreen(new private__2((GuideFragment) this.target, 25), composer, 6);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
