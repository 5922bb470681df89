package androidx.compose.runtime;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The two Compose-runtime helpers that compiler-generated code calls but whose real names can't be
 * written in source: {@code Updater.set} (a value-class member, JVM name {@code set-impl}) and the
 * {@code @PublishedApi internal} {@code updateChangedFlags}. Each does exactly what the runtime's does.
 */
public final class switch__2 {
    private switch__2() {
    }

    /** {@code Updater<T>(composer).set(value, block)}: applies block to the node when value changed. */
    public static <T, V> void abstract__3(Composer composer, V value, Function2<? super T, ? super V, Unit> block) {
        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    /** {@code updateChangedFlags(flags)}: the $changed flags a restart lambda passes on. */
    public static int protected__3(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** The same, for the Kotlin callers that name it (the runtime's own is internal to Kotlin). */
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
