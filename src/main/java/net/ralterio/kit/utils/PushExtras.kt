package net.ralterio.kit.utils

/** Intent extra: the screen was opened from a push notification (the cover page then falls back to the splash when closed last). */
const val IS_FROM_PUSH = "is_from_push"
