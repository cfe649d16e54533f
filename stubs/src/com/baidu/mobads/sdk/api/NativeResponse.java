// Stand-in for the Baidu mobads SDK (a local AAR, not served): the type NativeResponse only, as the
// ad module's cache names it; nothing creates one.
package com.baidu.mobads.sdk.api;

public interface NativeResponse {
}
