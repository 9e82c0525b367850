// Stands in for JPTabBar's OnTabSelectListener: a tab was selected; a tap may be refused first.
package com.jpeng.jptabbar;

public interface OnTabSelectListener {
    void onTabSelect(int index);

    boolean onInterruptSelect(int index);
}
