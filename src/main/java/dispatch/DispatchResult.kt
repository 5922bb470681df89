package dispatch

/** The value that ComposeLambdaDispatcher's case 15 is handed (and drops): none of it is read. */
class DispatchResult
