/*
 * Classifies a path as a regular file, a directory or unknown.
 */
package com.bytedance.speech;

public enum FileType {
    Regular,
    Directory,
    Unknown
}
