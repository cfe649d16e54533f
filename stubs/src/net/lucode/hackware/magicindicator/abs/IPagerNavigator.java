// Working replacement for MagicIndicator (net.lucode.hackware.magicindicator), which Maven Central does not
// serve: what MagicIndicator hands a navigator (the view it shows) and the pager's events.
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
    void onPageSelected(int position);
    void onPageScrollStateChanged(int state);
    void onAttachToMagicIndicator();
    void onDetachFromMagicIndicator();
    void notifyDataSetChanged();
}
