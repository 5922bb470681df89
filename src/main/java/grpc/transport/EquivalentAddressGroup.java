/*
 * Value type that bundles an address list, attributes and an optional load balancing config.
 * equals, hashCode and toString all work over those same three fields.
 */
package grpc.transport;

import app.host.Checks;
import com.google.common.base.Objects;
import app.host.ToStringSupport;
import app.session.CustomTabSession;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Group of equivalent addresses.
 */
public final class EquivalentAddressGroup {

  /**
   * An unmodifiable copy of the addresses.
   */
  public final List addresses;
  public final Attributes attributes;
  public final Object loadBalancingPolicyConfig;

  public EquivalentAddressGroup(List addresses, Attributes attributes, Object loadBalancingPolicyConfig) {
    Checks.checkNotNull(addresses, "addresses");
    // Copying before wrapping means later changes to the caller's list don't show through here.
    List immutableAddrs = new ArrayList(addresses);
    this.addresses = Collections.unmodifiableList(immutableAddrs);
    Checks.checkNotNull(attributes, "attributes");
    this.attributes = attributes;
    // The policy config is never checked and may be null; equals and hashCode both handle a null
    // value for it.
    this.loadBalancingPolicyConfig = loadBalancingPolicyConfig;
  }

  @Override
  public boolean equals(Object o) {
    // The instanceof test also rejects null, returning false.
    if (!(o instanceof EquivalentAddressGroup)) {
      return false;
    }
    EquivalentAddressGroup that = (EquivalentAddressGroup) o;
    // Lists compare element by element in order, so groups with addresses [a, b] and [b, a] are
    // unequal even when their attributes match.
    return Objects.equal(this.addresses, that.addresses)
        && Objects.equal(this.attributes, that.attributes)
        && Objects.equal(this.loadBalancingPolicyConfig, that.loadBalancingPolicyConfig);
  }

  @Override
  public int hashCode() {
    Object[] values = new Object[]{this.addresses, this.attributes, this.loadBalancingPolicyConfig};
    // Hashes the same three fields that equals compares, so equal groups get equal hash codes.
    return Arrays.hashCode(values);
  }

  @Override
  public String toString() {
    CustomTabSession helper = ToStringSupport.toStringHelper(this);
    Object addresses = this.addresses;
    helper.putObject(addresses, "addresses");
    Attributes attributes = this.attributes;
    helper.putObject(attributes, "attributes");
    Object policyConfig = this.loadBalancingPolicyConfig;
    helper.putObject(policyConfig, "loadBalancingPolicyConfig");
    return helper.toString();
  }
}
