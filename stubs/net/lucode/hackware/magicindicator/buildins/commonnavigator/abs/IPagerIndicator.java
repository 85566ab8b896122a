// Stand-in for MagicIndicator (not served): an indicator that tracks the titles while pages scroll.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.ViewGroup;

public interface IPagerIndicator {
    /** titles holds the title views in page order. */
    void onPageScrolled(int position, float positionOffset, ViewGroup titles);
}
