/*
 * Holds the state of an editable text field. Its pieces are the owning J_2, a scope and a view, an
 * EditProcessor seeded with empty text and a zero selection, and many snapshot-backed values.
 * Those values are flags, a FloatState, a nullable h0_2, a HandleState and two TextRange values,
 * which composition can observe and the accessors read. Each MutableState uses structural
 * equality, so writing a value equal to the current one does not count as a change. A few plain
 * fields (the input session, annotated text, coordinates, a callback and a long) are not
 * snapshot-backed, so changing them triggers nothing.
 */
package androidx.compose.foundation.text;

import androidx.compose.runtime.B_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.switch__2;
import androidx.compose.ui.platform.o0_2;

import editing.EditProcessor;
import editing.EditingBuffer;
import editing.TextFieldValue;
import editing.TextInputSession;

import graphics.Alpha;
import graphics.Alphas;
import graphics.ColorDefaults;

import app.dispatch.IntSize;

import textlayout.AnnotatedText;
import textlayout.AnnotatedTexts;
import textlayout.TextRange;

import unit.FloatState;

import kotlin.jvm.functions.Function1;

public final class v_2 {
    public TextInputSession case__2;
    public AnnotatedText catch__3;
    /**
     * Coordinates set elsewhere; new__3 hands them out only while they are attached.
     */
    public IntSize this__3;
    public J_2 if__4;
    public final B_2 for__3;
    public final o0_2 new__3;
    public final EditProcessor try__3;
    public final MutableState else__3;
    public final MutableState goto__3;
    public final MutableState break__3;
    public final MutableState class__2;
    public final MutableState const__3;
    public final MutableState final__3;
    public final MutableState super__3;
    public final MutableState throw__3;
    /**
     * Plain boolean starting true; being outside snapshot state, its changes are not observed.
     */
    public boolean while__3;
    public final MutableState import__3;
    public final androidx.work.impl.model.throws__2 native__3;
    public final MutableState public__3;
    public final MutableState return__3;
    public Function1 static__3;
    public final synchronized__2 switch__3;
    public final synchronized__2 throws__3;
    public final Alpha default__3;
    /**
     * Starts at ColorDefaults.DEFAULT and, as a plain field, is not observed either.
     */
    public long extends__3;
    public final MutableState finally__3;
    public final MutableState package__3;

    public v_2(J_2 textFieldState, B_2 scope, o0_2 view) {
        this.if__4 = textFieldState;
        this.for__3 = scope;
        this.new__3 = view;
        // The value and the buffer both start from the empty text, and the buffer takes its
        // selection from the value, so the two start in agreement.
        EditProcessor processor = new EditProcessor();
        TextFieldValue value = new TextFieldValue(AnnotatedTexts.EMPTY, TextRange.ZERO, null);
        processor.value = value;
        processor.buffer = new EditingBuffer(AnnotatedTexts.EMPTY, value.selection);
        this.try__3 = processor;
        Boolean falseValue = Boolean.FALSE;
        // Backs for__3 and starts false.
        this.else__3 = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(falseValue, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.goto__3 = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new FloatState(0), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        // Starts null, so try__3 returns null until a value is written.
        this.break__3 = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        // Starts at HandleState.None; if__4 reads it.
        this.class__2 = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(HandleState.None, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.const__3 = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(falseValue, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.final__3 = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(falseValue, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.super__3 = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(falseValue, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.throw__3 = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(falseValue, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.while__3 = true;
        // The only flag that starts true.
        this.import__3 = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.TRUE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.native__3 = new androidx.work.impl.model.throws__2(view);
        this.public__3 = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(falseValue, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.return__3 = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(falseValue, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        // Initial callback taken from volatile__2.import__3 and replaceable, since the field is
        // not final.
        this.static__3 = volatile__2.import__3;
        this.switch__3 = new synchronized__2(this, 3);
        this.throws__3 = new synchronized__2(this, 2);
        this.default__3 = Alphas.create();
        this.extends__3 = ColorDefaults.DEFAULT;
        // Both ranges start at TextRange.ZERO; else__3 writes this one and case__2 writes
        // package__3.
        this.finally__3 = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new TextRange(TextRange.ZERO), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.package__3 = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new TextRange(TextRange.ZERO), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    /**
     * Wraps the packed range in a TextRange; with structural equality, writing a range equal to
     * the current one is not recorded as a change.
     */
    public final void case__2(long range) {
        ((MutableState) this.package__3).setValue(new TextRange(range));
    }

    public final void else__3(long range) {
        ((MutableState) this.finally__3).setValue(new TextRange(range));
    }

    public final boolean for__3() {
        return ((Boolean) ((MutableState) this.else__3).getValue()).booleanValue();
    }

    public final HandleState if__4() {
        return (HandleState) ((MutableState) this.class__2).getValue();
    }

    /**
     * Returns null both when no coordinates were set and when they are detached, so callers must
     * check before use.
     */
    public final IntSize new__3() {
        IntSize coordinates = this.this__3;
        if (coordinates == null || !coordinates.isAttached()) {
            return null;
        }
        return coordinates;
    }

    /**
     * Nullable result: null until something writes break__3.
     */
    public final h0_2 try__3() {
        return (h0_2) ((MutableState) this.break__3).getValue();
    }
}
