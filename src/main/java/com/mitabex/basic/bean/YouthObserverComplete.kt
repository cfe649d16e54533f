/*
 * Named no-argument callback type, run when a request stream ends.
 */
package com.mitabex.basic.bean

interface YouthObserverComplete : () -> Unit
