package tv.velnelin.live.live.ui.view

/** What a tap on the gift-buff props view asks for: use the props owned, or get more. */
enum class PropsActionType {
    USE,
    GET
}
