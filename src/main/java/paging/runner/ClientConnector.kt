package paging.runner

/** The connection a [paging.ClientWrapper] is built around. */
class ClientConnector
