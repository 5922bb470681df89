/*
 * Picker that forwards pick() to getDelegate() and calls it again on every pick, so a subclass may
 * change delegates between calls. Its final toString prints that delegate.
 */
package grpc.transport;

import app.host.ToStringSupport;
import app.session.CustomTabSession;

public abstract class ForwardingPicker extends Picker {
  public abstract Picker getDelegate();

  @Override
  public PickResult pick() {
    return getDelegate().pick();
  }

  @Override
  public final String toString() {
    CustomTabSession helper = ToStringSupport.toStringHelper(this);
    Object delegate = this.getDelegate();
    helper.putObject(delegate, "delegate");
    return helper.toString();
  }
}
