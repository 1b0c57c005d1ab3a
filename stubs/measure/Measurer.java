// Stand-in for constraint-layout's BasicMeasure.Measurer.
package measure;

import widgets.Widget;

public interface Measurer {
    void measure(Widget widget, MeasureResult result);
}
