// Working replacement for MagicIndicator's SimplePagerTitleView (net.lucode.hackware.magicindicator), which
// Maven Central does not serve: a one-line centred TextView title in the selected or the normal colour.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

/**
 * Shows one centred, single-line tab title, cut with an ellipsis and given 10dp side padding;
 * selection only swaps between the two colours. The content bounds centre the text's measured
 * glyph box on the view's centre, in the parent's coordinates.
 */
public class SimplePagerTitleView extends AppCompatTextView implements IMeasurablePagerTitleView {
    protected int mSelectedColor, mNormalColor;

    public SimplePagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int padding = UIUtil.dip2px(context, 10);
        setPadding(padding, 0, padding, 0);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
    }

    public int getSelectedColor() { return mSelectedColor; }
    public void setSelectedColor(int selectedColor) { mSelectedColor = selectedColor; }
    public int getNormalColor() { return mNormalColor; }
    public void setNormalColor(int normalColor) { mNormalColor = normalColor; }

    @Override public void onSelected(int index, int totalCount) { setTextColor(mSelectedColor); }
    @Override public void onDeselected(int index, int totalCount) { setTextColor(mNormalColor); }
    @Override public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {}
    @Override public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {}

    private Rect textBounds() {
        Rect r = new Rect();
        String text = getText().toString();
        getPaint().getTextBounds(text, 0, text.length(), r);
        return r;
    }

    @Override public int getContentLeft() { return getLeft() + getWidth() / 2 - textBounds().width() / 2; }
    @Override public int getContentRight() { return getLeft() + getWidth() / 2 + textBounds().width() / 2; }
    @Override public int getContentTop() { return getTop() + getHeight() / 2 - textBounds().height() / 2; }
    @Override public int getContentBottom() { return getTop() + getHeight() / 2 + textBounds().height() / 2; }
}
