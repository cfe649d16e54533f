// Working replacement for MagicIndicator (net.lucode.hackware.magicindicator), which Maven Central does not
// serve: a title that tells where its content (its text) lies, for indicators that wrap the content.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IMeasurablePagerTitleView extends IPagerTitleView {
    int getContentLeft();
    int getContentTop();
    int getContentRight();
    int getContentBottom();
}
