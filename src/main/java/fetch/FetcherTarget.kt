package fetch

/** A fetcher found through a service loader. */
interface FetcherTarget
