/*
 * Implements v_2 with no members of its own.
 */
package proto;

import com.google.protobuf.v_2;

public final class EmptyVerifier implements v_2 {
}
