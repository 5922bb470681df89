package app.chat.session

/**
 * Records the chosen modelId and re-emits the items, so only that model is enabled.
 */
internal class SelectModelLambda(private val vm: ChatSession, private val modelId: Int) {
    suspend operator fun invoke() {
        vm.selectedId = modelId
        // When messages is null, selectedId is still updated but nothing is emitted.
        vm.emitMessages((vm.messages?.items?.map {
            it.copy(enabled = this.modelId == it.modelId)
        } ?: return))
    }
}
