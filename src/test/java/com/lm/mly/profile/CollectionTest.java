package com.lm.mly.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.lm.mly.R;
import com.lm.mly.mine.activity.MyCollectionActivity;

import org.junit.Test;

/** Deleting a collected product removes it from the backend's collections. */
public class CollectionTest extends ProfileTest {

    @Test
    public void deleteACollectedProduct() throws Exception {
        MyCollectionActivity collection = open("/mine/MyCollectionActivity", MyCollectionActivity.class);
        waitFor(() -> shows(collection, "无线蓝牙耳机") && shows(collection, "保湿面霜"));
        // In edit mode a tap selects a row instead of opening the product.
        tap(collection, "编辑");
        tap(collection, "保湿面霜");
        click(collection, R.id.tv_delete);
        waitFor(() -> !shows(collection, "保湿面霜"));
        // "_id" 2 is the deleted product; one collection remains, so the empty view must not show.
        assertNull(record("collections", "_id", "2"));
        assertEquals(1, backend.state.getJSONArray("collections").length());
        assertFalse(shows(collection, "暂无数据"));
    }
}
