/*
 * Wraps an InputRouter built from the platform object given to the constructor. dispatch forwards
 * the state source and both callbacks to router.route unchanged and in the same order, so all
 * routing logic lives in the router. The constructor also copies seven Phase constants into
 * fields.
 */
package app.ui.node;

import app.ui.input.InputRouter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InputDispatcher {
    public final InputRouter router;
    /**
     * These Phase fields are set once in the constructor and are not read anywhere else in this
     * class.
     */
    public final Phase volatilePhase;
    public final Phase interfacePhase;
    public final Phase protectedPhase;
    public final Phase privatePhase;
    public final Phase abstractPhase;
    public final Phase continuePhase;
    public final Phase strictfpPhase;

    public InputDispatcher(final androidx.compose.ui.platform.final__2 platform) {
        this.router = new InputRouter(platform);
        this.volatilePhase = Phase.VOLATILE;
        this.interfacePhase = Phase.INTERFACE;
        this.protectedPhase = Phase.PROTECTED;
        this.privatePhase = Phase.PRIVATE;
        this.abstractPhase = Phase.ABSTRACT;
        this.continuePhase = Phase.CONTINUE;
        this.strictfpPhase = Phase.STRICTFP;
    }

    public final void dispatch(final StateSource stateSource, final Function1 function1, final Function0 function2) {
        this.router.route(stateSource, function1, function2);
    }
}
