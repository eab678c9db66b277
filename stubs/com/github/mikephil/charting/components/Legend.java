// Stand-in for MPAndroidChart's Legend (the library is not served by any registry): the app only turns it off, so
// nothing draws it.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
