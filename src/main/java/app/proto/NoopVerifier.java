/*
 * Declares an empty final class that implements v_2 and adds no members.
 */
package app.proto;

import com.google.protobuf.v_2;

public final class NoopVerifier implements v_2 {
}
