package backend

import com.google.firebase.encoders.DataEncoder

/** CctTransportBackend's (library-internal) fields the merged TaskDispatcher reads: request encoder and read timeout. */
class TransportBackend(@JvmField val encoder: DataEncoder, @JvmField val readTimeout: Int)
