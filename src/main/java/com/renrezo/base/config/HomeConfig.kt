package com.renrezo.base.config

/** Whether a book can be pinned to the top of the shelf (the pin is kept in PreferencesKey.bookshelfTopBook). */
fun isBookTopEnabled(): Boolean = true

/** Whether the home screen registers for push (banner pushes included). */
fun isPushEnabled(): Boolean = true
