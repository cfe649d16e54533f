package net.ralterio.kit.bean.event

/** Posted (EventBus and RxStickyBus) when a user has signed in. */
class LoginEvent
