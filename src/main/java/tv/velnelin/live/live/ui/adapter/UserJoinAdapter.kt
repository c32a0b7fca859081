package tv.velnelin.live.live.ui.adapter

/** The room-entry name list adapter (the chat view's "user joined" rows). */
typealias UserJoinAdapter = app.live.adapter2.NobleNameAdapter
