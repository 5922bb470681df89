package settings

/** The settings as TextChatViewModel is given them; the view model reads nothing from them. */
class SettingsRepository
