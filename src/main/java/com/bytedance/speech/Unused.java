/*
 * Empty final class with no members beyond its implicit constructor.
 */
package com.bytedance.speech;

public final class Unused {

}
