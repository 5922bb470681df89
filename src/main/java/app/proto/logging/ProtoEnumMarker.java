/*
 * Empty implementation of the protobuf v_2 interface that declares no members of its own.
 */
package app.proto.logging;

import com.google.protobuf.v_2;

public final class ProtoEnumMarker implements v_2 {}
