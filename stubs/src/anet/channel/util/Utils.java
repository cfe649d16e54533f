// Stand-in for anet.channel.util.Utils of Alibaba's ANet networking library (bundled with the Umeng
// push SDK, which this build does not carry): only its global Context, which the search page's
// RecommendAdapter sets and reads.
package anet.channel.util;

import android.content.Context;

public final class Utils {

    public static Context context;

    private Utils() {
    }
}
