package mediacodec

/** A configured and started media codec that a renderer feeds. */
interface CodecAdapter
