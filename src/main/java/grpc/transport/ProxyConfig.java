/*
 * Mutable holder for the target and proxy addresses plus the proxy username and password.
 */
package grpc.transport;

import java.net.InetSocketAddress;

public final class ProxyConfig {
 public InetSocketAddress targetAddress;

 public InetSocketAddress proxyAddress;

 public String username;
 public String password;
}
