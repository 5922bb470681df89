package app.chat

/**
 * The `function_call` object of a chat request and of its messages. The app never sets one (the
 * field stays null and Gson leaves it out), so it has no members.
 */
class FunctionCall
