// Stand-in for the Tencent GDT / YLH ad SDK (a local AAR, not served): the type NativeUnifiedADData
// only, as the ad module's parser names it; nothing creates one.
package com.qq.e.ads.nativ;

public interface NativeUnifiedADData {
}
