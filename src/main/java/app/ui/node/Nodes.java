/*
 * Singleton that holds fixed references, all assigned in its static block. synchronizedLayer comes
 * from NodeHolder.EMPTY, throwLayer from CompositionKey.THROW, and four fields from SetFunction
 * constants. The static getters return synchronizedLayer and the four SetFunction fields;
 * throwLayer is read only through the field itself.
 */
package app.ui.node;

public final class Nodes {
    public static final Nodes INSTANCE;
    public static final CompositionKey synchronizedLayer;
    public static final CompositionKey throwLayer;
    public static final SetFunction importLayer;
    public static final SetFunction nativeLayer;
    public static final SetFunction whileLayer;
    public static final SetFunction throwPhase;

    static {
        INSTANCE = new Nodes();
        synchronizedLayer = NodeHolder.EMPTY;
        throwLayer = CompositionKey.THROW;
        importLayer = SetFunction.IMPORT;
        nativeLayer = SetFunction.NATIVE;
        whileLayer = SetFunction.WHILE;
        throwPhase = SetFunction.THROW;
    }

    public static SetFunction getNativeLayer() {
        return Nodes.nativeLayer;
    }

    public static SetFunction getThrowPhase() {
        return Nodes.throwPhase;
    }

    public static CompositionKey getSynchronizedLayer() {
        return Nodes.synchronizedLayer;
    }

    public static SetFunction getWhileLayer() {
        return Nodes.whileLayer;
    }

    public static SetFunction getImportLayer() {
        return Nodes.importLayer;
    }
}
