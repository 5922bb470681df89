package keywords

/** The language screen's intents (LanguageViewModel's intent type): [Empty] or a [LanguageItem] choice. */
abstract class Constant
