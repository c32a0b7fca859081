package tv.velnelin.live.me.repo

/**
 * Reply data of a feedback submission. Nothing in it is read; the call only needs to succeed.
 */
class FeedbackResponse
