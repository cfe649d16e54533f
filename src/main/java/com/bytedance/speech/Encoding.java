/*
 * Names three text encodings as selector values: UTF-8, ASCII and Base64.
 */
package com.bytedance.speech;

public enum Encoding {
    Utf8,
    Ascii,
    Base64
}
