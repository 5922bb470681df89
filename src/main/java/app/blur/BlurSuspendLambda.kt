package app.blur

internal class BlurSuspendLambda(
    val blurState: BlurState,
    val radius: Float
) {
    suspend fun blur() {
        // ScriptIntrinsicBlur accepts radii above 0 and up to 25
        val coercedRadius = radius.coerceIn(Float.MIN_VALUE, 25f)
        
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
