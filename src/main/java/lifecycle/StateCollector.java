/*
 * Flow collector that writes each emitted value into a Compose MutableState and returns
 * Unit.INSTANCE straight away, so emit never suspends. Both branches of the mode switch do the
 * same write, so mode does not change the outcome.
 */
package lifecycle;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;

public final class StateCollector implements FlowCollector {

    public final MutableState state;

    public StateCollector(MutableState state, int mode){
        this.mode = mode;
        this.state = state;
    }

    @Override
        public final Object emit(Object value, Continuation $completion) {
        switch (mode){
            case 0:{
                this.state.setValue(value);
                return Unit.INSTANCE;
            }
            default:{
                this.state.setValue(value);
                return Unit.INSTANCE;
            }
        }

    }

    public final int mode;
}
