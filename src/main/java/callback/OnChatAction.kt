package callback

/**
 * Click callback of the live chat list: a chat row reports what the user tapped (a ChatAction, or
 * an event such as OpenUserInfoEvent) by invoking it with that object.
 */
typealias OnChatAction = callbacks.OneArgFunction
