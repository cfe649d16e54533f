/*
 * Checked exception with no message, built only through the default constructor.
 */
package com.bytedance.speech;

public final class UnknownException extends Exception {
}
