package app.blur;

import androidx.compose.runtime.MutableState;

import androidx.compose.foundation.MutatorMutex;

/**
 * Pairs a MutatorMutex with a state created from the initial flag.
 */
public final class Controller {
   public final MutatorMutex lock = new MutatorMutex();
   public final MutableState state;

   public Controller(boolean initialValue) {
      super();
      this.state = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(initialValue, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
   }
}
