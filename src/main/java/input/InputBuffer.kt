package input

/** Buffer a sample is read into; [flags] tell about the sample (4: end of stream). */
open class InputBuffer {
    @JvmField
    var flags: Int = 0
}
