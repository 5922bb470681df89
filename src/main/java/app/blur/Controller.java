package app.blur;

import androidx.compose.runtime.MutableState;

import app.core.sync.SerialLock;

/**
 * Pairs a SerialLock with a state created from the initial flag.
 */
public final class Controller {
   public final SerialLock lock = new SerialLock();
   public final MutableState state;

   public Controller(boolean initialValue) {
      super();
      this.state = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(initialValue, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
   }
}
