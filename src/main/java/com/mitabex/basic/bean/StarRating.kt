/*
 * Holds a rating's star value and count; either may be null.
 */
package com.mitabex.basic.bean

import java.io.Serializable

data class StarRating(val count: Int?, val star: Int?) : Serializable
