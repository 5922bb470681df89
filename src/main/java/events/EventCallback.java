package events;

import java.io.Serializable;

/** Receives events by type, with the value (or error) that goes with them. */
public interface EventCallback {

  void onEvent(int type, Serializable data);
}
