/*
 * Pairs two money amounts as strings: the amount needed and the total.
 */
package com.mitabex.basic.model

data class Tip(val need_money: String, val total_money: String)
