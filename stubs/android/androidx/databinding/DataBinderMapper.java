package androidx.databinding;

// Stand-in for the data-binding runtime, which is not served: the mapper from a layout's root view
// to its binding (getDataBinder, for one root or for several).

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(View[] views, int layoutId);

    public List<DataBinderMapper> getDataBinderMappers() {
        return Collections.emptyList();
    }
}
