// Stands in for CornerMarkView's CornerMarkType: the shape of a corner mark.
package com.droidworker.cornermarkviewlib;

public enum CornerMarkType {
    TYPE_TRAPEZOID(1);

    private final int type;

    CornerMarkType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
