package lifecycle;

import androidx.compose.runtime.y_2;

import app.coroutines.context.Continuation2;

import kotlin.Unit;
import kotlinx.coroutines.flow.break__2;

public final class StateCollector implements break__2 {

    public final y_2 state;

    public StateCollector(y_2 state, int mode){
        this.mode = mode;
        this.state = state;
    }

    /**
     * Every mode writes each emitted value into the state and completes at once with Unit.
     */
    @Override
        public final Object emit(Object value, Continuation2 $completion) {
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
