package functions

/**
 * A function of three arguments, as the Compose content lambdas are called: the second
 * argument (the Composer) may be null.
 */
interface TriFunction<in A, in B, in C, out R> : (A, B?, C) -> R
