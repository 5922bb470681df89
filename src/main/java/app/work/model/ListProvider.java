/*
 * Supplies a one-element list holding its DecoderFactory, which matches the shape of the factories
 * that ListDrainer invokes and flattens.
 */
package app.work.model;

import app.render2.DecoderFactory;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ListProvider implements Function0 {
    public final DecoderFactory factory;
    public final int kind;

    public ListProvider(DecoderFactory decoderFactory, int i) {
        this.kind = i;
        this.factory = decoderFactory;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        DecoderFactory decoderFactory = this.factory;
        // Both branches return the same one-element list, so kind has no effect on the result.
        switch (i) {
            case 0:
                return CollectionsKt.listOf(decoderFactory);
            default:
                return CollectionsKt.listOf(decoderFactory);
        }
    }
}
