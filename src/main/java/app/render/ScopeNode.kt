package app.render

/**
 * A live node of the scope tree: its parent, its spec and one child node per child spec.
 */
class ScopeNode(
    var parent: ScopeNode?,
    val spec: ContentSlotLambda,
) {
    /**
     * Children are built eagerly with this as their parent, so the whole subtree exists once the
     * root is constructed.
     */
    val children: MutableList<ScopeNode> = spec.childSpecs.map { ScopeNode(this, it) }.toMutableList()

    /** This node followed by every node below it, depth first. */
    val sequence: Sequence<ScopeNode> = kotlin.sequences.sequence {
        yield(this@ScopeNode)
        // flatMap collects every descendant before the first one is yielded.
        for (node in children.flatMap { it.sequence }) {
            yield(node)
        }
    }

    /** Rebuilds the spec with the current specs of the child nodes. */
    fun toSpec(): ContentSlotLambda = ContentSlotLambda(
        spec.name,
        spec.id,
        spec.data,
        spec.value,
        children.map { it.toSpec() },
        spec.extra,
    )

    /**
     * A node whose parent is null is its own root.
     */
    val root: ScopeNode get() = parent?.root ?: this
}
