package app.ui2

import app.proxy.StringDecoder
import app.text.AnnotatedText
import app.text.AnnotatedTextBuilder
import app.text.LazyInitializer2
import app.text.StyleSpan
import app.text.style.LazyInitializer
import java.util.regex.Pattern

object AnnotatedStringParser {
  @JvmField
  val tagPattern: Pattern = Pattern.compile(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

  /**
   * Parses a string in which matches of [tagPattern] mark text to style and returns an AnnotatedText.
   * Text outside the matches is copied as it is; each character of a match's first group
   * (or, failing that, its second group) gets its own styled span.
   *
   * @param baseColor The color applied to the styled characters.
   * @param styledText The input string.
   * @return The parsed AnnotatedText.
   */
  @JvmStatic
  fun parseStyledText(
    baseColor: Long,
    styledText: String,
  ): AnnotatedText {
    val matcher = tagPattern.matcher(styledText)
    var lastIndex = 0
    var plainText: String? = null
    var content: String? = null

    var builder = AnnotatedTextBuilder()
    var builderBuffer = builder.text

    while (matcher.find()) {
      plainText = styledText.substring(lastIndex, matcher.start())
      builderBuffer.append(plainText)

      content = matcher.group(1) ?: matcher.group(2) ?: ""

      for (ch in content) {
        // Only the color and the style flag are set; everything else keeps its default.
        var span =
          StyleSpan(
            LazyInitializer2(color = baseColor, fontStyle = LazyInitializer(1)),
            builderBuffer.length,
          )
        builder.spanStack.add(span)
        builder.spans.add(span)
        var spanIndex = builder.spanStack.size - 1

        try {
          builderBuffer.append(ch)
        } finally {
          builder.pop(spanIndex)
        }
      }

      lastIndex = matcher.end()
    }

    if (lastIndex < styledText.length) {
      builderBuffer.append(styledText.substring(lastIndex))
    }

    return builder.build()
  }
}
