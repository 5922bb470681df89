package app.blur

internal class BlurSuspendLambda(
    val blurState: BlurState,
    val radius: Float
) {
    suspend fun blur() {
        // ScriptIntrinsicBlur accepts radii up to 25
        val coercedRadius = radius.coerceAtMost(25f)
        
        if (blurState.released) return

        val script = blurState.script
        script.setRadius(coercedRadius)

        val output = blurState.output
        script.forEach(output)

        // Skip the copy if released while blurring
        if (blurState.released) return

        output.copyTo(blurState.destination)
    }
}
