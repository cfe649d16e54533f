// Working replacement for MagicIndicator (net.lucode.hackware.magicindicator), which Maven Central does not
// serve: a title's bounds and its content's bounds in the navigator, for the indicator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

public class PositionData {
    public int mLeft, mTop, mRight, mBottom;
    public int mContentLeft, mContentTop, mContentRight, mContentBottom;

    public int width() { return mRight - mLeft; }
    public int height() { return mBottom - mTop; }
    public int contentWidth() { return mContentRight - mContentLeft; }
    public int contentHeight() { return mContentBottom - mContentTop; }
    public int horizontalCenter() { return mLeft + width() / 2; }
}
