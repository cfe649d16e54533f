/*
 * Declares an empty singleton object with no members or state.
 */
package com.calmeno.novel.ui

object BiPrivateCollect
