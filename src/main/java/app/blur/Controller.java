package app.blur;

import androidx.compose.runtime.n_2;

import app.core.sync.SerialLock;

/**
 * Pairs a SerialLock with a state created from the initial flag.
 */
public final class Controller {
   public final SerialLock lock = new SerialLock();
   public final n_2 state;

   public Controller(boolean initialValue) {
      super();
      this.state = androidx.compose.runtime.switch__2.throws__3(initialValue);
   }
}
