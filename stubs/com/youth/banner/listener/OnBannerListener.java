// Stand-in for Banner (not served): reports a click on a page by its 0-based index.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
