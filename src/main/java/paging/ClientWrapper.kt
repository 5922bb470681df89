package paging

import paging.runner.ClientConnector

/** Wraps a [ClientConnector]. */
class ClientWrapper(val connector: ClientConnector)
