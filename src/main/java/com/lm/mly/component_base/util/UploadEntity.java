package com.lm.mly.component_base.util;

import java.util.List;

/**
 * Reply to an image upload: the URLs of the stored images, in the order sent.
 */
public class UploadEntity {

    /**
     * Has no initializer, so the getter returns null until the list is set.
     */
    private List<String> upload_list;

    public List<String> getUpload_list() {
        return upload_list;
    }
}
