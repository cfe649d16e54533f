// Stand-in for the old support library's Fragment type. ARouter's route processor (arouter-compiler
// 1.5.2, run by kapt) looks this class up by name and fails without it; nothing in the app uses it.
package android.support.v4.app;

public class Fragment {
}
