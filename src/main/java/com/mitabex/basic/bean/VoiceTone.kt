/*
 * Holds a voice tone's key, display name and numeric tone, all nullable.
 */
package com.mitabex.basic.bean

data class VoiceTone(val key: String?, val name: String?, val voicetone: Int?)
