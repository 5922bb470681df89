/*
 * Declares an empty final class that implements the protobuf interface v_2.
 */
package app.firestore;

import com.google.protobuf.v_2;

public final class EnumVerifier implements v_2 {
}
