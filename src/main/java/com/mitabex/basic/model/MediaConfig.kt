/*
 * Declares an empty class with no fields, constructor parameters or methods.
 */
package com.mitabex.basic.model

class MediaConfig
