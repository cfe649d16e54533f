package net.ralterio.kit.bean

/**
 * Where a loaded chapter goes in the reader's page list: before the pages shown, in their place, or
 * after them.
 */
class ReadViewEnums {

    enum class PageIndex {
        previous, current, next
    }
}
