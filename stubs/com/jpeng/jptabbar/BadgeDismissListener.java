// Stands in for JPTabBar's BadgeDismissListener: a tab's badge was dismissed.
package com.jpeng.jptabbar;

public interface BadgeDismissListener {
    void onDismiss(int position);
}
