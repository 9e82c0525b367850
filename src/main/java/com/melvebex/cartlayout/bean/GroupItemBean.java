package com.melvebex.cartlayout.bean;

/**
 * Base of a group (shop) row.
 */
public class GroupItemBean extends CartItemBean implements IGroupItem<IChildItem> {
}
