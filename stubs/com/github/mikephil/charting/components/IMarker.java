// Stand-in for MPAndroidChart's IMarker (the library is not served by any registry): the app sets no marker (null).
package com.github.mikephil.charting.components;

public interface IMarker {
}
