/*
 * Parcelable marker interface for items that adds no methods of its own.
 */
package com.bytedance.speech;

import android.os.Parcelable;

public interface ParcelableItem extends Parcelable {
}
