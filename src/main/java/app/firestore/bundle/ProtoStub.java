/*
 * Empty implementation of v_2 that declares no members of its own.
 */
package app.firestore.bundle;

import com.google.protobuf.v_2;

public final class ProtoStub implements v_2 {
}
