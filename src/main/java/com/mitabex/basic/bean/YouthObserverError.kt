/*
 * Named callback type that receives the failure reason of a failed request.
 */
package com.mitabex.basic.bean

interface YouthObserverError : (YouthResponseFailReason) -> Unit
