/*
 * Empty final class whose only content is implementing com.google.protobuf.v_2.
 */
package app.cache;

public final class ProtoMarker implements com.google.protobuf.v_2
{
}
