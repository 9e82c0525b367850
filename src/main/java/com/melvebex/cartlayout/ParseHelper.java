/*
 * Works on a flat cart list in which type 1 items are group headers and type 2 items are children
 * of the nearest header above them. Each method scans outward from a given index to find that
 * index's header, its sibling children, or every index outside its group. Indexes must lie inside
 * the list.
 */
package com.melvebex.cartlayout;

import com.melvebex.cartlayout.bean.ICartItem;
import com.melvebex.cartlayout.bean.IChildItem;
import com.melvebex.cartlayout.bean.IGroupItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Helper Class for RecyclerView Item parse
 */

public class ParseHelper {

  public static IGroupItem<IChildItem> getGroupBean(List<ICartItem> beans, int childPosition) {

    IGroupItem<IChildItem> groupItem = null;
    // The scan starts at the given index itself and walks upward, returning null when no header
    // lies above.
    for (int j = childPosition; j >= 0; j--) {
      if (beans.get(j).getItemType() == 1) {
        groupItem = (IGroupItem<IChildItem>) beans.get(j);
        break;
      }
    }
    return groupItem;
  }

  /**
   * Collects children scanning down to the next header, then up to the previous one, so the result
   * is not in list order: with headers at 0 and 4 and position 2, it returns items 2, 3, 1.
   */
  public static List<ICartItem> getChildList(List<ICartItem> beans, int position) {
    List<ICartItem> list = new ArrayList<>();

    int i;
    for (i = position; i < beans.size(); i++) {
      if(beans.get(i).getItemType() == 1){//发现下面结构出现父控件了
        break;
      }
      if(beans.get(i).getItemType() == 2){//需要依次添加入child
        list.add(beans.get(i));
      }
    }
    for(i = position - 1; i >= 0; i--){
      if(beans.get(i).getItemType() == 1){//发现上面结构出现父控件了
        break;
      }
      if(beans.get(i).getItemType() == 2){//依次添加入child
        list.add(beans.get(i));
      }
    }
    return list;
  }

  public static int getGroupPosition(List<ICartItem> beans, int childPosition){
    // Returns 0 when no header is found, which looks the same as a header at index 0.
    int groupPosition = 0;
    for (int j = childPosition; j >= 0; j--) {
      if(beans.get(j).getItemType() == 1){
        groupPosition = j;
        break;
      }
    }
    return groupPosition;
  }

  /**
   * Returns every index outside the group around a child index; with headers at 0 and 4, children
   * 1 to 3 and 5, index 2 gives [4, 5].
   */
  public static List<Integer> getCurrentGroupPosition(List<ICartItem> beans, int groupPosition) {

    List<Integer> allList = new ArrayList<Integer>();

    for (int j = 0; j < beans.size(); j++) {
      allList.add(j);
    }

    List<Integer> otherList = new ArrayList<Integer>();

    for (int i = groupPosition; i < beans.size(); i++) {
      if(beans.get(i).getItemType() == 1){//发现下面结构出现父控件了
        break;
      }
      if(beans.get(i).getItemType() == 2){//需要依次添加入child
        otherList.add(i);
      }
    }
    for(int i = groupPosition - 1; i >= 0; i--){
      if(beans.get(i).getItemType() == 1){
        // The group's own header is excluded too, and the upward scan ends there.
        otherList.add(i);
        break;//发现上面结构出现父控件了
      }
      if(beans.get(i).getItemType() == 2){//依次添加入child
        otherList.add(i);
      }
    }

    allList.removeAll(otherList);
    return allList;
  }
}
