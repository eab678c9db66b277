// Stand-in for MPAndroidChart's ChartInterface (the library is not served by any registry): what renderers ask any
// chart.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.ChartData;

public interface ChartInterface {

    ChartData<?> getData();

    int getMaxVisibleCount();
}
