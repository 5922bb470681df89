/*
 * Starts drag gesture detection for a pointer-input modifier. Each invocation builds a fresh
 * DragCallbacks bundle and hands it to DragGestures.detect. DragDeltaHandler and SnapBackAction in
 * that bundle share the same OffsetAnimatable, animation spec, coroutine scope and state.
 * DragDeltaHandler also gets the current PointerInputScope, and SnapBackAction also gets slop and
 * scale. The handler stays suspended for as long as detect does.
 */
package animation;

import androidx.compose.runtime.l_2;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.chat.ui.MultiCaseAction;
import kotlin.coroutines.Continuation;
import app.gesture.DragCallbacks;
import app.gesture.DragDefaults;
import app.gesture.DragGestures;
import app.gesture.DragMode;
import app.offset.OffsetAnimatable;

public final class PointerEventHandler implements PointerInputEventHandler {
    public final androidx.compose.animation.core.try__2 animationSpec;
    public final kotlinx.coroutines.CoroutineScope dispatcher;
    public final OffsetAnimatable owner;
    public final float scale;
    public final l_2 state;
    public final float slop;

    public PointerEventHandler(OffsetAnimatable owner, float slop, androidx.compose.animation.core.try__2 animationSpec, float scale, kotlinx.coroutines.CoroutineScope dispatcher, l_2 state) {
        this.owner = owner;
        this.slop = slop;
        this.animationSpec = animationSpec;
        this.scale = scale;
        this.dispatcher = dispatcher;
        this.state = state;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        // read only for its side effect of initializing the defaults class
        float threshold = DragDefaults.threshold;
        // The first callback is a MultiCaseAction built with case 13. The null fills the last
        // DragCallbacks argument.
        Object result = DragGestures.detect(scope, new DragCallbacks(new MultiCaseAction(13), new DragDeltaHandler(this.owner, this.animationSpec, this.dispatcher, this.state, scope), new SnapBackAction(this.owner, this.slop, this.animationSpec, this.scale, this.dispatcher, this.state), DragMode.standard, null), continuation);
        // If detect suspends, the COROUTINE_SUSPENDED marker is passed up unchanged so the caller
        // resumes later. Any other result is replaced by Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
