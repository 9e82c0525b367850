/*
 * Callbacks for deleting a cart item by id and changing an item's quantity.
 */
package com.melvebex.cartlayout.listener;

/**
 * Deleted Listener
 */

public interface OnDeletedListener {

  void onDeletedListener(String deletedId);

  void onCartNumChange(String modify_id, int num, OnCartNumChangeListener onCartNumChangeListener);

}
