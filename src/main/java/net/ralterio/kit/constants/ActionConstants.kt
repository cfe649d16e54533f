package net.ralterio.kit.constants

/** Broadcast actions between the shelf, the download of an update and the home screen. */
object ActionConstants {
    const val ACTION_SHELF_REFRESH = "net.ralterio.kit.action.SHELF_REFRESH"
    const val ACTION_SHELF_UPDATE = "net.ralterio.kit.action.SHELF_UPDATE"
    const val ACTION_SHELF_CHANGED = "net.ralterio.kit.action.SHELF_CHANGED"
    const val ACTION_DOWNLOAD_APK = "net.ralterio.kit.action.DOWNLOAD_APK"
}
