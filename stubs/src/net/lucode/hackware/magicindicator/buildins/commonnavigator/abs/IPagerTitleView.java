// Working replacement for MagicIndicator (net.lucode.hackware.magicindicator), which Maven Central does not
// serve: a tab title of CommonNavigator (a View), told when its page is selected, left or entered.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);
    void onDeselected(int index, int totalCount);
    /** leavePercent goes from 0 to 1 while the pager scrolls away from this title's page. */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);
    /** enterPercent goes from 0 to 1 while the pager scrolls to this title's page. */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
