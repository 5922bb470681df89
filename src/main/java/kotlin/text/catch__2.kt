@file:JvmName("AppRegexSplitKt")

package kotlin.text


/**
 * Emits the parts of [input] between the matches of [regex]; with a positive [limit]
 * at most [limit] parts are emitted, the last one holding the rest of the input.
 */
suspend fun SequenceScope<String>.catch__2(regex: Regex, input: CharSequence, limit: Int) { val matcher = regex.toPattern().matcher(input)
    // A limit of 1, or no match at all, emits the whole input as its only part.
    if (limit == 1 || !matcher.find()) {
        yield(input.toString())
        return
    }
    var start = 0
    var nextStart = matcher.start()
    var count = 0

    while(true) {
        yield(input.substring(start, nextStart))

        start = matcher.end()
        // Zero or negative limits never equal count, so every match splits.
        count++

        if(count == limit - 1 || !matcher.find()) {
            yield(input.substring(start, input.length))
            return
        }

        nextStart = matcher.start()
    } }
