package com.mitabex.basic.model

/**
 * Red packet payment account configuration
 */
data class RedPacketPayType(
    /** Account */
    val account: String?,
    /** Avatar */
    val avatar: String?,
    /** Nickname */
    val nickname: String?,
    /** Binding status: 2 = bound */
    val status: Int?,
    /** User name */
    val username: String?,
    /** Notice text */
    val notice: String?,
    /** Right-side icon */
    val rightIcon: String?,
    /** Modification flag: 1 = modification allowed */
    val is_modify: Int?,
    /** Next editable date */
    val edit_next_date: String?
) {
    /**
     * Display name: prefer user name, fall back to nickname
     */
    fun getName(): String {
        // Empty strings count as missing, so a blank user name falls back to nickname; never
        // returns null.
        return when {
            !username.isNullOrEmpty() -> username
            !nickname.isNullOrEmpty() -> nickname
            else -> ""
        }
    }

    /**
     * Only status 2 counts as bound; null or any other value means unbound.
     */
    fun isBindPay(): Boolean = status == 2

    /**
     * Whether modification is allowed
     */
    fun isModify(): Boolean = is_modify == 1
}
