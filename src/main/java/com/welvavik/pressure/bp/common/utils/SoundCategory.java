/*
 * Annotation type holding the int category codes 0, 1 and 2 used by SoundCatalog.
 */
package com.welvavik.pressure.bp.common.utils;

public @interface SoundCategory {
    int CATEGORY_RELAX = 0;
    int CATEGORY_NATURE = 1;
    int CATEGORY_EXTRA = 2;
}
